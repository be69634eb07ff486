import java.awt.Graphics;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * A solid read from "v x y z" and "f i1 ... in" lines (1-based indices, no count), kept both as
 * vertices and faces and as the wire frame edges that ThreeDViewer draws.
 */
class Model3D {
    Vector mySolidVerts = new Vector();   // of type Point3d
    Vector mySolidFaces = new Vector();   // of type SolidFace
    Vector myEdges = new Vector();        // of type Line3d, over the Point3d of mySolidVerts
    Vector myScreenEdges = new Vector();  // of type Line3d, myEdges mapped through mat
    float xmin, xmax, ymin, ymax, zmin, zmax;
    Matrix3D mat = new Matrix3D();
    boolean transformed;

    Model3D() {}

    /**
     * Any other line, such as the "s" lines of SliceOne and SliceTwo, is skipped. Numbers go
     * through Double.parseDouble, since those files hold values such as 1.0E-17, which
     * StreamTokenizer would split.
     */
    Model3D(InputStream is) throws IOException, FileFormatException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        String line;
        while ((line = reader.readLine()) != null) {
            String[] tokens = line.trim().split("\\s+");
            if (tokens[0].equals("v")) {
                mySolidVerts.addElement(new Point3d(Double.parseDouble(tokens[1]),
                        Double.parseDouble(tokens[2]), Double.parseDouble(tokens[3])));
            } else if (tokens[0].equals("f")) {
                Point3d[] facePoints = new Point3d[tokens.length - 1];
                for (int i = 0; i < facePoints.length; i++) {
                    int index = Integer.parseInt(tokens[i + 1]) - 1;
                    if (index < 0 || index >= mySolidVerts.size()) {
                        throw new FileFormatException("face names vertex " + tokens[i + 1]
                                + " of " + mySolidVerts.size());
                    }
                    facePoints[i] = (Point3d) mySolidVerts.elementAt(index);
                }
                for (int i = 0; i < facePoints.length; i++) {
                    myEdges.addElement(new Line3d(facePoints[i], facePoints[(i + 1) % facePoints.length]));
                }
                mySolidFaces.addElement(new SolidFace(facePoints));
            }
        }
    }

    public void findBB() {
        for (int i = 0; i < mySolidVerts.size(); i++) {
            Point3d p = (Point3d) mySolidVerts.elementAt(i);
            if (i == 0 || p.x < xmin) xmin = (float) p.x;
            if (i == 0 || p.x > xmax) xmax = (float) p.x;
            if (i == 0 || p.y < ymin) ymin = (float) p.y;
            if (i == 0 || p.y > ymax) ymax = (float) p.y;
            if (i == 0 || p.z < zmin) zmin = (float) p.z;
            if (i == 0 || p.z > zmax) zmax = (float) p.z;
        }
    }

    /**
     * Two faces list each shared edge, once in each direction; the second copy is dropped.
     */
    public void compress() {
        Vector kept = new Vector();
        for (int i = 0; i < myEdges.size(); i++) {
            Line3d edge = (Line3d) myEdges.elementAt(i);
            if (!edge.FoundWeak3dLineMatchGivenVec(kept)) {
                kept.addElement(edge);
            }
        }
        myEdges = kept;
    }

    public void paint(Graphics g) {
        if (!transformed) {
            myScreenEdges.removeAllElements();
            for (int i = 0; i < myEdges.size(); i++) {
                myScreenEdges.addElement(mat.ApplyMapToLine3dObject((Line3d) myEdges.elementAt(i)));
            }
            transformed = true;
        }
        for (int i = 0; i < myScreenEdges.size(); i++) {
            Line3d edge = (Line3d) myScreenEdges.elementAt(i);
            g.drawLine((int) edge.e1.x, (int) edge.e1.y, (int) edge.e2.x, (int) edge.e2.y);
        }
    }
}
