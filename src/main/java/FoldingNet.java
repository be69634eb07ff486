/*
 * Holds a net as NetPolygons, taken from an array, a Vector or a solid, or parsed from a text
 * stream. ConvertToScreenCoords finds one bounding box over all polygons and pads it by one unit
 * per side. It maps each polygon through NetPolygon.ConvertToScreenCoords using that shared box
 * and returns a new FoldingNet with the same solid, draw area and validity flag. Only the array
 * constructor fills listofNetPolys, which ClearAllPolys walks; the other constructors fill
 * myNetPolys.
 */
import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.io.StreamTokenizer;
import java.util.Vector;

class FoldingNet {
    NetPolygon[] listofNetPolys;
    NetDrawArea myAssociatedNetDrawArea;
    SolidObject myAssociatedSolid;
    boolean validNet;

    Vector myNetPolys;
    /**
     * Sets only the array, so myNetPolys stays null.
     */
    FoldingNet(NetPolygon[] polyList){
      listofNetPolys=polyList;
    }// End FoldingNet
    /**
     * Resets each polygon in place; needs listofNetPolys to be set.
     */
    public void ClearAllPolys(){ 
		for (int i=0;i<listofNetPolys.length;i++){
			listofNetPolys[i].resetPolygon();
		}
    }
    FoldingNet (){
    	myNetPolys = new Vector();
    }
    FoldingNet (SolidObject myAssociatedSolidParam){
      myNetPolys = new Vector();
      myAssociatedSolid = myAssociatedSolidParam;
    }
    /**
     * Stores the given Vector itself, so later changes by the caller show through in this net.
     */
    FoldingNet (SolidObject myAssociatedSolidParam, 
                    Vector v, boolean b, 
                    NetDrawArea  myAssociatedNetDrawAreaParam) {
        myAssociatedSolid = myAssociatedSolidParam;
        myNetPolys = v;
        myAssociatedNetDrawArea = myAssociatedNetDrawAreaParam;
        validNet = b;
    }

    // Reads "v x y" vertex lines and "f" lines that close the current polygon;
    // stops at the first token that is neither.
    FoldingNet (InputStream istream) throws IOException, FileFormatException{
        // Runs the no-argument constructor first so the Vector exists before any polygon is
        // appended.
        this();
        int numXPoints = 0;
        // Each buffer holds 100 vertices. A polygon with more than 100 complete vertex lines
        // before its "f" throws ArrayIndexOutOfBoundsException.
        int [] xPoints = new int[100], yPoints = new int[100];
        
        StreamTokenizer tkn = new StreamTokenizer(istream);
        // Making end-of-line a token lets the skip loop below find the end of a vertex line. Text
        // after '#' is ignored up to the end of the line.
        tkn.eolIsSignificant(true);
        tkn.commentChar('#');

        NetPolygon myPoly;
        while (true)
        {
            switch(tkn.nextToken())
            {
                // Any token that is neither a word nor an end-of-line ends parsing without error,
                // for example end of file or a number at the start of a line.
                default:
                    return;
                    
                case StreamTokenizer.TT_WORD:

                    if ("v".equals(tkn.sval))
                    {
                    	double t1 = 0.0;
                        double t2 = 0.0;
                        // Coordinates are truncated by the int cast, so "v 2.7 -1.9" stores x=2
                        // and y=-1. The count rises only when both numbers are read; a lone x is
                        // written but overwritten by the next vertex.
                        if(tkn.nextToken() == StreamTokenizer.TT_NUMBER){
                        	t1 = tkn.nval;
                        	xPoints[numXPoints] = (int) t1;
                        	if (tkn.nextToken() == StreamTokenizer.TT_NUMBER){
                        		t2 = tkn.nval;
                        		yPoints[numXPoints] = (int) t2;
                        		numXPoints ++;
                        	}
                        }
						
                        // Discards any further tokens on the vertex line, so extra values after y
                        // are ignored.
                        while((tkn.ttype != StreamTokenizer.TT_EOL) &&
                        	(tkn.ttype != StreamTokenizer.TT_EOF)) {
                            tkn.nextToken();
                        }
                    
                        break;
                    }
                    
                    else if ("f".equals(tkn.sval))
                    {
                    	// Every new face starts red. Resetting the count makes the next polygon
                    	// fill the buffers again from index 0.
                    	myPoly = new NetPolygon(xPoints, yPoints, numXPoints);
                    	myPoly.setColor(Color.red);
                    	myNetPolys.addElement(myPoly);
                    	numXPoints = 0;	
                        // Consumes exactly one token after "f", normally the end of line. If a
                        // number follows "f" instead, the next loop pass hits the default case and
                        // parsing stops.
                        tkn.nextToken();
                        break;
                    }
                    // Any other word also stops parsing, and vertices read since the last "f" are
                    // dropped.
                    return;
                    
                case StreamTokenizer.TT_EOL:
                    break;
                }
            }
        }//end net from inputstream
	public void setFoldingNetPolys(Vector polys) {
		myNetPolys = polys;
	}

