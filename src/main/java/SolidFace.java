/*
 * A face of a SolidObject that records its neighboring faces and places itself into a flat folding
 * net. FindMyNeighbors fills neighborvector by asking the owning solid which face shares each
 * edge. HasEligibleNeighbor then picks the first neighbor already in the net and not on
 * neighborsTriedButFailed, and stores fields that PlaceFace and DoOverlappingPolygonRecovery read,
 * so one of those should follow a true result. myAssociatedSolid and faceNumberInSolid need to be
 * set before these methods or draw run.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.util.Vector;

class SolidFace extends Polygon3d {
	
	
	int faceNumberInSolid;
	/**
	 * placedInNet starts false and isVisible takes Java's default of false, so draw skips a face
	 * until isVisible is set.
	 */
	boolean placedInNet=false,isVisible;
	/**
	 * neighborvector holds one Neighbor per edge. neighborsTriedButFailed holds SolidFace objects,
	 * compared only by faceNumberInSolid.
	 */
	Vector neighborvector,neighborsTriedButFailed;
    NetPolygon myNetPolygon;
    SolidObject myAssociatedSolid;
    Neighbor myEligibleNeighbor;
    int locationOfNeighborInSolid;
    Line3d edgeToGrowFromForNeighbor;
    NetPolygon netPolyOfNeighbor;
    Color myOutlineColor;
    
    
      /**
       * Unlike the other constructors, this one leaves both neighbor vectors and the outline color
       * unset, so the vectors need assigning before FindMyNeighbors, OnMyFailedList or
       * HasEligibleNeighbor run on such a face.
       */
      SolidFace()
    {
    	myNetPolygon =null;
    }	
	
	
    /**
     * This is the only constructor that also creates an empty NetPolygon; it fills the first three
     * slots of myPoints directly.
     */
    SolidFace(Point3d a, Point3d b, Point3d c) {
	    myPoints[0]=a;
	    myPoints[1]=b;
	    myPoints[2]=c;
	    neighborsTriedButFailed = new Vector();
	    neighborvector = new Vector();
	    myNetPolygon = new NetPolygon();
	    myOutlineColor = Color.black;
     }

    SolidFace(Point3d[] pp) {
    	 super(pp);
 	    neighborsTriedButFailed = new Vector();
 	    neighborvector = new Vector();
 	   myOutlineColor = Color.black;
    }

    SolidFace(Polygon3d p) {
    	super(p);
  	    neighborsTriedButFailed = new Vector();
        neighborvector = new Vector();
  	  myOutlineColor = Color.black;
      }
    
    public void setOutlineColor(Color c)
    {
    	myOutlineColor = c;
    }
    

    public void draw(Graphics g,Point2d centerpt)
    
    {
    Polygon polyGon = new Polygon();
    int polyScale = 30;
    
    // Invisible faces return before anything is recorded, so they never enter the solid's visible
    // lists.
    if(!isVisible)
    return;
    
    
    
    int[] indexes = new int[myPoints.length];
    
    // Each 3D point is matched to its index in vertList, and the same index selects its projected
    // point in screenVertList, so the two lists must stay aligned.
    for(int j=0;j<myPoints.length;j++)
    {
     indexes[j] = myPoints[j].VertexIndexPosition(myAssociatedSolid.vertList);
    }        
    
    
    // Screen coordinates are the projected point times 30 plus the center, truncated to int: a
    // projected (1.5, -2) about a center (200, 150) lands at (245, 90).
    for(int ii=0;ii<indexes.length;ii++)
    polyGon.addPoint((int) (centerpt.x+((Point2d) myAssociatedSolid.screenVertList.elementAt(indexes[ii])).x*polyScale),
    				(int) (centerpt.y+((Point2d) myAssociatedSolid.screenVertList.elementAt(indexes[ii])).y*polyScale));
    
    polyGon.addPoint((int) (centerpt.x+((Point2d) myAssociatedSolid.screenVertList.elementAt(indexes[0])).x*polyScale),
    		        (int) (centerpt.y+((Point2d) myAssociatedSolid.screenVertList.elementAt(indexes[0])).y*polyScale));
  
    // The two solid vectors grow in parallel, holding the polygon and its face at the same index.
    // This method only appends to them and never clears them.
    myAssociatedSolid.visiblePolysInSolidCanvas.addElement(polyGon); 
    myAssociatedSolid.solidFacesOfVisiblePolys.addElement(this);
    g.drawPolygon(polyGon);
    }
    
    
    public void FindMyNeighbors()
    {
    	
    	Vector edgesOfThis = FindEdgesForPoly3d();
    	
    	for(int jj=0;jj<edgesOfThis.size();jj++)
    	{    		
    		Line3d currentEdge = (Line3d) edgesOfThis.elementAt(jj);    		    		
    		EdgeFinder myFinder = myAssociatedSolid.FindPolyWithThisEdgeButNotMe(currentEdge,faceNumberInSolid);    		
    		// Each entry stores the other face's position in the solid, the edge with its
    		// endpoints reversed, and where that edge sits in the other face. Entries follow this
    		// face's edge order.
    		neighborvector.addElement(new Neighbor(myFinder.positionOfPolyInSolid,currentEdge.ReverseEndpointsOfEdge(),myFinder.positionOfEdgeInPoly));
    	}		    	
    	
    }
    
    
    /** 
     * 
     * @param testLine Line3d object to test for
     * @return EdgeFinder holding the position of the matching edge and whether one was found
     */
    public EdgeFinder ContainsEdge(Line3d testLine)
    {

    	Vector edgesOfThis= FindEdgesForPoly3d();
    	EdgeFinder myFinder;
    	boolean ContainsEdge=false;
    	int jj=0;
    	
    	// The loop stops at the first match with jj on it. With no match, jj ends at the edge
    	// count, for example 3 for a triangle, and is returned with false.
    	for(;jj<edgesOfThis.size() && !ContainsEdge;)
    	{    		
    		
    		if(testLine.SameLineAs((Line3d) edgesOfThis.elementAt(jj)))
    				ContainsEdge=true;
    		else
    				jj++;
    	}		    	
    		
    	myFinder = new EdgeFinder(jj,ContainsEdge); 
    		
     return myFinder;
    }
    
    
    
    
    public boolean OnMyFailedList(SolidFace testPoly)
    {
    	boolean OnMyFailedList=false;
    	
    	for(int i=0;i<neighborsTriedButFailed.size() && OnMyFailedList==false;i++)
    	{
    		if(	(((SolidFace)neighborsTriedButFailed.elementAt(i)).faceNumberInSolid)==testPoly.faceNumberInSolid)
    			OnMyFailedList = true;
    		
    	}

     return OnMyFailedList;
    }
    
    
    
    public boolean EligibleNeighbor(SolidFace neighbor)
    {
    	
    	// A neighbor qualifies only once it is in the net, because PlaceFace grows this face from
    	// that neighbor's net polygon.
    	if(neighbor.placedInNet && !OnMyFailedList(neighbor))
    		return true;
    	
    	else
    	    return false;
    }
    
     
    public void AssignEligibleNeighbor(Neighbor neighbor)
    {
    	locationOfNeighborInSolid = neighbor.myPositionInSolid;
    	
    	netPolyOfNeighbor = ((SolidFace)myAssociatedSolid.myFaces.elementAt(locationOfNeighborInSolid)).myNetPolygon;
    	edgeToGrowFromForNeighbor = neighbor.edgeShared;
    	myEligibleNeighbor = neighbor;
    	
    }
    
    
     
     public boolean HasEligibleNeighbor()
     {
         Neighbor nextNeighbor;
         int sideOfNet;
         boolean hasEligibleNeighbor = false;
         
     	// Neighbors are tried in neighborvector order and the first eligible one wins. On a false
     	// result, the fields from any earlier assignment are left as they were.
     	for(int jj=0;jj!=neighborvector.size() && !hasEligibleNeighbor ; jj++)
    	{
    			nextNeighbor = (Neighbor) neighborvector.elementAt(jj);
    			sideOfNet = nextNeighbor.myPositionInSolid;
    			if(EligibleNeighbor((SolidFace)myAssociatedSolid.myFaces.elementAt(sideOfNet)))
    			{
    				AssignEligibleNeighbor(nextNeighbor);
    				hasEligibleNeighbor=true;
    			}
    	}
     	 
     	 
     	 return hasEligibleNeighbor;
     	 
     }
     
     public void InitializeNetPoly(NetPolygon netPoly)
     {
     	myNetPolygon = netPoly;    	
     }
     
    
    
    public NetPolygon PlaceFirstPolygon()
    {
    	// This method reads no neighbor fields, so it can place a face when nothing is in the net
    	// yet.
    	Polygon2d phase1= PlacePolygon3dOnXYPlane();
    	Polygon2d phase2 = phase1.TranslateToOriginAndPlaceVertexOnX();
    	NetPolygon phase3 = new NetPolygon(phase2,this,faceNumberInSolid);
    	return phase3;
    }
    
    
    
    public void DoOverlappingPolygonRecovery()
    {
    	// Marks the neighbor last assigned by HasEligibleNeighbor as failed, so the next search
    	// skips it and moves on to the following neighbor.
    	SolidFace tempPoly = 	(SolidFace) myAssociatedSolid.myFaces.elementAt(locationOfNeighborInSolid);	
    	
    	this.neighborsTriedButFailed.addElement(tempPoly);  	
    }
    
    
    public NetPolygon PlaceFace()
    {
    	Polygon2d translated;
    	Polygon2d myPoly2d;
    	Polygon2d aligned;
    	
    	myPoly2d =  PlacePolygon3dOnXYPlane(); 
    	
    	
    	int positionOfEdgeShared;
        Line2d translatedConnectingEdgeOfPolygon;
        double PolygonTranslateX,PolygonTranslateY,angleOfRotation;
        Point2d polygonMidpoint,NetMidpoint;
    	Line2d EdgeOfNet,EdgeOfSelf;
        Point2d translatedEdgeMidpoint;
        boolean needsFlip;
    	
        positionOfEdgeShared = myEligibleNeighbor.positionOfEdgeShared;
        EdgeOfNet = netPolyOfNeighbor.FindEdgeGivenPosition(positionOfEdgeShared);
        int positionOfMyEdge = FindEdgePosition(edgeToGrowFromForNeighbor);
       EdgeOfSelf = myPoly2d.FindEdgeGivenPosition(positionOfMyEdge);
       
        NetMidpoint = EdgeOfNet.Line2dMidpoint();
        polygonMidpoint = EdgeOfSelf.Line2dMidpoint();
        
        // move the face so the midpoints of the shared edges coincide
        PolygonTranslateX = NetMidpoint.x - polygonMidpoint.x;
        PolygonTranslateY = NetMidpoint.y - polygonMidpoint.y;
        
        translatedConnectingEdgeOfPolygon = new Map2dTranslate(PolygonTranslateX,PolygonTranslateY).ApplyMapToLine2dObject(EdgeOfSelf);
        angleOfRotation = EdgeOfNet.AngleBetweenLines2d(translatedConnectingEdgeOfPolygon);
        translatedEdgeMidpoint = translatedConnectingEdgeOfPolygon.Line2dMidpoint(); 
        
        translated = new Map2dTranslate(PolygonTranslateX,PolygonTranslateY).ApplyMapToPolygon2dObject(myPoly2d);  
        
        // rotate about the edge midpoint
        myPoly2d = new Map2dTranslate(-translatedEdgeMidpoint.x,-translatedEdgeMidpoint.y).ApplyMapToPolygon2dObject(translated);
        myPoly2d = new Map2dRotate(angleOfRotation).ApplyMapToPolygon2dObject(myPoly2d);
        myPoly2d = new Map2dTranslate(translatedEdgeMidpoint.x,translatedEdgeMidpoint.y).ApplyMapToPolygon2dObject(myPoly2d);
        aligned = myPoly2d;
        
        Line2d alignedEdge = aligned.FindEdgeGivenPosition(positionOfMyEdge);
        // Once the edge lies on the net edge, ProperEndpointAlignment decides whether it also runs
        // in the matching direction.
        if(alignedEdge.Line2dWeakEqual(EdgeOfNet))
         {
        	needsFlip = !alignedEdge.ProperEndpointAlignment(EdgeOfNet);
    	}                
        
        
        else{
        	// the rotation went the wrong way, so rotate by the opposite angle instead
        		myPoly2d = new Map2dTranslate(-translatedEdgeMidpoint.x,-translatedEdgeMidpoint.y).ApplyMapToPolygon2dObject(translated);
            myPoly2d = new Map2dRotate(-angleOfRotation).ApplyMapToPolygon2dObject(myPoly2d);
            myPoly2d = new Map2dTranslate(translatedEdgeMidpoint.x,translatedEdgeMidpoint.y).ApplyMapToPolygon2dObject(myPoly2d);
        		aligned = myPoly2d;	
        		needsFlip = !aligned.FindEdgeGivenPosition(positionOfMyEdge).ProperEndpointAlignment(EdgeOfNet);
        }
        
        if(needsFlip)
        {
        	// endpoints are reversed: turn the face half way round the edge midpoint
        		myPoly2d = new Map2dTranslate(-translatedEdgeMidpoint.x,-translatedEdgeMidpoint.y).ApplyMapToPolygon2dObject(aligned);
        		// A half turn about the midpoint keeps the edge on the same line and swaps its
        		// ends: an edge from (0, 0) to (2, 0) turned about (1, 0) runs from (2, 0) to (0,
        		// 0).
        		myPoly2d = new Map2dRotate(JavaGami2.geomPi).ApplyMapToPolygon2dObject(myPoly2d);
        		myPoly2d = new Map2dTranslate(translatedEdgeMidpoint.x,translatedEdgeMidpoint.y).ApplyMapToPolygon2dObject(myPoly2d);
        		aligned = myPoly2d;
        }
        
        // The new polygon is returned, not stored; InitializeNetPoly is the method that sets
        // myNetPolygon.
        NetPolygon returnNetPoly = new NetPolygon(aligned,this,faceNumberInSolid);
        
        return returnNetPoly;
        
    	
    }
    
    
    
}
