/*
 * Holds a 4x4 matrix of doubles used as a 3-D map and applies it to points, line segments,
 * polygons and solid objects, each time building new geometry without changing the input. Entries
 * are stored as fields xRC, where R is the row and C the column. Every apply method computes x' =
 * x11*x + x12*y + x13*z + x14 and likewise for y and z, so the fourth row is never read when
 * mapping geometry. ComposeMaps3d and ScaleByXYZFactor return a new Map3d and leave the receiver
 * unchanged.
 */
import java.util.Vector;

//3d
class Map3d
{
    // map info for 3-dimensions is
    // [x11 x12 x13 x14]
    // [x21 x22 x23 x24]
    // [x31 x32 x33 x34]
    // [x41 x42 x43 x44]

    double 	x11, x12, x13, x14,
            x21, x22, x23, x24,
            x31, x32, x33, x34,
            x41, x42, x43, x44;   // 3-d map info

    /**
     * The fourth column is zero, so mapped points get no translation, and x44 is left at 0; the
     * apply methods ignore it, but it enters ComposeMaps3d through the x44 products.
     */
    Map3d ( )  // default sets the upper 3x3 part to identity, everything else to 0
    {
        x11 =	1;
        x21 =	0;
        x31 =	0;
        x41 =	0;


        x12 =	0;
        x22 =	1;
        x32 =	0;
        x42 =	0;


        x13 =	0 ;
        x23 =	0;
        x33 =	1;
        x43 =	0 ;

        x14 =	0;
        x24 =	0;
        x34 =	0;

        x44 =	0;

    }

    /**
     * Arguments come in column order: the first four fill column 1 (x11, x21, x31, x41), the next
     * four column 2, and so on, so a call reads as the transpose of the matrix written in rows.
     */
    Map3d ( double x11,double x21,double x31,double x41,
        double x12,double x22,double x32,double x42,
        double x13,double x23,double x33,double x43,
        double x14,double x24,double x34,double x44)
    {
        this.x11 =	x11;
        this.x21 =	x21;
        this.x31 =	x31;
        this.x41 =	x41;


        this.x12 =	x12;
        this.x22 =	x22;
        this.x32 =	x32;
        this.x42 =	x42;


        this.x13 =	x13 ;
        this.x23 =	x23;
        this.x33 =	x33;
        this.x43 =	x43 ;

        this.x14 =	x14;
        this.x24 =	x24;
        this.x34 =	x34;

        this.x44 =	x44;
    }

    public void PrintMyPoints()
    {
        System.out.println("printing points of Matrix3d");
        System.out.println("column 1");
        System.out.println(x11);
        System.out.println(x21);
        System.out.println(x31);
        System.out.println(x41);
        System.out.println("column 2");
        System.out.println(x12);
        System.out.println(x22);
        System.out.println(x32);
        System.out.println(x42);
        System.out.println("column 3");
        System.out.println(x13);
        System.out.println(x23);
        System.out.println(x33);
        System.out.println(x43);
        System.out.println("column 4");
        System.out.println(x14);
        System.out.println(x24);
        System.out.println(x34);
        System.out.println(x44);

    }

    public Map3d ScaleByXYZFactor(double Sx, double Sy, double Sz)
    {
        // Scale the diagonal entries x11, x22 and x33 by the X, Y and Z factors.
        double rx11;
        double rx22;
        double rx33;

        // Only the three diagonal entries are multiplied and every other entry is copied, so the
        // result equals composing with a scale map only when the other entries of the upper three
        // rows are zero. On a map with x33 = 1, the factors (1, 1, -1) give x33 = -1, sending z to
        // -z.
        rx11 = x11 * Sx;
        rx22 = x22 * Sy;
        rx33 = x33 * Sz;


        return new Map3d( 	rx11,    x21,    x31,    x41,
                            x12, 	rx22,    x32,    x42,
                            x13,     x23,   rx33,    x43,
                            x14,     x24,    x34,    x44 );
    }

