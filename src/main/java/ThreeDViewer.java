/*
 * updateWireFrame writes the solid as "v x y z" and 1-based "f" index lines to a file named
 * newSolidData in the working directory. It reads that file back as a Model3D and stores the model
 * together with a scale fitted to the canvas. paint centres the model on its bounding box, applies
 * the accumulated rotation amat, scales it and moves it to the canvas centre. Mouse drags, handled
 * through the AWT event methods, update amat.
 */
import java.awt.Canvas;
import java.awt.Event;
import java.awt.Graphics;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Vector;

/**
 * Canvas that renders a wire frame of a solid.  The solid is written
 * to a file in .obj style and read back as a model; dragging the
 * mouse rotates the view.
 */
 
class ThreeDViewer extends Canvas {

	int prevx, prevy;
	/**
	 * amat accumulates every drag rotation, starting from 20 degrees about y and then x. tmat is
	 * rebuilt for each drag step.
	 */
	Matrix3D amat = new Matrix3D();
	Matrix3D tmat = new Matrix3D();
	/**
	 * Lets a drag request a repaint only after the previous paint has finished.
	 */
	boolean painted = true;
	Model3D md;
	String message = null;
	float xfac;
		
	ThreeDViewer() {
		amat.yrot(20);
		amat.xrot(20);
	}
	
	public void setModel(Model3D ourModel) {
		md = ourModel;
	}
	
	public void setMyXFac(float ourXFac) {
		xfac = ourXFac;
	}
	
	public void updateWireFrame(SolidObject newSolid) {
	
        try {
			FileOutputStream newOutStream = new FileOutputStream("newSolidData");
            PrintStream newStream = new PrintStream(newOutStream);
            Vector faces = newSolid.myFaces;
            for (int k = 0; k<newSolid.vertList.size(); k++) {
                Point3d vertex = (Point3d)newSolid.vertList.elementAt(k);
				// Snaps coordinates within 0.0005 of zero to 0.0, so rounding noise is not written
				// in exponent form such as 1.0E-5. This changes the solid's own vertices.
				if (Math.abs(vertex.x) < .0005) vertex.x = 0.0;
				if (Math.abs(vertex.y) < .0005) vertex.y = 0.0;
				if (Math.abs(vertex.z) < .0005) vertex.z = 0.0;
				newStream.println("v "+vertex.x+" "+vertex.y+" "+vertex.z+"\n");
            }
            for (int j = 0; j<faces.size(); j++) {
                SolidFace face = (SolidFace)faces.elementAt(j);
				newStream.print("f ");
                for (int i=0; i<face.myPoints.length; i++) {
                    // Face entries are written 1-based, so vertList index 0 appears as 1.
                    int vertexNumber = face.myPoints[i].VertexIndexPosition(newSolid.vertList);
                    newStream.print((vertexNumber+1));
                    newStream.print(" ");
                }
                newStream.print("\n");            
            }
            newStream.close();
        } catch (IOException exc) {}
			
			// read the written data back in for the wire frame viewer.
			
			try {
				InputStream in;
				
				in = new FileInputStream("newSolidData");
				Model3D ourModel = new Model3D(in); 
				in.close();
				float vfac, wfac;
				ourModel.findBB();
				ourModel.compress();
				// Uses the largest bounding-box extent and fits it to the tighter canvas dimension
				// with a 0.7 margin. For an extent of 4 on a 200×100 canvas: 200/4 = 50 and 100/4
				// = 25, so the scale is 25 × 0.7 = 17.5.
				vfac = ourModel.xmax - ourModel.xmin;
				wfac = ourModel.ymax - ourModel.ymin;
				if (wfac > vfac)
					vfac = wfac;
				wfac = ourModel.zmax - ourModel.zmin;
				if (wfac > vfac)
					vfac = wfac;
				wfac = (float) this.size().width / vfac;
				vfac = (float) this.size().height / vfac;
				if (wfac < vfac)
					vfac = wfac;
				vfac *= .7f;
				this.setMyXFac(vfac);
                
				this.setModel(ourModel);
				this.repaint();

			} catch (Exception e) {
				// On any read or parse failure the model is dropped and paint shows the exception
				// text instead.
				md = null;
				System.out.println("the model md is null!!!");
				message = e.toString();
			}
	}
        
	public boolean mouseDown(Event e, int x, int y) {
		prevx = x;
		prevy = y;
		return true;
	}

	public boolean mouseDrag(Event e, int x, int y) {
		tmat.unit();
		// Vertical motion rotates about x and horizontal motion about y, in degrees scaled by the
		// canvas size. On a 400-pixel-wide canvas, dragging up 10 pixels turns the view 9 degrees
		// about x.
		tmat.xrot((prevy - y) * 360f / (float) size().width);
		tmat.yrot((x - prevx) * 360f / (float) size().height);
		amat.mult(tmat);
        
		if (painted) {
			painted = false;
	    	repaint();
		}
        
		prevx = x;
		prevy = y;
		return true;
	}

	public void paint(Graphics g) {

		if (md != null) {
			md.mat.unit();
			md.mat.translate(-(md.xmin + md.xmax)/2, -(md.ymin + md.ymax)/2, 
					-(md.zmin + md.zmax)/2);
			md.mat.mult(amat);
			// Negating y makes model y point up on screen. Depth is scaled by xfac·16/width.
			md.mat.scale(xfac, -xfac, xfac * 16 / size().width);
			md.mat.translate(size().width/2, size().height/2, 8);
			md.transformed = false;
			md.paint(g);
			setPainted();
		} else if (message != null) {
			g.drawString("Error in model:", 3, 20);
			g.drawString(message, 10, 40);
		}
	}
	
	/**
	 * notifyAll wakes any thread waiting on this viewer's monitor once a paint completes.
	 */
	private synchronized void setPainted() {
		painted = true;
		notifyAll();
	}		
}
