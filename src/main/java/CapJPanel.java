/*
 * Shows a small form for putting a cap on one face of the current solid and for stepping back.
 * "unfold" reads the cap height and caps the render panel's active face. It then unfolds the
 * result at the toolbar's net size and pushes it to the net area, the render panel and the 3D
 * viewer. "restore" takes the solid saved before the last unfold and sends it through the same
 * views. previousSolidObject is the link between the two actions.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class CapJPanel  extends JPanel 	implements ActionListener{
	
	
		  JTabbedPane myMasterPane;
		  SolidRenderPanel myAssociatedSolidRenderPanel;
		  SolidObject newSolidObject;
		  JTextField capTextField;
		  FoldingNet newNet;
		  NetDrawArea myAssociatedNetDrawArea;
		  ThreeDViewer myThreeDViewer;
		  NetSizeTB myNetSizeTB;
		  /**
		   * It starts as the empty SolidObject made in the constructor. A restore before any
		   * unfold therefore works on that empty object.
		   */
		  SolidObject previousSolidObject;
		  public CapJPanel (JTabbedPane myMasterPane, SolidRenderPanel myAssociatedSolidRenderPanel, NetDrawArea myAssociatedNetDrawArea, ThreeDViewer myThreeDViewer, NetSizeTB myNetSizeTB ){
			  
			  this.myMasterPane = myMasterPane;
			  
			  
			  this.setPreferredSize(new Dimension(150,150));
			  this.setBackground(Color.white);
			  this.setLayout(new FlowLayout());
			
			  this.add(new JLabel("Add a cap"));
			  this.add(new JLabel("Enter a height"));
			  this.add (new JLabel("cap height:  "));
			  capTextField=new JTextField("1.0",5);
			  this.add(capTextField);
			  this.add(new JLabel("and then click on"));
			  this.add(new JLabel("the face to cap"));
			  
			this.myAssociatedSolidRenderPanel = myAssociatedSolidRenderPanel;
			
			this.myAssociatedNetDrawArea = myAssociatedNetDrawArea;
			this.myThreeDViewer = myThreeDViewer;
			this.myNetSizeTB =  myNetSizeTB;
			
		    JButton unfoldButton=new JButton("unfold");
		    unfoldButton.setActionCommand("unfold");
		    unfoldButton.addActionListener(this);
		    this.add(unfoldButton);
		    
		    JButton restoreButton=new JButton("restore");
		    restoreButton.setActionCommand("restore");
		    restoreButton.addActionListener(this);
		    this.add(restoreButton);
		    newSolidObject = new SolidObject();
		    previousSolidObject =  new SolidObject();
			
		  }
		  
		  public void actionPerformed(ActionEvent e){
			  
			  // The size is read on every click, so a size changed in the toolbar applies to the
			  // next unfold or restore.
			  double currentNetSize = this.myNetSizeTB.currentNetSize;
			  
			  
			  
			  int tempTabIndex = this.myMasterPane.getSelectedIndex();
			  System.out.println("inside action performed of CapJPanel .... ");
			  System.out.println("the current index is ... ");
			  System.out.println(tempTabIndex);
			
			
			  
			  if (e.getActionCommand().equals("unfold")){
				  // Double.valueOf throws NumberFormatException on non-numeric text. With the
				  // default text "1.0", the cap height is 1.0.
				  double capHeight = Double.valueOf(this.capTextField.getText());
				  SolidObject mySol = this.myAssociatedSolidRenderPanel.mySolid;
				  
				  // The solid is saved before capping so that restore can go back to it. It holds
				  // the same reference the render panel had. A second unfold overwrites it with
				  // the capped solid, so only one step back is kept.
				  previousSolidObject = this.myAssociatedSolidRenderPanel.mySolid;
				  
				  newSolidObject = mySol.AddCapToSolid(capHeight, this.myAssociatedSolidRenderPanel.activeFace);
				  
				  newNet = newSolidObject.UnfoldSolid(currentNetSize);
				  
				  // Clearing comes before updateFoldingNet, so the area's painted state is dropped
				  // before the new net is installed.
				  this.myAssociatedNetDrawArea.clearAllPaintVectors();
				  
				  this.myAssociatedNetDrawArea.updateFoldingNet(newNet);
				  this.myAssociatedSolidRenderPanel.updateSolid(newSolidObject);
				  this.myAssociatedSolidRenderPanel.repaint();
				  this.myThreeDViewer.updateWireFrame(newSolidObject);
				  
				  
			  } 
			  if(e.getActionCommand().equals("restore")){
				  System.out.println("handling restore button");
				  
				  newSolidObject = previousSolidObject;
				  newSolidObject.PrintMyPoints();
				 
				  // The net and the render panel get the result of ApplyMapToSolid(1.0, "z-axis")
				  // on the saved solid. The 3D viewer below gets the saved solid itself.
				  SolidObject tempSolidObject = previousSolidObject.ApplyMapToSolid(1.0,"z-axis");
				 
				  newNet = tempSolidObject.UnfoldSolid(currentNetSize);
				  
				  
				  this.myAssociatedNetDrawArea.clearAllPaintVectors();
				  
				  this.myAssociatedNetDrawArea.updateFoldingNet(newNet);
				  this.myAssociatedSolidRenderPanel.updateSolid(tempSolidObject);
				  this.myAssociatedSolidRenderPanel.repaint();
				  this.myThreeDViewer.updateWireFrame(newSolidObject);
			  
				  
				  }
			  
			  }
		  
	}
