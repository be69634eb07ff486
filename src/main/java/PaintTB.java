/*
 * Builds a toolbar whose fill and draw buttons switch the shared NetDrawArea's drawing mode. Fill
 * selects mode 1 and draw selects mode 4.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JToolBar;

public class PaintTB extends JToolBar implements ActionListener {
  NetDrawArea myNetDrawArea; 

  public PaintTB(NetDrawArea ada){
    myNetDrawArea = ada;

    JButton fill_button = new JButton ("fill");
    JButton draw_button = new JButton ("draw");
    add(fill_button);
    add(draw_button);
    fill_button.addActionListener(this);
    draw_button.addActionListener(this);
    fill_button.setToolTipText("fill the net");
    draw_button.setToolTipText("scribble");
    // actionPerformed compares these command strings; any other command leaves the mode unchanged.
    fill_button.setActionCommand("fill");
    draw_button.setActionCommand("draw");
  }

  //This method is required by ActionListener.
  public void actionPerformed (ActionEvent e){
    if ("fill".equals(e.getActionCommand())){
      //fill mode
      myNetDrawArea.SetDrawMode(1);
    }
    else if("draw".equals(e.getActionCommand())){
      //freehand drawing mode
      myNetDrawArea.SetDrawMode(4);
    }
    
  }
}
