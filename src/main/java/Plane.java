/**
 * Represents a plane as the coefficients of ax + by + cz + d = 0, built either from raw values or
 * from three points. The three-point constructor takes the cross product and flips its sign so
 * that the first nonzero of a, b, c is positive. As a result, two point triples on the same plane
 * with the same orientation scale yield matching coefficients. The comparison, distance,
 * membership, intersection and angle methods all read these four fields. NormalizePlane also
 * writes them, snapping near-zero values to 0 before it returns a new unit-normal plane.
 */
class Plane {
  double a;
  double b;
  double c;
  double d;
  
  Plane(double paramA, double paramB, double paramC, double paramD){
    a = paramA;
    b = paramB;
    c = paramC;
    d = paramD;
  }
  
  Plane(Point3d p, Point3d q, Point3d r){
    double u1 = 0;
    double u2 = 0;
    double u3 = 0;
    double v1 = 0;
    double v2 = 0;
    double v3 = 0;
    double new_a = 0;
    double new_b = 0;
    double new_c = 0;
    u1 = q.x - p.x;
    u2 = q.y - p.y;
    u3 = q.z - p.z;
    v1 = r.x - p.x;
    v2 = r.y - p.y;
    v3 = r.z - p.z;
    
    // (a, b, c) is the cross product of u and v. For example, p=(0,0,0), q=(1,0,0) and r=(0,1,0)
    // give (0,0,1) and d=0, which is the plane z=0. Collinear points give a zero normal.
    new_a = u2*v3 - u3*v2;
    new_b = u3*v1 - u1*v3;
    new_c = u1*v2 - u2*v1;
        
    // Any of the three points gives the same d, because the normal is perpendicular to both u and
    // v.
    double new_d = -1 *( (q.x*new_a) + (q.y*new_b) + (q.z*new_c) );
    double sign = 0;
    
    // For a zero normal none of the negative cases match, so the sign stays 1.
    if(new_a < 0){
      sign = -1;
    }
    else if(new_a == 0 && new_b < 0){
      sign = -1;
    }
    else if(new_a == 0 && new_b == 0 && new_c < 0){
      sign = -1;
    }
    else{
      sign = 1;
    }
    
    a = new_a * sign;
    b =  new_b * sign;
    c = new_c * sign;
    d = new_d * sign;
  }

  public boolean PlaneEquals(Plane t){
    boolean result = true;
    // Each coefficient must differ by less than geomEpsilon3, so scaled copies such as (0,0,1,0)
    // and (0,0,2,0) compare unequal.
    if(Math.abs(a - t.a) >= JavaGami2.geomEpsilon3){
      result = false;
    }
    if(Math.abs(b - t.b) >= JavaGami2.geomEpsilon3 ){
      result = false;
    }
    if(Math.abs(c - t.c) >= JavaGami2.geomEpsilon3){
      result = false;
    }
    if(Math.abs(d - t.d) >= JavaGami2.geomEpsilon3){
      result = false;
    }
    return result;
  }
  
  public Plane NormalizePlane(){    
    // These snaps change this plane's own fields, not just the returned plane.
    if(Math.abs(a) < JavaGami2.geomEpsilon3){
      a = 0;
    }
    if(Math.abs(b) < JavaGami2.geomEpsilon3){
      b = 0;
    }
    if(Math.abs(c) < JavaGami2.geomEpsilon3){
      c = 0;
    }
    if(Math.abs(d) < JavaGami2.geomEpsilon3){
      d = 0;
    }
    double sqrt = Math.sqrt( a*a + b*b + c*c );
    double sign = 0;    
    if(a < 0){
      sign = -1;
    }
    else if(a == 0 && b < 0){
      sign = -1;
    }
    else if(a == 0 && b == 0 && c < 0){
      sign = -1;
    }
    else{
      sign = 1;
    }    
    // A near-zero normal returns the all-zero plane instead of dividing. For example, (0,0,-2,4)
    // has length 2 and sign -1, so it becomes (0,0,1,-2).
    if(sqrt < JavaGami2.geomEpsilon3){
      return new Plane(0,0,0,0);
    }
    double new_a = (a / sqrt) * sign;
    double new_b = (b / sqrt) * sign;
    double new_c = (c / sqrt) * sign;
    double new_d = (d / sqrt) * sign;
    return new Plane(new_a,new_b,new_c,new_d);    
  }
  
