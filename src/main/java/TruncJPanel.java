/*
 * A panel for truncating the shown solid at a vertex chosen by clicking in truncate mode. "unfold"
 * takes the first selected vertex, gets a truncation plane at the typed value and splits the
 * solid. "show1" and "show2" read the files SliceOne and SliceTwo as a Model3D, scale it into the
 * 3D viewer, and rebuild a SolidObject from the model's vertices and faces. That solid is unfolded
 * at the current net size and handed to the net area, render panel and wire frame.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

// panel for truncating the solid at a selected vertex and showing the resulting slices.
// operates on solid, unfolding at the end, so it needs a reference to the solid
// and the netDrawArea
// and the current net size.

public class TruncJPanel extends JPanel implements ActionListener {
  JTabbedPane myMasterPane;
  SolidRenderPanel myAssociatedSolidRenderPanel;
  SolidObject newSolidObject, currentSolidObject;
  JTextField truncTextField;
  FoldingNet newNet;
	NetDrawArea myAssociatedNetDrawArea;
	ThreeDViewer myThreeDViewer;
	NetSizeTB myNetSizeTB;
    
public TruncJPanel(JTabbedPane ourMasterPane, SolidRenderPanel ourSolidRenderPanel, NetDrawArea ourNetDrawArea, ThreeDViewer ourThreeDViewer, NetSizeTB ourNetSizeTB) {
	myMasterPane = ourMasterPane;
	this.setPreferredSize(new Dimension(150,150));
	this.setBackground(Color.white);
    FlowLayout flow = new FlowLayout();
	this.setLayout(flow);
	this.add(new JLabel("Truncate the shape"));
	this.add(new JLabel("Enter a truncation value:  "));
	truncTextField = new JTextField("1.0", 5);
	this.add(truncTextField);
	this.add(new JLabel("after entering a value"));
	this.add(new JLabel("click on the vertex to truncate"));
	myAssociatedSolidRenderPanel = ourSolidRenderPanel;
	myAssociatedNetDrawArea = ourNetDrawArea;
	myThreeDViewer = ourThreeDViewer;
	myNetSizeTB = ourNetSizeTB;
	JButton unfoldButton = new JButton("unfold");
	unfoldButton.setActionCommand("unfold");
	unfoldButton.addActionListener(this);
	this.add(unfoldButton);
	JButton showFirstSliceButton = new JButton("slice 1");
	showFirstSliceButton.setActionCommand("show1");
	showFirstSliceButton.addActionListener(this);
	this.add(showFirstSliceButton);
	JButton showSecondSliceButton = new JButton("slice 2");
	showSecondSliceButton.setActionCommand("show2");
	showSecondSliceButton.addActionListener(this);
	this.add(showSecondSliceButton);
	// Captures whatever solid the render panel holds at construction, which may still be null.
	currentSolidObject = myAssociatedSolidRenderPanel.mySolid;
}
    
	public void actionPerformed(ActionEvent evt) {
	  double doubleUnfoldValue;
	  double currentNetSize = myNetSizeTB.currentNetSize;
	  Model3D md = new Model3D();
	  float scaleFactor;
	  // A factor of 1.0 leaves the fitted scale unchanged.
	  scaleFactor = 1.0f;
      Point3d tempPoint;
      Vector verts = new Vector();
	  SolidFace tempFace;
	  Vector faces = new Vector();
      float vfac, wfac;
      int i;
	  Point3d truncatePoint;
	  
	  int currentIndex = myMasterPane.getSelectedIndex();

			
		System.out.println("inside action performed of TruncJPanel .... ");
		System.out.println("the current index is ... ");
		System.out.println(currentIndex); 
		if (evt.getActionCommand().equals("unfold")) {
			// Parsing happens before the selection check, so text that is not a number throws even
			// when no vertex is selected.
			doubleUnfoldValue = Double.valueOf(truncTextField.getText()).doubleValue();
			// With no vertex clicked in truncate mode, this button does nothing.
			if (myAssociatedSolidRenderPanel.selectedPoints.size() >0) {
			  truncatePoint = (Point3d)myAssociatedSolidRenderPanel.selectedPoints.elementAt(0);
			  System.out.println("before call of TruncJPanel -> FindTruncationPlane");
			  System.out.println("truncateValue is:  "+doubleUnfoldValue);
			  System.out.println("the vertex to truncate is:  ");
			  truncatePoint.PrintMyPoint();
			  Plane truncationPlane = myAssociatedSolidRenderPanel.mySolid.FindTruncationPlane(doubleUnfoldValue, truncatePoint);
			  // The split is made on the shown solid itself. The render panel and net are not
			  // refreshed here; the slice buttons do that.
			  myAssociatedSolidRenderPanel.mySolid.SplitSolidIntoTwoParts(truncationPlane);
			  System.out.println("generated two solids ***************");
			  // Clears the selection, so the next truncation needs a fresh vertex click.
			  myAssociatedSolidRenderPanel.clearSelectedPoints();
			}
		} else if (evt.getActionCommand().equals("show1") || evt.getActionCommand().equals("show2")) {
			try {
				InputStream in;

				if (evt.getActionCommand().equals("show1"))
					in = new FileInputStream("SliceOne");
				else
					in = new FileInputStream("SliceTwo");
				md = new Model3D(in); 

				md.findBB();
				md.compress();
				vfac = md.xmax - md.xmin;
				wfac = md.ymax - md.ymin;
				if (wfac > vfac)
					vfac = wfac;
				wfac = md.zmax - md.zmin;
				if (wfac > vfac)
					vfac = wfac;
				// The scale is fitted to this panel's own size and then handed to the viewer.
				wfac = (float) this.size().width / vfac;
				vfac = (float) this.size().height / vfac;
				if (wfac < vfac)
					vfac = wfac;
				vfac *= .7f;
				vfac *= scaleFactor;
				myThreeDViewer.setMyXFac(vfac);

				myThreeDViewer.setModel(md);
				myThreeDViewer.repaint();

			} catch (Exception e) {
				// If a slice file cannot be opened or parsed, the click ends with the net, solid
				// and viewer unchanged.
				return;
			}

			// verts and faces are new on every call, so these checks never remove anything.
			if (verts.size() != 0)
				verts.removeAllElements();
			// Copies references from the model's lists.
			for (i =0; i<md.mySolidVerts.size(); i++) {
			  tempPoint = (Point3d)md.mySolidVerts.elementAt(i);
			  verts.addElement(tempPoint);
			}

			if (faces.size() != 0)
				faces.removeAllElements();
			for (i=0; i<md.mySolidFaces.size(); i++) {
			  tempFace = (SolidFace)md.mySolidFaces.elementAt(i);
			  faces.addElement(tempFace);
			}

			// The new solid shares the model's vertex and face objects rather than copies.
			newSolidObject= new SolidObject(faces, verts);
			// we want to UnfoldSolid() here.
			newNet = newSolidObject.UnfoldSolid(currentNetSize);
			myAssociatedNetDrawArea.updateFoldingNet(newNet);
			// Going through updateSolid makes the solid replaced by the slice the undo target.
			myAssociatedSolidRenderPanel.updateSolid(newSolidObject);
			myAssociatedSolidRenderPanel.clearClickedPoints();
			myAssociatedSolidRenderPanel.clearPanel();			
			myAssociatedSolidRenderPanel.repaint();
			// Rewrites newSolidData from the slice and reloads it, replacing the model set in the
			// viewer above.
			myThreeDViewer.updateWireFrame(newSolidObject);
		}
	}
}
