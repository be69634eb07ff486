/*
 * Serves as both a 3D point and a vector. Add, subtract, scale, cross, dot and normalize each
 * build new Point3d values without changing this one. It also builds planes from itself and two
 * more points, and finds the index of a weakly equal vertex in a Vector. SRValue is only written
 * by SetMySRValue.
 */
import java.util.Vector;

class Point3d {
  double x;
  double y;
  double z;
  double SRValue;
  
  Point3d(){}
  
  Point3d(double xx, double yy, double zz){
    x = xx;
    y = yy;
    z = zz;
  }
  
  public void PrintMyPoint(){
    System.out.println("printing Point3d ------");
    System.out.println(x);
    System.out.println(y);
    System.out.println(z);
  }
  
  public void SetMySRValue(double srValue){
    SRValue = srValue;
  }
  
  public Point2d Project3dTo2d(){
    // Drops z, so points that differ only in depth project to the same 2D point.
    return new Point2d(x,y);
  }
  
  public Point3d Point3dAdd(Point3d p){
    double res_x = x + p.x;
    double res_y = y + p.y;
    double res_z = z + p.z;    
    return new Point3d(res_x,res_y,res_z);
  }
  
  public Point3d Point3dSubtract(Point3d p){
    double res_x = x - p.x;
    double res_y = y - p.y;
    double res_z = z - p.z;
    return new Point3d(res_x,res_y,res_z);
  }
  
  public boolean Point3dEqual(Point3d p){
    if(x == p.x){
      if(y == p.y){
        if(z == p.z){
          return true;
        }
        return false;
      }
      return false;
    }
    return false;
  }
  
  public boolean Point3dWeakEqual(Point3d p){
    double epsilon = JavaGami2.geomEpsilon1;
    // Each axis must be within geomEpsilon1 on its own; the test is a cube, not a sphere.
    if( Math.abs(x-p.x) < epsilon && Math.abs(y-p.y) < epsilon && Math.abs(z-p.z) < epsilon){
      return true;
    }
    return false;
  }
    
  public double Point3dDistance(Point3d p){
    double x1 = Math.pow(x - p.x,2);
    double y1 = Math.pow(y - p.y,2);
    double z1 = Math.pow(z - p.z,2);
    return Math.sqrt(x1 + y1 + z1);
  }  
  
  /**
   * Performs the same cross product and sign fix as the three-point Plane constructor, with this
   * point as p.
   */
  public Plane FindPlaneABCDFromThreePoints(Point3d q, Point3d r){
    Point3d p = this;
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
    
    new_a = u2*v3 - u3*v2;
    new_b = u3*v1 - u1*v3;
    new_c = u1*v2 - u2*v1;
       
    double new_d = -1 *( (q.x*new_a) + (q.y*new_b) + (q.z*new_c) );
    double sign = 0;
    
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
    
    new_a = new_a * sign;
    new_b = new_b * sign;
    new_c = new_c * sign;
    new_d = new_d * sign;
    
    return new Plane( new_a, new_b, new_c, new_d );
  }

  public Plane FindNormalizedPlaneABCDFromThreePoints(Point3d q, Point3d r){
    Plane p = FindPlaneABCDFromThreePoints(q,r);
    return p.NormalizePlane();
  }
  
  public Point3d NormalizeVector(){    
    double sqrt_value = Math.sqrt( (x*x) + (y*y) + (z*z) );
    // A zero vector divides 0 by 0 here, so every component is NaN.
    double v1x = x / sqrt_value;
    double v1y = y / sqrt_value;
    double v1z = z / sqrt_value;    
    return new Point3d(v1x, v1y, v1z);
  }
  
  public Point3d Point3dCrossProduct(Point3d p){
    // For example, (1,0,0) × (0,1,0) gives (0,0,1).
    double result_x = y * p.z - z * p.y;
    double result_y = z * p.x - x * p.z;
    double result_z = x * p.y - y * p.x;
    return new Point3d(result_x, result_y, result_z);
  }
    
  public double Point3dDotProduct(Point3d p){
    return x*p.x + y*p.y + z*p.z;
  }
    
  public Point3d Point3dScale(double scaleFactor){
    double new_x = x * scaleFactor;
    double new_y = y * scaleFactor;
    double new_z = z * scaleFactor;
    return new Point3d(new_x, new_y, new_z);
  }
  
  public Line3d MakeRayFromOriginGivenPointVector(){
    //given a point in space, find the ray from origin intersecting 
    //the point
    return new Line3d(new Point3d(0,0,0), this);
  }  
  
  //index of the first weakly equal vertex in v, or v.size() if none
  public int VertexIndexPosition(Vector v){
    boolean found_vertex = false;
    int index = 0;
    // An empty vector returns 0, which equals its size. Every element is cast to Point3d.
    while(!found_vertex && index < v.size()){
      if( this.Point3dWeakEqual( ((Point3d)v.elementAt(index)) ) ){
        found_vertex = true;
      }
      else{
        index++;
      }
    }
    return index;
  }
}
