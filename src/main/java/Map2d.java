/**
 * Holds a 3x3 matrix of doubles used as a 2-D map and applies it to points, line segments and
 * polygons, each time returning new objects. Every apply method computes x' = x11*x + x12*y + x13
 * and y' = x21*x + x22*y + x23, so the third row is never read when mapping and x13, x23 act as a
 * translation. The shown subclasses only choose the nine entries through the constructor, and
 * ComposeMaps2d multiplies two maps into a new one.
 */
class Map2d
{
    // map info for 2-dimensions is
    // [x11 x12 x13 ]
    // [x21 x22 x23 ]
    // [x31 x32 x33 ]

    double 	x11, x12, x13,
            x21, x22, x23,
            x31, x32, x33;     // 2-d map info

    /**
     * Arguments come in column order, x11, x21, x31 first, so Map2dTranslate's call (1, 0, 0, 0,
     * 1, 0, dx, dy, 1) puts dx in x13 and dy in x23.
     */
    Map2d ( double x11, double x21, double x31,
            double x12, double x22, double x32,
            double x13, double x23, double x33)
    {
        this.x11 = x11;
        this.x21 = x21;
        this.x31 = x31;

        this.x12 = x12;
        this.x22 = x22;
        this.x32 = x32;

        this.x13 = x13;
        this.x23 = x23;
        this.x33 = x33;


    }
    public Line2d ApplyMapToLine2dObject(Line2d theLine2d)
    {
        Line2d transformedLine2d = null;
        double transformedx1 = 0, transformedy1 = 0, transformedx2 = 0, transformedy2 = 0;

        transformedx1 = theLine2d.e1.x * x11 + theLine2d.e1.y * x12 + x13;

        transformedy1 = theLine2d.e1.x * x21 + theLine2d.e1.y * x22 + x23;

        transformedx2 = theLine2d.e2.x * x11 + theLine2d.e2.y * x12 + x13;

        transformedy2 = theLine2d.e2.x * x21 + theLine2d.e2.y * x22 + x23;


        transformedLine2d = new Line2d(new Point2d(transformedx1, transformedy1), new Point2d(transformedx2, transformedy2));
        return transformedLine2d;
    }

    public Polygon2d ApplyMapToPolygon2dObject(Polygon2d thePolygon2d)
    {
        Polygon2d transformedPolygon2d = null;
        double transformedx = 0, transformedy = 0;
        // Each vertex keeps its index, so the output array has the input's length and order.
        Point2d tPoint[] = new Point2d[thePolygon2d.myPoints.length];
        for (int i = 0; i < thePolygon2d.myPoints.length; i++)
        {
            transformedx = thePolygon2d.myPoints[i].x * x11 + thePolygon2d.myPoints[i].y * x12 + x13;

            transformedy = thePolygon2d.myPoints[i].x * x21 + thePolygon2d.myPoints[i].y * x22 + x23;


            tPoint[i] = new Point2d(transformedx, transformedy);
        }

        transformedPolygon2d = new Polygon2d(tPoint);
        return transformedPolygon2d;
    }

    public Point2d ApplyMapToPoint2dObject(Point2d thePoint2d)
    {
        Point2d transformedPoint2d = null;
        double transformedx =0, transformedy=0;

        transformedx = thePoint2d.x * x11 + thePoint2d.y * x12 + x13;
        transformedy =  thePoint2d.x * x21 + thePoint2d.y * x22 + x23;

        transformedPoint2d = new Point2d(transformedx, transformedy);
        return transformedPoint2d;
    }

    public Map2d ComposeMaps2d ( Map2d otherMap2d)
    {
        /**
         *      1) represent the map being composed with (otherMap2d) as
         *          [y11 y12 y13]
         *          [y21 y22 y23]
         *          [y31 y32 y33]
         *
         *      2) represent the original map (this) as
         *          [x11 x12 x13]
         *          [x21 x22 x23]
         *          [x31 x32 x33]
         */
        double rx11, rx12, rx13;
        double rx21, rx22, rx23;
        double rx31, rx32, rx33;

        // Returns other × this: rxRC is row R of otherMap2d dotted with column C of this map, so
        // the result applies this map first and otherMap2d second. Example: this translates by (1,
        // 0) and otherMap2d scales x by 2; (0, 0) goes to (1, 0) then (2, 0), matching rx13 = 2*1
        // + 0*0 + 0*1 = 2.
        rx11 =  otherMap2d.x11 *x11 + otherMap2d.x12*x21 + otherMap2d.x13 * x31;
        rx21 =  otherMap2d.x21 *x11 + otherMap2d.x22*x21 + otherMap2d.x23 * x31;
        rx31 =  otherMap2d.x31 *x11 + otherMap2d.x32*x21 + otherMap2d.x33 * x31;

        rx12 =  otherMap2d.x11 *x12 + otherMap2d.x12*x22 + otherMap2d.x13 * x32;
        rx22 =  otherMap2d.x21 *x12 + otherMap2d.x22*x22 + otherMap2d.x23 * x32;
        rx32 =  otherMap2d.x31 *x12 + otherMap2d.x32*x22 + otherMap2d.x33 * x32;


        rx13 =  otherMap2d.x11 *x13 + otherMap2d.x12*x23 + otherMap2d.x13 * x33;
        rx23 =  otherMap2d.x21 *x13 + otherMap2d.x22*x23 + otherMap2d.x23 * x33;
        rx33 =  otherMap2d.x31 *x13 + otherMap2d.x32*x23 + otherMap2d.x33 * x33;

        return new Map2d(rx11,rx21,rx31,rx12,rx22,rx32,rx13,rx23,rx33);
    }
}