  public double DistanceFromPointToPlaneABCD(Point3d p) throws DreadfulProblemException{
    double denom = (a*a) + (b*b) + (c*c);
    if(denom  < JavaGami2.geomEpsilon3){
      throw new DreadfulProblemException();
    }
    // Squaring and then taking the square root gives |ax+by+cz+d| / |(a,b,c)|.
    double numer = Math.pow( (a*p.x + b*p.y + c*p.z + d),2);
    return Math.sqrt( numer / denom );
  }
  
  public boolean IsPointInPlaneABCD(Point3d p){
    double pointDist = 0; boolean result = false;
    // If the normal is degenerate, the exception is caught and pointDist stays 0, so the method
    // returns true.
    try{ pointDist = DistanceFromPointToPlaneABCD(p); }
    catch(DreadfulProblemException dpe){ System.out.println("the denom of plane dist is close to 0");}
    if(pointDist < JavaGami2.geomEpsilon3){
      result = true;
    }
    return result;
  }
  
  /**
   * Returns (a, b, c) unscaled, so the result is a unit vector only when this plane has already
   * been normalized.
   */
  public Point3d FindNormalizedPointPerpendicularToPlane(){
    //the plane's normal vector (a,b,c)
    double X = a;
    double Y = b;
    double Z = c;
    return new Point3d(X,Y,Z);
  }
  
  public Point3d FindIntersectionPointOfThreePlanes(Plane p, Plane q) throws DreadfulProblemException{
    //solves a_i*x + b_i*y + c_i*z + d_i = 0 for the three planes by Cramer's rule
    
    double iDenom = -1; 
    // iDenom is the 3x3 coefficient determinant, expanded along this plane's row using cofactors
    // of p and q.
    double denom0 = p.b*q.c - q.b*p.c;
    double denom1 = p.a*q.c - q.a*p.c;
    double denom2 = p.a*q.b - q.a*p.b;
    
    iDenom = a * denom0 + b * -denom1 + c * denom2;
    
    if(Math.abs(iDenom) < JavaGami2.geomEpsilon1 ){
      throw new DreadfulProblemException("planes are almost parallel");
    }
    else{
      double defA = p.d * q.c - q.d * p.c;
      double defB = p.d * q.b - q.d * p.b;
      double defC = p.a * q.d - q.a * p.d;
      double x = (1 / iDenom) * (b*defA + -d*denom0 + -c*defB);
      double y = (1 / iDenom) * (d*denom1 + -a*defA + -c*defC);
      double z = (1 / iDenom) * (b*defC + a*defB + -d*denom2);
      return new Point3d(x,y,z);
    }
    
  }

  //angle between the plane's normal and the given line
  public double AngleBetweenNormalToPlaneAndLine3d(Line3d l){
    LineFGH lfgh = l.GetNormalizedFGHFromLine3d();
    Plane p = NormalizePlane();
    // Both vectors have unit length, so the dot product is the cosine and acos returns radians in
    // [0, π]. An all-zero normalized plane gives 0 here, and hence π/2.
    double result = (p.a*lfgh.f + p.b*lfgh.g + p.c*lfgh.h);
    result = Math.acos(result);
    return result;
  }

  public Point3d IntersectionBetweenLineAndPlane(Line3d l){
    LineFGH lfgh = l.GetNormalizedFGHFromLine3d();
    // The point on the line is e1 + t·dir, and t = -(n·e1 + d) / (n·dir). For example, the plane
    // (0,0,1,0) and a line from (0,0,5) along (0,0,1) give t = -5 and the point (0,0,0). When the
    // line is parallel, denom is 0 and the double division yields infinity or NaN.
    double t = ( (l.e1.x * a) + (l.e1.y * b) + (l.e1.z * c) + d );
    double denom = ( (a * lfgh.f) + (b * lfgh.g) + (c * lfgh.h) );
    t = t / denom;
    t = t * -1;
    double x = (l.e1.x + (t*lfgh.f));
    double y = (l.e1.y + (t*lfgh.g));
    double z = (l.e1.z + (t*lfgh.h));
    return new Point3d(x,y,z);
  }
}
