/*
 * A panel that stretches the shown solid along one axis and unfolds the result. RadioListener
 * stores the chosen axis name in stretchState. An unfold click parses the factor from the text
 * field, applies ApplyMapToSolid with that factor and axis, and unfolds at the current toolbar net
 * size. It then hands the net to the net area, the solid to the render panel and the wire frame to
 * the 3D viewer.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

// button takes 3 params; which axis to scale along; amount of scaling; current size for unfolding purposes

// operates on solid, unfolding at the end, so it needs a reference to the solid
// and the netDrawArea
// and the current net size.

public class StretchJPanel extends JPanel implements ActionListener {
	SolidRenderPanel myAssociatedSolidRenderPanel;
	SolidObject newSolidObject;
	JTextField textField;
	ButtonGroup group;
	JRadioButton xAxisButton, yAxisButton, zAxisButton;
	JButton stretchUnfoldButton;
	JPanel radioPanel;
	/**
	 * Holds "x-axis", "y-axis" or "z-axis" from the last radio click. It is null until one is
	 * clicked, because no button is selected at start.
	 */
	String stretchState;
	FoldingNet newNet;
	NetDrawArea myAssociatedNetDrawArea;
	ThreeDViewer myThreeDViewer;
	NetSizeTB myNetSizeTB;
    
public StretchJPanel(SolidRenderPanel ourSolidRenderPanel, NetDrawArea ourNetDrawArea, ThreeDViewer ourThreeDViewer, NetSizeTB ourNetSizeTB) {
	this.setLayout(new BorderLayout());
	myAssociatedSolidRenderPanel = ourSolidRenderPanel;
	myAssociatedNetDrawArea = ourNetDrawArea;
	myThreeDViewer = ourThreeDViewer;
	this.setBackground(Color.white);
	this.setPreferredSize(new Dimension(150,150));
	
	stretchUnfoldButton = new JButton("Unfold");
	stretchUnfoldButton.setActionCommand("unfold");
	stretchUnfoldButton.addActionListener(this);
	
	xAxisButton = new JRadioButton("x-axis");
	yAxisButton = new JRadioButton("y-axis");
	zAxisButton = new JRadioButton("z-axis");
	xAxisButton.setActionCommand("x-axis");
	yAxisButton.setActionCommand("y-axis");
	zAxisButton.setActionCommand("z-axis");
	
	// the radio buttons control the stretchState
	group = new ButtonGroup();
	group.add(xAxisButton);
	group.add(yAxisButton);
	group.add(zAxisButton);
	RadioListener myListener = new RadioListener();
	xAxisButton.addActionListener(myListener);
	yAxisButton.addActionListener(myListener);
	zAxisButton.addActionListener(myListener);
	radioPanel = new JPanel();
	radioPanel.add(xAxisButton);
	radioPanel.add(yAxisButton);
	radioPanel.add(zAxisButton);
	
	this.add(radioPanel, BorderLayout.CENTER);
	this.add(stretchUnfoldButton,BorderLayout.SOUTH);
	
	textField = new JTextField(5);
	
	textField.setActionCommand("textfield");
	// Pressing Enter in the field reaches actionPerformed with command "textfield", which matches
	// no branch, so only the Unfold button starts a stretch.
	textField.addActionListener(this);
	myNetSizeTB = ourNetSizeTB;
	this.add(textField, BorderLayout.NORTH);
    }
    
    class RadioListener implements ActionListener {
	public void actionPerformed(ActionEvent evt) {
	    stretchState = evt.getActionCommand();
	    System.out.println("setting state:  ");
	    System.out.println(stretchState);
	}
    }
    
	public void actionPerformed(ActionEvent evt) {
		double doubleUnfoldValue;
		// Read on every click, so a size change in the toolbar applies to the next unfold.
		double currentNetSize = myNetSizeTB.currentNetSize;

		if (evt.getActionCommand().equals("unfold")) {
			System.out.println("got an unfold click");
			// Text such as "1.5" gives 1.5. Empty or non-numeric text makes Double.valueOf throw
			// NumberFormatException before anything changes.
			doubleUnfoldValue = Double.valueOf(textField.getText()).doubleValue();
			newSolidObject = myAssociatedSolidRenderPanel.mySolid.ApplyMapToSolid(doubleUnfoldValue,stretchState);
			newNet = newSolidObject.UnfoldSolid(currentNetSize);
			myAssociatedNetDrawArea.clearAllPaintVectors();
			myAssociatedNetDrawArea.updateFoldingNet(newNet);
			// Going through updateSolid makes the unstretched solid the undo target.
			myAssociatedSolidRenderPanel.updateSolid(newSolidObject);
			myAssociatedSolidRenderPanel.repaint();
			myThreeDViewer.updateWireFrame(newSolidObject);
		}
	}
}
