import java.util.Vector;

class Line3d{

  Point3d e1;
  Point3d e2;

  Line3d(){
    e1 = new Point3d();
    e2 = new Point3d();
  }


  /**
   * References to the given points are kept, not copies, so this line and any other holder of them
   * see the same changes.
   */
  Line3d(Point3d end1, Point3d end2){
    this.e1 = end1;
    this.e2 = end2;
  }


/*------------------methods of Line3d----------------------------*/


  public void PrintMyLine(){    //this is just a debugging method
    System.out.println("printing Line3d object");
    System.out.println("e1 --------------");
    System.out.println(e1.x);
    System.out.println(e1.y);
    System.out.println(e1.z);
    System.out.println("e2 --------------");
    System.out.println(e2.x);
    System.out.println(e2.y);
    System.out.println(e2.z);
  }


     //we must attempt to verify if the points match from head to head,
     //or head to tail.  so test for both scenarios
  public boolean Line3dEqual(Line3d someline){
      if(e1.Point3dEqual(someline.e1) && e2.Point3dEqual(someline.e2))
        return true;
      else if(e1.Point3dEqual(someline.e2) && e2.Point3dEqual(someline.e1))
           return true;
      else
           return false;

  }


  public boolean Line3dWeakEqual(Line3d someline){
      if(e1.Point3dWeakEqual(someline.e1) && e2.Point3dWeakEqual(someline.e2))
        return true;
      else if(e1.Point3dWeakEqual(someline.e2) && e2.Point3dWeakEqual(someline.e1))
           return true;
      else
           return false;

  }



  //epsilon is given in the arg. list
  public boolean Line3dEqualWithinEps(Line3d someline, double epsilon ){

      // The test uses strict less-than, so an epsilon of 0 never matches.
      if((e1.Point3dDistance(someline.e1) < epsilon) &&
         (e2.Point3dDistance(someline.e2) < epsilon))
        return true;
      if((e2.Point3dDistance(someline.e1) < epsilon) &&
         (e1.Point3dDistance(someline.e2) < epsilon))
       return true;

      else
       return false;
  }



public boolean Line3dWeakSharesEndpoint(Line3d someline){
                     //it is, if ANY of the endpoints match

      if(e1.Point3dWeakEqual(someline.e1))           //got a match between endpoints
        return true;
      else if(e1.Point3dWeakEqual(someline.e2))      //match of "this" e1 w/someline e2
        return true;
      else if(e2.Point3dWeakEqual(someline.e1))      //match of "this" e2 w/someline e1
        return true;
      else if(e2.Point3dWeakEqual(someline.e2))
           return true;
      else
           return false;

  }


