import java.awt.Color;
import java.awt.Polygon;
import java.awt.image.BufferedImage;

/**
 * Polygon whose fill is either a solid color or a texture. myFlag picks which one is used.
 */
class FillPoly extends Polygon {
    Color myFillColor;
    Polygon myPolygon;
    BufferedImage myTexture;
    int myFlag;               // 0 means solid color, 1 means texture
    FillPoly(int [] x, int [] y, int numpoints, Color start)
    {
        super(x, y, numpoints);
        // A second copy of the same points. Later changes to this polygon's points do not reach
        // it.
        myPolygon = new Polygon(x,y,numpoints); 
        myFillColor = start;                 
        myFlag = 0;                          // poly starts solid color
       
    }//end constructor

    public void setColor(Color c) {
        this.myFillColor = c; 
        myFlag = 0;                           // sets flag to solid color
    }

    public void setTexture(BufferedImage t) {
        // Keeps the old color, just as setColor keeps the old texture. Only myFlag decides which
        // fill applies.
        this.myTexture = t;
        myFlag = 1;                           // sets flag to textured color
    }
}//end FillPoly
