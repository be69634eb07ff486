public class Line2d{

  Point2d e1;            //the two endpoints
  Point2d e2;


  /**
   * The given Point2d objects are stored themselves, so later changes to them move this line too.
   */
  Line2d(Point2d end1,Point2d end2){
    this.e1 = end1;   
    this.e2 = end2;
  }


  public void PrintMyLine(){    //this is just a debugging method
    System.out.println("printing Line2d object");
    System.out.println("e1:  ");
    System.out.println(e1.x);
    System.out.println(e1.y);
    System.out.println("e2:  ");
    System.out.println(e2.x);
    System.out.println(e2.y);
  }


  public boolean Line2dEdgeOrientedAndEqual(Line2d someline){
          /*true only if someline runs along the same edge in the
            opposite direction (this e1 matches its e2 and vice versa)
          */
      if(e1.Point2dWeakEqual(someline.e2) && e2.Point2dWeakEqual(someline.e1))
         return true;
      else return false;
  }



  public boolean Line2dEqual(Line2d someline){
     //determine whether a given Line2d is equal to this Line2d
     //it is, if the endpoints match up in EITHER orientation
     //check both orientations

     if((e1.Point2dEqual(someline.e1)&& e2.Point2dEqual(someline.e2)))
                                                 //line orientation 1
          return true;
     if((e1.Point2dEqual(someline.e2)&& e2.Point2dEqual(someline.e1)))
                                                 //line orientation 2
        return true;

     else return false;
  }




  public boolean ProperEndpointAlignment(Line2d someline){

           /*determine if the orientations of the two edges match,
             i.e. the endpoints line up head to tail
           */
                 //test for headtail endpoint alignment
         if((e1.Point2dWeakEqual(someline.e2)) && (e2.Point2dWeakEqual(someline.e1)))
            return true;

         else
             return false;                                      //incorrect orientation

  }



 /**
 * determines the midpoint between a pLine's two endpoints; found by averaging
 * the coordinate values; same as any midsegment calculation;
 * e.g., find the midpoint of a triangle's edge
 *
*/
  public Point2d Line2dMidpoint(){
        // Example: (0,0) and (4,2) give (2,1). Endpoint order does not matter.
        double xmid = (e2.x+e1.x)/2;
        double ymid = (e2.y+e1.y)/2;

        Point2d mid = new Point2d(xmid,ymid);     //make a pPoint object
                                                  //representing the midpoint

  return mid;
  }



  public boolean Line2dWeakEqual(Line2d someline){
      /**determine whether a given Line2d is WEAKLY equal to this Line2d;
         it is, if the endpoints match up in EITHER orientation
         check both orientations, but call the WEAK methods for
         the endpoint comparison
      */

                                       //line orientation 1
     if((e1.Point2dWeakEqual(someline.e1)&& e2.Point2dWeakEqual(someline.e2)))
         return true;

                                          //line orientation 2
     if((e1.Point2dWeakEqual(someline.e2) && e2.Point2dWeakEqual(someline.e1)))
         return true;
     else
         return false;

  }




  public boolean Line2dEqualWithinEpsilon(Line2d someline,double epsilon){
    /**
       determine whether a given Line2d is equal to this Line2d,
       but possibly with an margin of error equal to an epsilon
    */
        /*endpoints calculated in equivalent ways as a double can still
          differ a bit because of rounding, so we need a kind of
          epsilon to fudge the correctness of our test
        */


      if((e1.Point2dDistance(someline.e1) < epsilon) &&   //line orientation1
         (e2.Point2dDistance(someline.e2) < epsilon))
         return true;
      // The test uses strict less-than, so an epsilon of 0 never matches. Either endpoint order is
      // accepted.
      if((e2.Point2dDistance(someline.e1) < epsilon)     //line orientation 2
         && (e1.Point2dDistance(someline.e2) < epsilon))
       return true;

      else return false;

  }


  public boolean Line2dWeakSharesEndpoint(Line2d someline){
                     //it is, if ANY of the endpoints match

      if(e1.Point2dWeakEqual(someline.e1))           //got a match between endpoints
        return true;
      else if(e1.Point2dWeakEqual(someline.e2))      //match of "this" e1 w/someline e2
        return true;
      else if(e2.Point2dWeakEqual(someline.e1))      //match of "this" e2 w/someline e1
        return true;
      else if(e2.Point2dWeakEqual(someline.e2))
           return true;
      else
           return false;

  }


  /**
   * True only when each segment's endpoints lie strictly on opposite sides of the other. Segments
   * that just touch at an endpoint, or that lie on one line, give a zero product and return false.
   */
  public boolean IntersectingNonOverlapLines2d(Line2d someline){
    //see if "this" and "someline" intersect and do NOT overlap - return boolean
    if((someline.OnSameSideOfLine2dValue(e1,e2) < 0) &&
       (OnSameSideOfLine2dValue(someline.e1,someline.e2) < 0)
      )return true;


    else return false;

  }



  public double OnSameSideOfLine2dValue(Point2d p1, Point2d p2){
  /*returns a double that's positive or negative based on the input
    point pairing.  if the two points are on the same side of this
    Line2d, this returns a positive number; if they are on different
    sides, it returns a negative number.*/


       //get the vector Line2d from form this Line2ds endpoints
           double deltaX = e2.x - e1.x;
           double deltaY = e2.y - e1.y;

       //vector from this Line2d's e1 to point p1
          double deltaXp1 = p1.x - e1.x;
          double deltaYp1 = p1.y - e1.y;

        //vector from this Line2d's e2 to point p2
          double deltaXp2 = p2.x - e2.x;
          double deltaYp2 = p2.y - e2.y;

          // Each product is the 2D cross product of this line's direction with a vector to one
          // point, and its sign tells the side. product2 measures from e2 rather than e1, which
          // gives the same value because e2 lies on the line. Example: line (0,0)-(1,0) with p1
          // (0,1) and p2 (0,-1) gives product1 = 1 and product2 = -1, so the result is -1. A point
          // exactly on the line makes the result zero.
          double product1 = (deltaX*deltaYp1) - (deltaY*deltaXp1);
          double product2 = (deltaX*deltaYp2) - (deltaY*deltaXp2);
          double finalproduct = product1 * product2;

        return finalproduct;
  }




   public LineABC FindABCFromLine2dObject(){

       /*the output b value is 1, except for vertical lines,
         which get a = 1 and b = 0; horizontal lines get a = 0
       */
              //case 1: check if line is vertical
       if(Math.abs(e1.x - e2.x) < JavaGami2.geomEpsilon3)
             {
                 double a = 1;
                 double b = 0;
                 // With a = 1 and b = 0 the line reads x + c = 0, so c is minus the shared x.
                 // Example: x = 3 gives c = -3.
                 double c = -1*(a*e1.x);
                  return new LineABC(a,b,c);
             }

           else     //must be general case (including horizontal lines)
             {
          //get the needed coordinates of the two points
               Point2d E1 = e1;
               Point2d E2 = e2;

            double xinit_e1 = E1.x;
            double yinit_e1 = E1.y;
            double xinit_e2 = E2.x;
            double yinit_e2 = E2.y;


             /*1.  Find the slope "m" and the y-intercept "k"
             */

            double b = 1;                //since in general b = 1
            // Example: e1 (0,1) and e2 (2,5) give m = 2 and k = 1, so a = -2, b = 1, c = -1, that
            // is -2x + y - 1 = 0. Lines within geomEpsilon3 of vertical took the branch above, so
            // the denominator here is never zero. Swapping e1 and e2 gives the same m and k, so
            // the coefficients do not depend on endpoint order.
            double m = (yinit_e2-yinit_e1)/(xinit_e2-xinit_e1);
            double k = yinit_e1 - (m*xinit_e1);
            double a;
            // A y difference below geomEpsilon3 sets a to exactly 0 instead of a tiny slope.
            if(Math.abs(e1.y - e2.y) < JavaGami2.geomEpsilon3)
               a = 0;                    //horizontal line
            else
               a = 0 - m;


             /*2.  Find the coefficient "C"
             */

            double c = -1*k;
            return new LineABC(a,b,c);
     }

 }
  // the end of the method FindABCFromLine2dObject





   public LineABC FindNormalizedABCFromLine2dObject(){


        //1.  Find the "ABC" coefficients
            LineABC u = FindABCFromLine2dObject();


        //-2.  Normalize those coefficients
            double scalefactor = 1.0/Math.sqrt(Math.pow(u.a,2)+Math.pow(u.b,2));

            // One coefficient is always 1 from the method above, so a*a + b*b is at least 1 and
            // the scale factor is finite. After scaling, (a, b) is a unit normal. Example: -2x + y
            // - 1 = 0 scales by 1/sqrt(5) to about (-0.894, 0.447, -0.447). Only the LineABC just
            // created is changed.
            u.a = u.a * scalefactor;
            u.b = u.b * scalefactor;
            u.c = u.c * scalefactor;

         return u;   //their normalized values

     }
 // the end of the method FindNormalizedABCFromLine2dObject


   //relative to this Line2d ALWAYS
   public double DistanceFromLine2dToOrigin(){


      //1.  Find the (NORMALIZED) "ABC" coefficients
        LineABC u = FindNormalizedABCFromLine2dObject();

      //2.  Find the distance to the origin, taken to be the
                                //absolute value of the "C" coefficient
         double distance = Math.abs(u.c);

     // With a unit normal, |c| is the perpendicular distance to the origin. For -2x + y - 1 = 0
     // that is 1/sqrt(5), about 0.447.
     return distance;
  }

 // the end of the method DistanceFromLine2dToOrigin



/**
*calculates the distance between a point and a Line2d, as formed by this Line2d;
to calculate the distance, we form an ABC Line for the Line2d.
*/
   public double DistanceFromPointToLine2d(Point2d p){


                                    //1.  Find the (NORMALIZED) "ABC" coefficients
      LineABC d = FindNormalizedABCFromLine2dObject();


      //2.  Find the distance to the point "p"
          double a = d.a;
          double b = d.b;
          double c = d.c;
          double n = a*a+b*b;
          double u = (p.x * a) + (p.y * b) + c;
          // After normalization n is 1, so this equals |a*x + b*y + c|, the distance to the
          // infinite line through the endpoints. Example: line y = 0 and p (5, -3) give 3.
          double distance = Math.sqrt(u*u/n);
      return distance;
   }




  public double AngleBetweenLines2d(Line2d someline){

               /*note:  for "this" (the calling) Line2d and
                        someline (the arg.), do the DOT product
                        of the two unit NORMAL vectors to
                        ultimately find the angle between the two vectors
               */
              //1.  Find the normalized ABC coefficients for each of the two Line2ds
        LineABC ABCthis = FindNormalizedABCFromLine2dObject();
        LineABC ABCother = someline.FindNormalizedABCFromLine2dObject();

              //2.  do the dot product of the two normal vectors
              //    (clamped, since rounding can push it just past 1)
         double theta = Math.acos(Math.min(1.0, Math.max(-1.0, (ABCthis.a*ABCother.a) + (ABCthis.b*ABCother.b))));

       // acos gives a value in [0, π]. The normal's sign comes from the coefficient rules, not
       // from endpoint order, so reversing either line leaves the angle unchanged.
       return theta;
  }




  public boolean ParallelLines2d(Line2d someline){

        if((Math.abs(AngleBetweenLines2d(someline)) < JavaGami2.geomEpsilon1))
            return true;
        else    return false;
  }




  public Point2d IntersectionOfLines2d(Line2d someline){

              //1.  find the normalized ABC coefficients for each of the two Line2ds
        LineABC one = FindNormalizedABCFromLine2dObject();
        LineABC two = someline.FindNormalizedABCFromLine2dObject();

              //2.  find the intersection - first compute the determinant - which if
                 // zero means they DON'T intersect, they're parallel instead
         double thedeterminant = one.a*two.b - one.b*two.a;


         // Parallel lines, including lines lying on each other, return the point (-9999,-9999)
         // instead of an intersection, so callers have to test for it. The determinant is only
         // divided by in the else branch.
         if(ParallelLines2d(someline)==true)   return new Point2d(-9999,-9999);

         else
             {
                 // This is Cramer's rule on a1*x + b1*y = -c1 and a2*x + b2*y = -c2. Example with
                 // y = x as (-1, 1, 0) and y = -x + 2 as (1, 1, -2), unscaled: det = -2, x = (-2 -
                 // 0)/-2 = 1 and y = (0 - 2)/-2 = 1, giving (1, 1). Normalizing each line only
                 // scales its row, so the point is the same.
                 double x = ((two.c*one.b) - (two.b*one.c)) / thedeterminant;
                 double y = ((two.a*one.c) - (two.c*one.a)) / thedeterminant;

              Point2d intersectionpt = new Point2d(x,y);
              return intersectionpt;
             }
  }

            //***NOTE: (-9999,-9999) is returned for parallel lines


  public boolean DoesPointLieOnLine2d(Point2d somepoint){

        LineABC nABC = FindNormalizedABCFromLine2dObject();

       // This tests the infinite line through the endpoints. The Within methods below limit the
       // test to the segment.
       if(nABC.IsPointOnExtendedLine2dABC(somepoint)==true)
          return true;
       else   return false;

  }


  //whether or not a point lies within the Line2ds endpoints, not outside
  //note: because we don't know which endpoint is e2 and which is e1 BEFOREHAND,
  //we must run a test to see just which x or y values should be LESS than which

 public boolean DoesPointLieWithinLine2d(Point2d somepoint){
       if(DoesPointLieOnLine2d(somepoint)==false)
              return false;


         //see if it's vertical
       else if((Math.abs(e1.x - e2.x) < JavaGami2.geomEpsilon3))
             {
                 // The bounds are strict, so an endpoint itself returns false. Using min and max
                 // lets either endpoint be the lower one.
                 if((somepoint.y > Math.min(e1.y,e2.y)) &&
                    (somepoint.y < Math.max(e1.y,e2.y)))
                   return true;
                 else return false;
             }


        else       //must be "usual" case with the Line2d needing to NOT BE VERTICAL
             {
             // The point is already known to be on the line, and a non-vertical line has one y per
             // x, so checking x alone places it between the endpoints. Example: segment
             // (0,0)-(4,2) and point (2,1) pass.
             if((somepoint.x > Math.min(e1.x,e2.x)) &&
                (somepoint.x < Math.max(e1.x,e2.x)))
                 return true;
             else return false;
             }
  }





//checks its greaterthan OR equal test!

 public boolean DoesPointLieWithinOrAtEndOfLine2d(Point2d somepoint){
     if(DoesPointLieOnLine2d(somepoint)==false)
            return false;

                   //see if it's vertical
        else if((Math.abs(e1.x - e2.x) < JavaGami2.geomEpsilon3))
            {
                 // This matches DoesPointLieWithinLine2d but with inclusive bounds, so the
                 // endpoints themselves count.
                 if((somepoint.y >= Math.min(e1.y,e2.y)) &&
                    (somepoint.y <= Math.max(e1.y,e2.y)))
                   return true;
                   else return false;
            }

                   //otherwise compare the x values
        else   {
                if((somepoint.x >= Math.min(e1.x,e2.x)) &&
                   (somepoint.x <= Math.max(e1.x,e2.x))
                  )      return true;
                 else   return false;
                }
  }




  public boolean DoLinesCoincide2d(Line2d someline){
      // Only someline.e2 is tested. Once the lines are parallel, one shared point makes them the
      // same infinite line.
      if(ParallelLines2d(someline )==true &&
         DoesPointLieOnLine2d(someline.e2)==true)
         return true;
      else return false;
  }

  public boolean DoLinesOverlap2d(Line2d someline){
      // One of this segment's endpoints must lie strictly inside someline. Because that test
      // excludes endpoints, two identical segments, or segments that only meet end to end, return
      // false.
      if(DoLinesCoincide2d(someline )==true &&
         (someline.DoesPointLieWithinLine2d(e1)==true ||
          someline.DoesPointLieWithinLine2d(e2)==true) )
          return true;
      else return false;
  }



 //integer arg "endpoint" given to indicate which of the two
 //endpoints (1 or 2) to use
 //returns new Line2d obj normal to original Line2d

        /**builds the ABC line perpendicular to this Line2d through
         * the chosen endpoint and takes a sample segment of it
         */
  public Line2d FindNormalToLineSegThroughEndpoint(int endpoint){

          LineABC LineSegABC = FindNormalizedABCFromLine2dObject();  //normalize for generality
          Point2d basis;

          // Any value other than 1 selects e2.
          if(endpoint==1)
            basis = e1;
          else
                basis = e2;

          /** NORMALIZED ABC VALUES FOR CALC - depending on positioning */
          double A = LineSegABC.b;
          // The perpendicular takes (b, -a) as its normal, which turns the direction 90 degrees. C
          // is chosen so the line passes through basis: b*x0 - a*y0 + (a*y0 - b*x0) = 0. Example:
          // this line y = 0 (a 0, b 1) through (3, 0) gives x - 3 = 0.
          double B = -LineSegABC.a;                     //could do -B also
          double C = (LineSegABC.a * basis.y) - (LineSegABC.b * basis.x);


          //will return new Line2d Object by way of ABC
          LineABC DebugABC = new LineABC(A,B,C);

          return DebugABC.FindSampleLineSegGivenPointAndABC(basis);
  }


    /*
     * rotates this Line by 180 degrees about the given endpoint
     * (1 or 2) of the input Line2d
     */
  public Line2d ReflectAroundLine(Line2d someline, int endpoint){


    Map2d destorigin;
    Map2d originback;
    Map2d rotatepi;

    if(endpoint==1)
      {
        // Moving someline's chosen endpoint to the origin, turning by geomPi and moving back
        // turns this line half around that endpoint. The angle matches π only to eight decimals,
        // so results carry that much rounding. An endpoint argument other than 1 uses e2.
        destorigin = new Map2dTranslate(-someline.e1.x,-someline.e1.y);
                                              //use translation map obj
                                              //to move pOriginalEdge to orig.
        originback = new Map2dTranslate(someline.e1.x,someline.e1.y);
                                              //translate pOE back to its original position
        rotatepi = new Map2dRotate(JavaGami2.geomPi);
                                  //rotate the pOE transformed edge by 180 degrees
                                  //(pi radians) about the origin to get
                                  //mirror image of (anti)center poly
      }
    else
        {
        destorigin = new Map2dTranslate(-someline.e2.x,-someline.e2.y);
                                              //use translation map obj
                                              //to move pOriginalEdge to orig.
        originback = new Map2dTranslate(someline.e2.x,someline.e2.y);
                                              //translate pOE back to its original position
        rotatepi = new Map2dRotate(JavaGami2.geomPi);
                                  //rotate the pOE transformed edge by 180 degrees
                                  //(pi radians) about the origin to get
                                  //mirror image of (anti)center poly

        }

          //compose the maps to translate the Line to the origin
          //then rotate it 180 degrees, and then translate it back
          //into place;
    Line2d mirrortilingpoly = originback.ApplyMapToLine2dObject(
                                  rotatepi.ApplyMapToLine2dObject(
                                  destorigin.ApplyMapToLine2dObject(this)
                                  )
                              );

    // The innermost call runs first, so the order is destorigin, then rotatepi, then originback.
    return mirrortilingpoly;
 }
  public Line2d ReflectAroundLine2d2(Line2d someline, int endpoint){


    // The same three maps are chained with ComposeMaps2d into one map in the order destorigin,
    // rotatepi, originback, and that map is applied to this line once.
    Map2d destorigin;
    Map2dTranslate originback;
    Map2dRotate rotatepi;

    if(endpoint==1)
      {
        destorigin = new Map2dTranslate(-someline.e1.x,-someline.e1.y);
                                              //use translation map obj
                                              //to move pOriginalEdge to orig.
        originback = new Map2dTranslate(someline.e1.x,someline.e1.y);
                                              //translate pOE back to its original position
        rotatepi = new Map2dRotate(JavaGami2.geomPi);
                                  //rotate the pOE transformed edge by 180 degrees
                                  //(pi radians) about the origin to get
                                  //mirror image of (anti)center poly
      }
    else
        {
        destorigin = new Map2dTranslate(-someline.e2.x,-someline.e2.y);
                                              //use translation map obj
                                              //to move pOriginalEdge to orig.
        originback = new Map2dTranslate(someline.e2.x,someline.e2.y);
                                              //translate pOE back to its original position
        rotatepi = new Map2dRotate(JavaGami2.geomPi);
                                  //rotate the pOE transformed edge by 180 degrees
                                  //(pi radians) about the origin to get
                                  //mirror image of (anti)center poly

        }

          //compose the maps to translate the Line to the origin
          //then rotate it 180 degrees, and then translate it back

    Line2d mirrortilingpoly =
                       destorigin.ComposeMaps2d(rotatepi).ComposeMaps2d(originback).
                       ApplyMapToLine2dObject(this);
    

    return mirrortilingpoly;
 }

/**
 * determines the proper reflection of a given normal
 * line segment around the given original polygon edge;
 * new it's at 90 degrees to given input line segment
 *
 * uses ReflectAroundLine()
*/
  public Line2d FindNormalToLineThroughEndpoint(int endpoint){
    //first makes Line2d normal to original edge
    //then decides whether it needs to be flipped
    //to get it onto the appropriate side of the given Line2d,
    //based on its current position and the current endpoint
       double xtooclose = JavaGami2.geomEpsilon3;
        Line2d normal = FindNormalToLineSegThroughEndpoint(endpoint);

        Point2d end   = normal.e2;


        // The side test compares the normal's e2 with this line's e1. Upward vertical lines keep a
        // normal whose e2 lies left of e1, and downward ones keep it to the right. +x lines keep
        // it when it is not right of e1, and other lines keep it when it is right of e1. Otherwise
        // the half-turn about the chosen endpoint moves the normal across.
        if(Math.abs(e1.x - e2.x) < xtooclose)      //y-pos or y-neg Line2d
            {
                if(e1.y < e2.y)    //y-pos Line2d
                    {
                    if(end.x < e1.x)
                                return normal;
                    else
                          return normal.ReflectAroundLine(this,endpoint);
                    }
                else  //y-neg Line2d
                    {
                    if(end.x > e1.x)
                                return normal;
                    else
                          return normal.ReflectAroundLine(this,endpoint);
                    }
            }
        else            //x-positive or x-negative line
            {
            if(e1.x < e2.x)     //+x line
                {
                if(e1.x < end.x)
                   return normal.ReflectAroundLine(this,endpoint);
                else
                    return normal;
                }
            else
                {
                // This prints to standard output each time this branch runs.
                System.out.println("at final else clause");
                if(e1.x < end.x)
                    return normal;
                else
                  return normal.ReflectAroundLine(this,endpoint);
                }
            }
  }


}
