/**
 * Stores the coefficients of the line a*x + b*y + c = 0 and produces sample points and segments on
 * it. FindSampleLine2dSegGivenABC returns a segment of length 1 along the line, starting where it
 * meets x = 0 (or y = 0 when b is 0); for a = 1, b = 1, c = 0 it runs from (0, 0) to about (0.707,
 * -0.707). FindSampleSecondPtGivenPtAndABC checks the unscaled residual |a*x + b*y + c| against
 * JavaGami2.geomEpsilon3 and returns (-9999, -9999) on failure. Otherwise it returns a point one
 * unit along the line from the given point, which FindSampleLineSegGivenPointAndABC pairs with
 * that point.
 */
class LineABC {
    double a, b, c;

    LineABC(double paramA, double paramB, double paramC) {
        a = paramA;
        b = paramB;
        c = paramC;
    }

    /**
     * finds a show-sized object line2d segment based on a linequation a*x+b*y+c=0;
     */
    public Line2d FindSampleLine2dSegGivenABC() {
        Point2d p1, p2;
        Point2d tp2;
        Line2d rtnLine;


        if (a == 0) {

            p1 = new Point2d(0, -(c / b));
            p2 = new Point2d(1, -(c / b));
            rtnLine = new Line2d(p1, p2);
        } else if (b == 0) {

            p1 = new Point2d(-(c / a), 0);
            p2 = new Point2d(-(c / a), 1);
            rtnLine = new Line2d(p1, p2);
        } else {
            p1 = new Point2d(0, -(c / b));
            tp2 = new Point2d(1, (-c-a)/b);
            double l = p1.Point2dDistance(tp2);

            p2 = new Point2d(
                        1/l, p1.y + 1/l * (tp2.y - p1.y));

            rtnLine = new Line2d(p1, p2);
        }


        return rtnLine;
    }

    public boolean IsPointOnExtendedLine2dABC(Point2d p) {

        if (Math.abs(p.x * a + p.y * b + c) < JavaGami2.geomEpsilon3) {
            return true;
        } else {
            return false;
        }
    }

    public Point2d FindSampleSecondPtGivenPtAndABC(Point2d p) {
        Point2d rtnPoint = new Point2d(-9999, -9999);
        if (!IsPointOnExtendedLine2dABC(p)) {
            return rtnPoint;
        } else if (a == 0) {
            return new Point2d(p.x + 1, p.y);
        } else if (b == 0) {
            return new Point2d(p.x, p.y + 1);

        } else {

            Line2d sampleLine2d = FindSampleLine2dSegGivenABC();
            Map2dTranslate mapTranslate = new Map2dTranslate(p.x, p.y - sampleLine2d.e1.y);
            Line2d newSampleLine = mapTranslate.ApplyMapToLine2dObject(sampleLine2d);

            rtnPoint = newSampleLine.e2;
        }
        return rtnPoint;
    }

    public Line2d FindSampleLineSegGivenPointAndABC(Point2d p) {

        Point2d p2 = FindSampleSecondPtGivenPtAndABC(p);
        Line2d rtnLine = new Line2d(p, p2);
        return rtnLine;
    }
}