   /**
    * Needs at least one polygon, because elementAt(0) throws on an empty Vector.
    */
   public FoldingNet ConvertToScreenCoords(double zoomOutFactor){
        Vector otherNetPolys = new Vector(); 
        // Seeding the extremes from the first polygon gives the loop real values to compare
        // against.
        NetPolygon firstPoly2d = (NetPolygon) myNetPolys.elementAt(0);
        double minXValue, minYValue, maxXValue, maxYValue;
        minXValue = firstPoly2d.MinOverXs();
        minYValue = firstPoly2d.MinOverYs();
        maxXValue = firstPoly2d.MaxOverXs();
        maxYValue = firstPoly2d.MaxOverYs();
        // following loop finds the bounding box over all polygons
        for(int i = 0; i < myNetPolys.size(); i++){
          double maxX, maxY, minX, minY;
          NetPolygon tmp = (NetPolygon) myNetPolys.elementAt(i);
          maxX = tmp.MaxOverXs();
          maxY = tmp.MaxOverYs();
          minX = tmp.MinOverXs();
          minY = tmp.MinOverYs();
          if ( minX < minXValue){
           minXValue = minX;
          }
          if (maxX > maxXValue){
           maxXValue = maxX;
          }
          if (minY < minYValue){
           minYValue = minY;
          }
          if (maxY > maxYValue){
           maxYValue = maxY;
          }
        }
        // For example, polygons spanning x 0..4 and y 0..3 give a box of x -1..5 and y -1..4
        // before mapping.
        double padx = 1.0;// this is an arbitrary extra margin to the sides
        double pady = 1.0;
        minXValue = minXValue - padx;
        maxXValue = maxXValue + padx;
        minYValue = minYValue - pady;
        maxYValue = maxYValue + pady;
        
        NetPolygon otherNetPoly;
        
        for ( int i = 0; i < myNetPolys.size(); i++){ 
           NetPolygon tmp1 = (NetPolygon) myNetPolys.elementAt(i);
	     System.out.println("before convertedNetPoly, scalefac is:  "+ zoomOutFactor);
	     Polygon2d tmpPoly = tmp1.ConvertToScreenCoords(minXValue,maxXValue, minYValue, maxYValue, zoomOutFactor);
          // The new polygon keeps the source polygon's solid-face link and face number, so screen
          // polygons stay matched to the faces of the solid.
          otherNetPoly = new NetPolygon(tmpPoly,tmp1.mySolidPoly,tmp1.mySolidPolyFaceNumber); 
          otherNetPolys.addElement(otherNetPoly);
        }
        // This net's Vector is only read here; the converted polygons go into a separate Vector.
        return(new FoldingNet (myAssociatedSolid, otherNetPolys, validNet, myAssociatedNetDrawArea));
    }
}// end FoldingNet