  //true if any Line3d in the vector is weakly equal to this one
  public boolean FoundWeak3dLineMatchGivenVec(Vector somevec){
      // An empty vector returns false. Every element must be a Line3d, or the cast throws
      // ClassCastException.
      for(int i = 0; i < somevec.size(); i++){
          if(Line3dWeakEqual((Line3d) somevec.elementAt(i)))
             return true;
      }
      return false;
  }



public LineFGH GetLineFGHFromLine3d(){
    /**
       calc 3D vector as F,G,H components from the two endpoints

    */

    double f = e2.x - e1.x;
    double g = e2.y - e1.y;
    double h = e2.z - e1.z;
    LineFGH linefgh = new LineFGH(f, g, h); //call the constructor for FGHVector class

    return linefgh;
}



public LineFGH GetNormalizedFGHFromLine3d(){


   LineFGH linefgh = GetLineFGHFromLine3d();
 /* 1. Find the length of the 3d vector */
  double length = Math.sqrt((linefgh.f*linefgh.f) + (linefgh.g*linefgh.g) +
		       (linefgh.h*linefgh.h));

	/* 2.  Normalize--break the line down into vector components */
  linefgh.f = (linefgh.f/length);
  // Example: direction (3, 4, 0) has length 5 and becomes (0.6, 0.8, 0). A zero-length line
  // divides 0 by 0 and gets NaN components. The snapping below leaves NaN in place, since every
  // comparison with NaN is false.
  linefgh.g = (linefgh.g/length);
  linefgh.h = (linefgh.h/length);

  //snap near-zero components to zero
  if(Math.abs(linefgh.f) < JavaGami2.geomEpsilon3)
      linefgh.f = 0;

  // After snapping, the vector can fall slightly short of unit length.
  if(Math.abs(linefgh.g) < JavaGami2.geomEpsilon3)
      linefgh.g = 0;

  if(Math.abs(linefgh.h) < JavaGami2.geomEpsilon3)
      linefgh.h = 0;

  return linefgh;
}


public double FindAngleBetweenLines3d(Line3d someline){
    /**
       finds the angle between the two given 3d vectors

    */
        LineFGH thisLineFGH = GetNormalizedFGHFromLine3d();
        LineFGH someLineFGH = someline.GetNormalizedFGHFromLine3d();

    // This uses directions, so reversing one line turns an angle θ into π - θ. The result lies in
    // [0, π]. Example: (1,0,0) and (0,1,0) give π/2.
    // Clamped, since rounding can push the dot product of two unit vectors just past 1.
    return Math.acos(Math.min(1.0, Math.max(-1.0, (thisLineFGH.f*someLineFGH.f) +
                     (thisLineFGH.g*someLineFGH.g) +
		     (thisLineFGH.h*someLineFGH.h)
                    )));
}



public Line2d FindProjectionOfLine3d(){

        double Ax3D = e1.x;
        double Bx3D = e2.x;

        double Ay3D = e1.y;
        double By3D = e2.y;


    // z is dropped, giving a view straight down onto the xy plane built from new Point2d objects.
    return new Line2d(new Point2d(Ax3D,Ay3D), new Point2d(Bx3D,By3D));
}





  public boolean SameLineAs(Line3d someline){
      if(( e1.Point3dWeakEqual(someline.e2) &&   //a line & inversely oriented itself
           e2.Point3dWeakEqual(someline.e1)) ||  //are both == in this regard
         ( e1.Point3dWeakEqual(someline.e1) &&   //a line & identically oriented itself
           e2.Point3dWeakEqual(someline.e2)))    //are both == in this regard
        return true;
      else
           return false;

  }



  public Line3d ReverseEndpointsOfEdge(){

     double Ax =  e1.x;
     double Ay =  e1.y;
     double Az =  e1.z;

     double Bx =  e2.x;
     double By =  e2.y;
     double Bz =  e2.z;

     // The coordinates are copied into new points, so the reversed line shares no Point3d with
     // this one.
     Line3d newline = new Line3d(new Point3d(Bx,By,Bz),new Point3d(Ax, Ay, Az));

      return newline;
  }


  /*check a given edge to see if it has a given vertex -
    return flag
  */

  public boolean HasEndpoint(Point3d somepoint){
   if(e1.Point3dWeakEqual(somepoint))
         return true;

   else if(e2.Point3dWeakEqual(somepoint))
         return true;
   else
          return false;

  }


/**
 * finds and returns a point on its own containing Line3d that
 * is some percentage of its length defined by "fraction" from the indicated endpoint
 * of the Line3d
 */
 public Point3d FindPointOnLineGivenDistAndEndpt(double fraction,
                                                 Point3d anendpt){
     Point3d dstart = new Point3d(0,0,0);
     Point3d dend = new Point3d(0,0,0);


        if(e1.Point3dWeakEqual(anendpt)==true)
           {
             dstart = e1;
             dend   = e2;
           }
        else
            {
             // When anendpt matches neither endpoint, the measurement starts from e2.
             dstart = e2;
             dend   = e1;
            }

        double xspan = dend.x - dstart.x;
        double yspan = dend.y - dstart.y;
        double zspan = dend.z - dstart.z;

        // A fraction of 0 gives the start point and 1 gives the far end; values outside [0, 1]
        // extend past the segment. Example: (0,0,0)-(10,0,0) measured from e2 with fraction 0.3
        // gives (7,0,0).
        double partialxspan = xspan * fraction;
        double partialyspan = yspan * fraction;
        double partialzspan = zspan * fraction;

        double xpartial = dstart.x + partialxspan;
        double ypartial = dstart.y + partialyspan;
        double zpartial = dstart.z + partialzspan;

    return new Point3d(xpartial,ypartial,zpartial);
 }

}
