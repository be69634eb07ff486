import java.awt.Color;
import java.awt.image.BufferedImage;

public class NetPolygon extends Polygon2d {
  SolidFace mySolidPoly;
  int mySolidPolyFaceNumber;
  Color myFillColor;
  BufferedImage myCurrentTexture;
  /**
   * 0 means fill with myFillColor and 1 means use myCurrentTexture. The setters below keep it in
   * step.
   */
  int flag;
  
  NetPolygon(){}
  
  NetPolygon(Polygon2d points, SolidFace solidPoly, int solidPolyNumber){
    super(points.myPoints);
    mySolidPoly = solidPoly;
    mySolidPolyFaceNumber = solidPolyNumber;
    myFillColor = Color.white;
    // Runs last, so the face receives this polygon with its face number and white fill already
    // set. A net read from a stream has no solid faces.
    if (mySolidPoly != null)
      mySolidPoly.InitializeNetPoly(this);
  }

  NetPolygon(int[] xPoints, int[] yPoints, int numPoints){
    super(xPoints,yPoints,numPoints);
    myFillColor = Color.white; 
    this.flag = 0;
  }
  
  /**
   * Checks every polygon without stopping early. An empty net yields true.
   */
  public boolean ValidNetPolygonPlacement(FoldingNet net){
    boolean result = true;
    for(int i = 0; i < net.myNetPolys.size(); i++){
      if(!NonOverlappingPolys((NetPolygon)net.myNetPolys.elementAt(i))){
        result = false;
      }
    }
    return result;
  }
  
  public void setColor(Color c) { 
    myFillColor = c; this.flag = 0;
  }

  public void setTexture(BufferedImage texture) { 
    myCurrentTexture = texture; this.flag = 1;
  }
  
  public void resetPolygon() { 
    myFillColor = Color.white; this.flag = 0;
  }
}
