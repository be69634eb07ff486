/*
 * Builds a toolbar of five buttons that regenerate, save or print the net shown in a NetDrawArea.
 * Each size button clears the draw area's paint vectors and maps the SolidRenderPanel's current
 * solid with ApplyMapToSolid(1, "x-axis"). It then unfolds the result at a given scale, passes the
 * new FoldingNet to the draw area and records the size in currentNetSize. Save asks for a file
 * name before handing it to the draw area, and print calls the draw area's texture printing
 * routine.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JToolBar;

public class NetSizeTB extends JToolBar implements ActionListener {
  NetDrawArea myNetDrawArea;
  SolidRenderPanel mySolidRenderPanel;
  /**
   * Starts at 300, the small size. Each size branch stores the same value it passes to
   * UnfoldSolid: 300, 450 or 600.
   */
  double currentNetSize = 300; 
  /**
   * Passed as the dialog's parent. When it is null, JOptionPane places the dialog over a default
   * frame.
   */
  JFrame dialogFrame; 
  
  public NetSizeTB(NetDrawArea nda, SolidRenderPanel srp){
    mySolidRenderPanel = srp;
    myNetDrawArea = nda;

    JButton small_button = new JButton ("small net");
    JButton medium_button = new JButton("medium net");
    JButton large_button  = new JButton("large net");
    JButton save_button   = new JButton("save net");
    JButton print_button  = new JButton("print net");
    add(small_button);
    add(medium_button);
    add(large_button);
    add(save_button);
    add(print_button);
    small_button.setToolTipText("small net");
    medium_button.setToolTipText("medium net");
    large_button.setToolTipText("large net");
    save_button.setToolTipText("save net");
    print_button.setToolTipText("print net");
    
    // These strings must match the literals compared in actionPerformed; a button whose command
    // matches none of them does nothing.
    small_button.setActionCommand("small");
    medium_button.setActionCommand("medium");
    large_button.setActionCommand("large");
    
    save_button.setActionCommand("save");
    print_button.setActionCommand("print");
    small_button.addActionListener(this);
    medium_button.addActionListener(this);
    large_button.addActionListener(this);
    save_button.addActionListener(this);
    print_button.addActionListener(this);
  }

  //This method is required by ActionListener.
  public void actionPerformed (ActionEvent e){
    // Both are replaced inside each size branch. Save, print and unknown commands never use them.
    FoldingNet temp = new FoldingNet();
    SolidObject sobj = new SolidObject();  
    
    if ("small".equals(e.getActionCommand())){       
    // The paint vectors are cleared before the old net is replaced by the new one.
    myNetDrawArea.clearAllPaintVectors();
    
    // Unfolding works on the solid returned by ApplyMapToSolid, which is assigned to sobj, rather
    // than on mySolid itself.
    sobj = mySolidRenderPanel.mySolid.ApplyMapToSolid(1, "x-axis");
    System.out.println("sobj:  ");
    sobj.PrintMyPoints();
    
    // Integer arithmetic gives 1 * (600 / 2) = 300; the medium and large branches work out to 450
    // and 600 in the same way.
    temp = sobj.UnfoldSolid(1 * (600 / 2));
    myNetDrawArea.updateFoldingNet(temp);
      
    currentNetSize = 300;
    }
    else if("medium".equals(e.getActionCommand())){
    myNetDrawArea.clearAllPaintVectors();
    
    sobj = mySolidRenderPanel.mySolid.ApplyMapToSolid(1, "x-axis");
    System.out.println("sobj:  ");
    sobj.PrintMyPoints();
    
    temp = sobj.UnfoldSolid(1 * (900 / 2));
    myNetDrawArea.updateFoldingNet(temp);
    currentNetSize = 450;
    }
    else if("large".equals(e.getActionCommand())){
    System.out.println("large button event");
    myNetDrawArea.clearAllPaintVectors();
    
    sobj = mySolidRenderPanel.mySolid.ApplyMapToSolid(1, "x-axis");
    System.out.println("sobj:  ");
    sobj.PrintMyPoints();
    
    temp = sobj.UnfoldSolid(1 * (1200 / 2));
    myNetDrawArea.updateFoldingNet(temp);
    currentNetSize = 600;
    }
    else if("save".equals(e.getActionCommand())){
        // The dialog's text field starts as "file.png". The typed text comes back as an Object,
        // which is why it is cast to String.
        String name = (String)JOptionPane.showInputDialog(
                    dialogFrame, 
                    "Enter a file name\n",
                    "Customized Dialog",
                    JOptionPane.PLAIN_MESSAGE,
                    null,
                    null,
                    "file.png");
		// Cancelling or closing the dialog returns null, so nothing is saved.
		if (name!= null){		
		myNetDrawArea.saveFoldingNet(myNetDrawArea, name);
		}
    }
    else if("print".equals(e.getActionCommand())){
		myNetDrawArea.printTheNetWithTextures(myNetDrawArea);
    }
    
  }
}