    public Point3d ApplyMapToPoint3dObject(Point3d myPoint)
    {
        Point3d transformedPoint3d = null;
        double tX;
        double tY;
        double tZ;

        // Treats the point as the column (x, y, z, 1), so x14, x24, x34 act as translation, and no
        // division by a fourth coordinate takes place.
        tX = (x11 * myPoint.x) + (x12 * myPoint.y) + (x13 * myPoint.z) + x14;
        tY = (x21 * myPoint.x) + (x22 * myPoint.y) + (x23 * myPoint.z) + x24;
        tZ = (x31 * myPoint.x) + (x32 * myPoint.y) + (x33 * myPoint.z) + x34;

        transformedPoint3d = new Point3d(tX, tY, tZ);
        return transformedPoint3d;
    }

    public Line3d ApplyMapToLine3dObject(Line3d myLine)
    {
        Line3d transformedLine3d = null;
        double tX1, tY1, tZ1;
        double tX2, tY2, tZ2;

        tX1 = (x11 * myLine.e1.x) + (x12 * myLine.e1.y) + (x13 * myLine.e1.z) + x14;

        tY1 = (x21 * myLine.e1.x) + (x22 * myLine.e1.y) + (x23 * myLine.e1.z) + x24;

        tZ1 = (x31 * myLine.e1.x) + (x32 * myLine.e1.y) + (x33 * myLine.e1.z) + x34;

        tX2 = (x11 * myLine.e2.x) + (x12 * myLine.e2.y) + (x13 * myLine.e2.z) + x14;

        tY2 = (x21 * myLine.e2.x) + (x22 * myLine.e2.y) + (x23 * myLine.e2.z) + x24;

        tZ2 = (x31 * myLine.e2.x) + (x32 * myLine.e2.y) + (x33 * myLine.e2.z) + x34;


        transformedLine3d = new Line3d(new Point3d(tX1, tY1, tZ1), new Point3d(tX2, tY2, tZ2));

        return transformedLine3d;
    }

    public Polygon3d ApplyMapToPolygon3dObject(Polygon3d thePolygon)
    {
        Polygon3d transformedPolygon3d = null;
        double tX = 0, tY = 0, tZ = 0;

        // Vertex i of the result is the image of vertex i, and an empty polygon yields an empty
        // array.
        Point3d tPoint[] = new Point3d [thePolygon.myPoints.length];

		for (int i = 0; i < thePolygon.myPoints.length; i++)
		{
			tX = thePolygon.myPoints[i].x * x11 + thePolygon.myPoints[i].y * x12 + thePolygon.myPoints[i].z * x13 + x14;
			tY = thePolygon.myPoints[i].x * x21 + thePolygon.myPoints[i].y * x22 + thePolygon.myPoints[i].z * x23 + x24;
			tZ = thePolygon.myPoints[i].x * x31 + thePolygon.myPoints[i].y * x32 + thePolygon.myPoints[i].z * x33 + x34;

			tPoint[i] = new Point3d(tX, tY, tZ);
        }

        transformedPolygon3d = new Polygon3d(tPoint);
        return transformedPolygon3d;
    }

    public SolidObject ApplyMapToSolidObject(SolidObject theSolidObject)
    {
        SolidObject transformedSolidObject = null;
        Polygon3d transformedPolygon3d = null;
        Point3d transformedPoint3d = null;
        Vector myFaces = new Vector ();
        Vector myVertices = new Vector ();
        SolidFace transformedSolidFace = null;

        // Faces and vertList are mapped in separate passes; elements of myFaces must be SolidFace
        // and of vertList Point3d, or the casts throw ClassCastException.
        for (int i = 0; i < theSolidObject.myFaces.size(); i++)
        {
            // The cast lets a SolidFace be mapped as a Polygon3d, and the mapped polygon is
            // wrapped in a new SolidFace, keeping face order.
            transformedPolygon3d = ApplyMapToPolygon3dObject((SolidFace) theSolidObject.myFaces.elementAt(i));
            transformedSolidFace =  new SolidFace(transformedPolygon3d);
            myFaces.addElement(transformedSolidFace);
        }

        for (int i = 0; i < theSolidObject.vertList.size();i++)
        {
            transformedPoint3d = ApplyMapToPoint3dObject(

                    (Point3d) theSolidObject.vertList.elementAt(i));
            myVertices.addElement(transformedPoint3d);
        }

        transformedSolidObject = new SolidObject(myFaces, myVertices);
        return transformedSolidObject;
    }

