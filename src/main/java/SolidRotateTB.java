/*
 * A toolbar with four buttons whose action commands are dispatched to the render panel. Three of
 * them rotate the shown solid a fixed step about the x, y or z axis, and the fourth restores the
 * previous solid.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JToolBar;

// toolbar with buttons to rotate the solid about an axis or undo the last change


public class SolidRotateTB extends JToolBar implements ActionListener {
  SolidRenderPanel mySolidRenderPanel;
  
  public SolidRotateTB(SolidRenderPanel ourSolidRenderPanel) {
    super();
    mySolidRenderPanel = ourSolidRenderPanel;
    
	JButton rotateXButton     = new JButton("rotatex");
	JButton rotateYButton     = new JButton("rotatey");
	JButton rotateZButton     = new JButton("rotatez");
	JButton undoButton	   = new JButton("undo");

	add(rotateXButton);
	add(rotateYButton);
	add(rotateZButton);
	add(undoButton);

	rotateXButton.addActionListener(this);
	rotateYButton.addActionListener(this);
	rotateZButton.addActionListener(this);
	undoButton.addActionListener(this);

	rotateXButton.setToolTipText("rotates the solid along the x-axis");
	rotateYButton.setToolTipText("rotates the solid along the y-axis");
	rotateZButton.setToolTipText("rotates the solid along the z-axis");
	undoButton.setToolTipText("restores previous solid");

	// These command strings must match the literals tested in actionPerformed, or the button
	// silently does nothing.
	rotateXButton.setActionCommand("rotatex");
	rotateYButton.setActionCommand("rotatey");
	rotateZButton.setActionCommand("rotatez");
	undoButton.setActionCommand("undo");
	
  }
  
  /**
   * Each rotate click adds one 5-degree step through rotateAndUpdateSolid and makes the
   * pre-rotation solid the undo target. Commands that match no branch are ignored.
   */
  public void actionPerformed(ActionEvent evt) {
      if ("rotatex".equals(evt.getActionCommand())) 
        mySolidRenderPanel.rotateAndUpdateSolid("x-axis");
    else if ("rotatey".equals(evt.getActionCommand()))
      mySolidRenderPanel.rotateAndUpdateSolid("y-axis");
    else if ("rotatez".equals(evt.getActionCommand()))
	mySolidRenderPanel.rotateAndUpdateSolid("z-axis");
    else if ("undo".equals(evt.getActionCommand()))
	mySolidRenderPanel.restorePreviousSolid();
    
  }
}
