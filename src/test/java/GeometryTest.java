/*
 * Unit tests that build model and geometry objects directly, without opening any window. Each one
 * checks a single rule: a face naming a vertex that was not read is rejected, a sloped line is
 * parallel to itself and at zero angle to itself, a point in the notch-side arm of a concave U
 * shape counts as inside, four coplanar points are planar, and converting one net to screen
 * coordinates gives the same points on repeated calls.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

/** The geometry and file rules the unfolding rests on. */
public class GeometryTest {

    @Test
    public void aFaceNamingAVertexNotReadIsAFileFormatError() throws Exception {
        // Only three vertices are read, so face index 4 becomes 3 after the 1-based shift and
        // fails Model3D's check index >= mySolidVerts.size().
        String model = "v 0 0 0\nv 1 0 0\nv 0 1 0\nf 1 2 4\n";
        try {
            new Model3D(new ByteArrayInputStream(model.getBytes()));
            fail("read a face past the vertices");
        } catch (FileFormatException expected) {
        }
    }

    @Test
    public void aSlopedLineIsParallelToItself() {
        // A slope of 5 and a 3-d line along (1, 1, 1) keep every component non-zero.
        Line2d line = new Line2d(new Point2d(0, 0), new Point2d(1, 5));
        assertTrue(line.ParallelLines2d(line));
        Line3d diagonal = new Line3d(new Point3d(0, 0, 0), new Point3d(1, 1, 1));
        assertEquals(0, diagonal.FindAngleBetweenLines3d(diagonal), 0);
    }

    @Test
    public void aPointWhoseRayCrossesThreeEdgesOfAConcavePolygonIsInside() {
        // A U shape whose notch between x 2 and 4 comes down to y 2; a ray from (1, 3) toward +x
        // crosses the vertical edges at x 2, 4 and 6, an odd count.
        Polygon2d u = new Polygon2d(new Point2d[] {new Point2d(0, 0), new Point2d(6, 0), new Point2d(6, 4),
                new Point2d(4, 4), new Point2d(4, 2), new Point2d(2, 2), new Point2d(2, 4), new Point2d(0, 4)});
        assertTrue(u.PointInsidePolygon2d(new Point2d(1, 3)));
    }

    @Test
    public void coplanarPointsSpanningTrianglesOfDifferentAreasArePlanar() throws Throwable {
        // Both triangles lie in z = 0: (0,0,0), (2,0,0), (2,1,0) has area 1, while (0,0,0),
        // (2,0,0), (0,3,0) has area 3.
        Point3dList points = new Point3dList(new Vector(Arrays.asList(new Point3d(0, 0, 0), new Point3d(2, 0, 0),
                new Point3d(2, 1, 0), new Point3d(0, 3, 0))));
        assertTrue(points.AllPointsPlanar());
    }

    @Test
    public void aNetReadFromAStreamConvertsToTheSameScreenPointsEachTime() throws Exception {
        FoldingNet net = new FoldingNet(new ByteArrayInputStream("v 0 0\nv 4 0\nv 4 2\nf\n".getBytes()));
        // Converting twice from the same net shows whether a conversion alters the net's own
        // points.
        for (int i = 0; i < 2; i++) {
            Point2d corner = ((NetPolygon) net.ConvertToScreenCoords(300).myNetPolys.elementAt(0)).myPoints[1];
            // the box -1..5 by -1..3 fits 300 pixels at 50 per unit
            assertEquals(250, corner.x, 1e-9);
            assertEquals(50, corner.y, 1e-9);
        }
    }
}