    public Map3d ComposeMaps3d ( Map3d otherMap3d)
    {
        /**
         *      1) represent the map being composed with (otherMap3d) as:
         *          [y11 y12 y13 y14]
         *          [y21 y22 y23 y24]
         *          [y31 y32 y33 y34]
         *          [y41 y42 y43 y44]
         *
         *      2) represent the original map (this) as:
         *          [x11 x12 x13 x14]
         *          [x21 x22 x23 x24]
         *          [x31 x32 x33 x34]
         *          [x41 x42 x43 x44]
         */


        double rx11, rx12, rx13, rx14;
        double rx21, rx22, rx23, rx24;
        double rx31, rx32, rx33, rx34;
        double rx41, rx42, rx43, rx44;

        // Returns other × this: rxRC is row R of otherMap3d dotted with column C of this map, so
        // the result applies this map first and otherMap3d second. Example: this translates by x14
        // = 1 with x44 = 1, and otherMap3d has x11 = 2; (0, 0, 0) goes to (1, 0, 0) then (2, 0,
        // 0), matching rx14 = 2*1 + 0 + 0 + 0*1 = 2.
        rx11 =  otherMap3d.x11 *x11 + otherMap3d.x12*x21 + otherMap3d.x13 * x31
                + otherMap3d.x14 * x41;

        rx21 =  otherMap3d.x21 *x11 + otherMap3d.x22*x21 + otherMap3d.x23 * x31
                + otherMap3d.x24 * x41;

        rx31 = otherMap3d.x31 *x11 + otherMap3d.x32*x21 + otherMap3d.x33 * x31
                + otherMap3d.x34 * x41;

        rx41 =  otherMap3d.x41 *x11 + otherMap3d.x42*x21 + otherMap3d.x43 * x31
                + otherMap3d.x44 * x41;


        rx12 =  otherMap3d.x11 *x12 + otherMap3d.x12*x22 + otherMap3d.x13 * x32
                                    + otherMap3d.x14 * x42;

        rx22 =  otherMap3d.x21 *x12 + otherMap3d.x22*x22 + otherMap3d.x23 * x32
                                    + otherMap3d.x24 * x42;

        rx32 =  otherMap3d.x31 *x12 + otherMap3d.x32*x22 + otherMap3d.x33 * x32
                                    + otherMap3d.x34 * x42;

        rx42 =  otherMap3d.x41 *x12 + otherMap3d.x42*x22 + otherMap3d.x43 * x32
                                    + otherMap3d.x44 * x42;


        rx13 =  otherMap3d.x11 *x13 + otherMap3d.x12*x23 + otherMap3d.x13 * x33
                                    + otherMap3d.x14 * x43;

        rx23 =  otherMap3d.x21 *x13 + otherMap3d.x22*x23 + otherMap3d.x23 * x33
                                    + otherMap3d.x24 * x43;

        rx33 =  otherMap3d.x31 *x13 + otherMap3d.x32*x23 + otherMap3d.x33 * x33
                                    + otherMap3d.x34 * x43;

        rx43 =  otherMap3d.x41 *x13 + otherMap3d.x42*x23 + otherMap3d.x43 * x33
                + otherMap3d.x44 * x43;


        rx14 =  otherMap3d.x11 *x14 + otherMap3d.x12*x24 + otherMap3d.x13 * x34
                + otherMap3d.x14 * x44;

        rx24 =  otherMap3d.x21 *x14 + otherMap3d.x22*x24 + otherMap3d.x23 * x34
                + otherMap3d.x24 * x44;

        rx34 =  otherMap3d.x31 *x14 + otherMap3d.x32*x24 + otherMap3d.x33 * x34
                + otherMap3d.x34 * x44;

        rx44 =  otherMap3d.x41 *x14 + otherMap3d.x42*x24 + otherMap3d.x43 * x34
                + otherMap3d.x44 * x44;

        return new Map3d(rx11,rx21,rx31,rx41,
                        rx12, rx22, rx32, rx42,
                        rx13, rx23,rx33, rx43,
                        rx14, rx24, rx34, rx44  );
    }

}
