/*
 * A canvas that holds the current solid and the one before it, draws the solid with red dots on
 * clicked vertices, and routes mouse clicks by the selected tab of an associated tabbed pane.
 * updateSolid is the common replacement step: it clears the window and clicked points, stores the
 * outgoing solid as the previous one, installs the new solid and repaints. restorePreviousSolid
 * and rotateAndUpdateSolid both end in it. SetMyAssociatedTabbedPane must be called before the
 * first click, because the listener reads that pane on every click.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JTabbedPane;

// this class is designed to hold and draw a solid object.  also, it implements the paint operations
//   associated with the highlighted part of solid.

public class SolidRenderPanel extends Canvas {
	
	/**
	 * mySolid is the solid shown, myPreviousSolid is the one-step undo target, and newSolidObject
	 * keeps the result of the last rotation.
	 */
	SolidObject mySolid, myPreviousSolid, newSolidObject;
	/**
	 * When 0, paint only fills the canvas white; any other value draws the solid. Being an int
	 * field it starts at 0, so nothing is drawn until a clear method or a vertex click sets it to
	 * 1.
	 */
	int solidDrawMode;
	NetDrawArea myAssociatedNetDrawArea;
	ThreeDViewer myThreeDViewer;
	Point2d offset;
	Polygon activePolygon;
	SolidFace activeFace;
	int numericMode;
	NetSizeTB myNetSizeTB;
	String workMode;
	/**
	 * selectedPoints holds Point3d vertices taken from mySolid.vertList, while clickedPoints holds
	 * the matching Point2d screen vertices that paint marks in red.
	 */
	Vector selectedPoints, clickedPoints;
	/**
	 * myPreviousSolidInitialized becomes true only when a non-null solid has been stored as the
	 * previous one.
	 */
	boolean myPreviousSolidInitialized, mySolidInitialized;
	JTabbedPane myAssociatedTabbedPane;	
	/**
	 * Orthogonal view map applied to every rotated solid before it is shown.
	 */
	Map3dOrthogonal orthmap = new Map3dOrthogonal(Math.PI/6, 4.0*Math.PI/9, 0);
	
	SolidRenderPanel(NetDrawArea myAssociatedNetDrawArea, ThreeDViewer myThreeDViewer) {
		super();
		offset = new Point2d(100,100);
		setSize(200,200);
		selectedPoints = new Vector();
		clickedPoints = new Vector();
		myPreviousSolidInitialized = false;
		mySolidInitialized = false;
		addMouseListener(new MyMouseListener(this));
		this.myAssociatedNetDrawArea = myAssociatedNetDrawArea;
		this.myThreeDViewer = myThreeDViewer;
	}
	
	/**
	 * Leaves solidDrawMode at 1, so paints after this one draw the solid again.
	 */
	public void clearPanel() {
		solidDrawMode = 0;
		repaint();
		solidDrawMode = 1;
	}
	
    public void clearPanelAndRedrawSolid() {
        clearPanel();
        repaint();
    }

    public void clearClickedPoints() {
        clickedPoints.removeAllElements();
    }

	public void paint(Graphics g) {
		Point2d printOffset = new Point2d(0,0);
		Point2d transformedpoint = new Point2d(0,0);

		super.paint(g);		
		Toolkit.getDefaultToolkit().sync();
		
		if (solidDrawMode == 0) {
			// clear the screen
			g.setColor(Color.white);
			g.fillRect(0,0,getWidth(),getHeight());
		} else {
			// We want the following on regardless of the work mode.
			this.setBackground(Color.white);
			g.setColor(Color.black);
			if (mySolid != null) {
			    System.out.println("before draw of solid object");
			    mySolid.draw(g,offset);
			    System.out.println("after draw of solid object");
			}

			// paint the clicked points
			if (clickedPoints.size() > 0) {
				g.setColor(Color.red);						
				for (int k=0;k<clickedPoints.size(); k++) {			
					Point2d indivPoint = (Point2d)clickedPoints.elementAt(k);
					// Clicked points are stored in model units and must be mapped through the same
					// offset as the solid so the dots land on its vertices.
					transformedpoint = indivPoint.ScreenTransform2D(offset);
					g.fillOval((int)transformedpoint.x,(int)transformedpoint.y,5,5);
				}
			}
		}
	}
	
	public void SetMyAssociatedTabbedPane(JTabbedPane passedPane) {
		myAssociatedTabbedPane = passedPane;
	}
	
	public void SetWorkMode(String ourWorkMode) {
		workMode = ourWorkMode;
	}
	
	public void clearSelectedPoints() {
		selectedPoints.removeAllElements();
	}
	
	public void clearSolidWindow() {
		solidDrawMode = 0;
		repaint();
		clearClickedPoints();
		solidDrawMode = 1;
	}
	
	public void updateSolid(SolidObject newSolid) {
		mySolidInitialized = true;
		clearSolidWindow();
		// Must run before mySolid is overwritten, so the previous solid is the outgoing one. On
		// the first call mySolid is still null, which leaves undo disabled.
		updatePreviousSolid(mySolid);	// update previous solid before putting in the new one.
		mySolid = newSolid;
		// newSolid must be non-null, since it is used straight away.
		mySolid.PrintMyPoints();
		repaint();
	}
	
	public void restorePreviousSolid() {
		SolidObject undoneSolid;
		double currentNetSize = 300;
		FoldingNet newNet;
		// Before a second solid there is nothing to go back to.
		if (!myPreviousSolidInitialized)
			return;
		mySolid = myPreviousSolid;
		// Undo redisplays the stored solid through ApplyMapToSolid with factor 1.0 and unfolds it
		// at a fixed net size of 300. Trace with solids A then B: undo sets mySolid to A and shows
		// map(A), and updateSolid then stores A as previous. A second undo therefore rebuilds from
		// A again rather than stepping further back.
		undoneSolid = myPreviousSolid.ApplyMapToSolid(1.0,"z-axis");
		newNet = undoneSolid.UnfoldSolid(currentNetSize); 
                myAssociatedNetDrawArea.clearAllPaintVectors();
		myAssociatedNetDrawArea.updateFoldingNet(newNet);
		updateSolid(undoneSolid);
		repaint();
		myThreeDViewer.updateWireFrame(undoneSolid);		
	}
	
	public void updatePreviousSolid(SolidObject newSolid) {
		myPreviousSolidInitialized = newSolid != null;
		myPreviousSolid = newSolid;		
	}
	
	public void rotateAndUpdateSolid(String rotationAxis) {
		// Each call turns the solid by 5 degrees, which is 2π·5/360 ≈ 0.0873 radians, about the
		// named axis.
		newSolidObject = mySolid.RotateSolid((5.0*Math.PI*2)/360, rotationAxis);
		
		newSolidObject.transform(orthmap);
		updateSolid(newSolidObject);
	}
	
	/**
	 * visiblePolysInSolidCanvas and solidFacesOfVisiblePolys are read as parallel lists: the
	 * polygon at index i is drawn for the face at index i.
	 */
	private Polygon findSolidCanvasPolygon(int x, int y) {

		Polygon origPoly = null;
		int i;

		// set the color of all polygons in the list to black
		for(i=0;i<mySolid.visiblePolysInSolidCanvas.size();i++) {
			((SolidFace)mySolid.solidFacesOfVisiblePolys.elementAt(i)).setOutlineColor(Color.black);
		}

		// Run repaint() so that all of the polygons are back to being black
		repaint();

		for (i=0; i<mySolid.visiblePolysInSolidCanvas.size(); i++) {
			origPoly = (Polygon)mySolid.visiblePolysInSolidCanvas.elementAt(i);
			if (origPoly.inside(x,y) == true)
				break;  // exit your for loop, and immediately draw the polygon.
		}
		// If the loop found no polygon containing the click, i equals the list size. Otherwise the
		// matching face becomes activeFace and is outlined in red.
		if (i < mySolid.visiblePolysInSolidCanvas.size()) {
			activeFace = (SolidFace)mySolid.solidFacesOfVisiblePolys.elementAt(i);
			((SolidFace)mySolid.solidFacesOfVisiblePolys.elementAt(i)).setOutlineColor(Color.red);
			repaint();
			return origPoly;
		}
		else
			return null;
	}
	
	public int findIndexPointClicked(int x, int y) {
		int i;
		Point2d convertedPoint = new Point2d(x,y);
		Point2d offset = new Point2d(100,100);
		// should update so that the offset isn't hardcoded.
		
		Point2d myWeakPoint;
		// Maps the screen click into model units by removing the offset and dividing by 30. For
		// example, a click at (160,130) becomes (2.0,1.0).
		Point2d myClickedPoint = new Point2d((convertedPoint.x-offset.x)/30.0, (convertedPoint.y -offset.y)/30.0);

		int movingPointIndex = -1;

		solidDrawMode = 0;
		repaint();
		solidDrawMode = 1;
		repaint();

		// The first screen vertex whose neighbourhood holds the click wins. Its index is returned
		// and used by the listener as an index into vertList.
		for(i=0;i<mySolid.screenVertList.size();i++) {
			myWeakPoint = (Point2d)mySolid.screenVertList.elementAt(i);
			if (myWeakPoint.Point2dInMyNeighborhood(myClickedPoint))  {
				movingPointIndex = i;
				clickedPoints.addElement(myWeakPoint);
				repaint();
				break; // stop as soon as we hit one close point.
			}
		}
		// If no vertex is near, -1 is returned.
		return movingPointIndex;
	} 
	
	/**
	 * The selected tab index chooses the action: 1 picks a face for a cut plane, 2 picks a single
	 * vertex to translate, and 3 adds a vertex for truncation. Any other tab does nothing.
	 */
	static class MyMouseListener extends MouseAdapter {
		private final SolidRenderPanel renderPanel;
		MyMouseListener(SolidRenderPanel renderPanel) {
			this.renderPanel = renderPanel;			
		}
		
		public void mouseClicked(MouseEvent evt) {
			int movingPointIndex=0;
			System.out.println("solid render panel got a click");
			System.out.println(evt.getX());
			System.out.println(evt.getY());
			System.out.println("here's the index of the active Pane");
			System.out.println(renderPanel.myAssociatedTabbedPane.getModel().getSelectedIndex());
			renderPanel.numericMode = renderPanel.myAssociatedTabbedPane.getModel().getSelectedIndex();
			System.out.println("here's the numericMode variable");
			System.out.println(renderPanel.numericMode);

			if (renderPanel.numericMode == 2) { // translate points
				// Translate mode clears both lists first, so at most one vertex is selected at a
				// time.
				renderPanel.selectedPoints.removeAllElements();
				renderPanel.clickedPoints.removeAllElements();
				System.out.println("removed elements from clickedPoints");
				movingPointIndex = renderPanel.findIndexPointClicked(evt.getX(),evt.getY());
				if (movingPointIndex >= 0)
					renderPanel.selectedPoints.addElement((Point3d)renderPanel.mySolid.vertList.elementAt(movingPointIndex));
			}
			
			if (renderPanel.numericMode == 3) { // truncate
				// Truncate mode does not clear selectedPoints, so repeated clicks accumulate.
				// TruncJPanel uses only the first entry.
				movingPointIndex = renderPanel.findIndexPointClicked(evt.getX(),evt.getY());
				if (movingPointIndex >= 0)
					renderPanel.selectedPoints.addElement((Point3d)renderPanel.mySolid.vertList.elementAt(movingPointIndex));				
			}

			if (renderPanel.numericMode == 1) { // cut plane
				renderPanel.activePolygon = renderPanel.findSolidCanvasPolygon(evt.getX(), evt.getY());
			}
		}
	}
}
