/**
 * Stores a 2D point and offers exact, geomEpsilon1 and fixed 0.2 comparisons, distance, quadrant,
 * scaling and a screen mapping. Each method that yields a point returns a new one and leaves this
 * one unchanged.
 */
public class Point2d {
  double x;
  double y;
  
  Point2d(double xx, double yy){
    x = xx; y = yy;
  }

  public void PrintMyPoint(){
    System.out.println("printing Point2d object ...");
    System.out.println(x);
    System.out.println(y);
  }

  public boolean Point2dEqual(Point2d p){
    if(x == p.x){
      if(y == p.y){
        return true;
      }
      return false;
    }
    return false;
  }

  public boolean Point2dWeakEqual(Point2d p){
    double epsilon = JavaGami2.geomEpsilon1;
    if(Math.abs(x - p.x) < epsilon){
      if(Math.abs(y - p.y) < epsilon){
        return true;
      }
      return false;
    }
    return false;
  }

  public boolean Point2dInMyNeighborhood(Point2d p){
    //return true if p is within here
    double neighborhood_epsilon = .2;
    // The test is a box, not a circle: (0,0) and (0.15,0.15) match even though they are about 0.21
    // apart.
    if(Math.abs(x - p.x) < neighborhood_epsilon){
      if(Math.abs(y - p.y) < neighborhood_epsilon){
        return true;
      }
      return false;
    }
    return false;
  }
  
  public double Point2dDistance(Point2d p){
    double first = Math.pow(x - p.x, 2);
    double second = Math.pow(y - p.y, 2);
    return Math.sqrt(first + second);
  }
  
  public int FindMyQuadrant(){
    if(x > 0 && y > 0){ return 1; }
    else if(x < 0 && y > 0){ return 2; }
    else if(x < 0 && y < 0){ return 3; }
    else if(x > 0 && y < 0){ return 4; }
    // Any point lying on an axis, including the origin, falls through to 5.
    return 5;
  }
  
  public Point2d ScalePoint(double s){
    double new_x = x * s;
    double new_y = y * s;    
    return new Point2d(new_x, new_y);
  }
  
  public Point2d ScreenTransform2D(Point2d p){
    int scale_factor = 30;
    // Scales this point by 30 and offsets it by p. For example, this=(1,2) and p=(100,100) give
    // (130,160).
    double new_x = p.x + scale_factor * this.x;
    double new_y = p.y + scale_factor * this.y;    
    return new Point2d(new_x, new_y); 
  }
}
