import java.util.Vector;

public class Polygon3d{
    Point3d[] myPoints;
    /**
     * Shares p's array rather than copying it, so changes to points show in both polygons.
     */
    Polygon3d(Polygon3d p){
	myPoints=p.myPoints;
    }
    Polygon3d(Point3d[] p){
	myPoints = p;
    }
    /**
     * Creates three null slots; they must be filled before any geometry method is called.
     */
    Polygon3d(){
	myPoints = new Point3d[3]; 
    }
    public void PrintMyPoints(){
	int N = this.myPoints.length;
	System.out.println("printing points of polygon 3d");
	for(int i=0;i<N;i++){
	    System.out.println("-------------");
	    System.out.println(i);
	    System.out.println("-------------");
	    System.out.println(this.myPoints[i].x);
	    System.out.println(this.myPoints[i].y);
	    System.out.println(this.myPoints[i].z);
	}
    }
    /**
     * Same closed-loop edge rule as the 2D version; needs at least one point.
     */
    public Vector FindEdgesForPoly3d(){
	//each point e_i defines an edge as the segment from e_i to e_{i+1};
	//the last point is joined back to the first
	int M =  myPoints.length;
	Vector edges = new Vector();
	for(int i=0;i<(M-1);i++){
	    edges.addElement(new Line3d(myPoints[i],myPoints[i+1]));
	}
	edges.addElement(new Line3d(myPoints[M-1],myPoints[0]));
	return edges;
    }

    public int NumberShared3dVertices(Polygon3d p2){
	/*
	Checks how many vertices of this polygon are also present in p2.
	 */
	int i;
	int intersectCount=0;
	int MA = myPoints.length;
	int MB = p2.myPoints.length;
	for(i=0;i<MA;i++){
	    if(foundMatching3dPoint(p2,myPoints[i])){
		intersectCount++;
	    }
	}
	return intersectCount;
    }
    private boolean foundMatching3dPoint(Polygon3d p2,Point3d p1){
	/*
	Searches a Point(p1) through elements of array(p2)
	 */
	boolean match = false;
	for(int i=0;i<p2.myPoints.length;i++){
	    if(p1.Point3dWeakEqual(p2.myPoints[i])){
		match = true;
	    }
	}
	return match;
    }
    /**
     * One-directional, as in Polygon2dEqual: edges of p2 may be matched more than once.
     */
    public boolean Polygon3dWeakEqual(Polygon3d p2){
	/* Two polygons are equal iff they have the same number
	   of edges and every edge of this polygon has a weak match
	   among the edges of p2; the order does not matter.
	 */
	int i;
	Vector v1_Edges = FindEdgesForPoly3d();
	Vector v2_Edges = p2.FindEdgesForPoly3d();
	if(v1_Edges.size() == v2_Edges.size()){
	    for(i=0;i<v1_Edges.size();i++){
		Line3d currEdge = (Line3d)v1_Edges.elementAt(i);
		if(currEdge.FoundWeak3dLineMatchGivenVec(v2_Edges)){
		    
		}
		else{
		    return false;
		}
	    }
	    return true;
	}
	else{
	    return false;
	}
    }
    public Plane FindPlaneABCDFromPolygon(){
	/* Take the first 3 points of the polygon and create a plane
	   passing through these points.  Since all points of the
	   polygon are assumed to lie on the same plane this
	   should yield a plane on which all points of the polygon lie.
	 */
	return myPoints[0].FindPlaneABCDFromThreePoints(myPoints[1],myPoints[2]);
    }
    public Plane FindNormalizedPlaneABCDFromPolygon(){
	return myPoints[0].FindNormalizedPlaneABCDFromThreePoints(myPoints[1],myPoints[2]);
    }
    public boolean IsPointInPlaneOfPolygon(Point3d p1){
	Plane P1 = FindNormalizedPlaneABCDFromPolygon();
	return P1.IsPointInPlaneABCD(p1);
    }
    /**
     * Uses vertices 0, 1 and 2, so at least three points are needed.
     */
    public Point3d FindNormalToPlaneOfPolygon3d(){
	Line3d l1;
	Line3d l2;
	Vector v1 = FindEdgesForPoly3d();
	l1 = (Line3d)v1.elementAt(0);
	l2 = (Line3d)v1.elementAt(1);
	/*  The first edge is reversed so that both edge vectors
	    start at the vertex the two edges share.
	*/
	Line3d l1_new = new Line3d(l1.e2,l1.e1);
	Point3d p1 = l1_new.e2.Point3dSubtract(l1_new.e1);
	Point3d p2 = l2.e2.Point3dSubtract(l2.e1);
	Point3d normal;
	// The operand order fixes the normal's direction; swapping p1 and p2 reverses it.
	normal = p2.Point3dCrossProduct(p1);
	return normal;
    }
    public double FindAngleBetweenPolygon3dAndZAxis(){
	Point3d p1;
	Line3d l1_origin;
	Line3d z_axis = new Line3d(new Point3d(0.0,0.0,0.0),new Point3d(0.0,0.0,1.0));
	p1 = FindNormalToPlaneOfPolygon3d();
	l1_origin = p1.MakeRayFromOriginGivenPointVector();
	double angle = l1_origin.FindAngleBetweenLines3d(z_axis);
	return angle;
    }
    /**
     * Simply drops z, so shapes are preserved only for polygons already lying in the XY plane.
     */
    public Polygon2d ProjectPolygon3dOntoXYPlane(){
	Point2d[] pts2d = new Point2d[myPoints.length];
	for(int i=0;i<myPoints.length;i++){
	    double x = myPoints[i].x;
	    double y = myPoints[i].y;
	    pts2d[i] = new Point2d(x,y);
	}
	return new Polygon2d(pts2d);
    }
    public Point3d CenterOfPolygon3d(){
	double x1 = 0;
	double y1 = 0;
	double z1 = 0;
	int i;
	int n = myPoints.length;
	for(i=0;i<n;i++){
	    x1 = x1+myPoints[i].x;
	    y1 = y1+myPoints[i].y;
	    z1 = z1+myPoints[i].z;
	}
	return new Point3d((x1/n),(y1/n),(z1/n));
    }
    /**
     * Order matters: translate to the center, rotate about z, then about x. Each later angle
     * assumes the earlier steps are done.
     */
    public Polygon2d PlacePolygon3dOnXYPlane(){
	/* Rotates a polygon from a general orientation so that it
	lies flat on the XY plane, then projects it onto that plane.
	First the polygon is translated so that its center lies
	at the origin.
	*/
	Point3d cent = CenterOfPolygon3d();
	Map3dTranslate T1 = new Map3dTranslate(-cent.x,-cent.y,-cent.z);
	Polygon3d pRotate1 = T1.ApplyMapToPolygon3dObject(this);
	//projection of the polygon's normal onto the XY plane
	Line2d normalProjection1 = pRotate1.FindNormalToPlaneOfPolygon3d().MakeRayFromOriginGivenPointVector().FindProjectionOfLine3d();
	Line2d yAxis = new Line2d(new Point2d(0,0),new Point2d(0,1));
	double angle1 = pRotate1.FindAngleBetweenPolygon3dAndZAxis();
	double angle2 = normalProjection1.AngleBetweenLines2d(yAxis);
	/* angle1 is the angle between the normal and the z-axis,
	   angle2 the angle between the normal's projection and the y-axis.
	   First rotate about z so the projected normal lies along the y-axis.
	   */
	Map3dRotateZ R1 = new Map3dRotateZ(-angle2);
	Polygon3d pRotate2 = R1.ApplyMapToPolygon3dObject(pRotate1);
	Point3d normal2 = pRotate2.FindNormalToPlaneOfPolygon3d();
	Polygon3d pRotate2p;


	if(normal2.MakeRayFromOriginGivenPointVector().e2.y < 0){
	    //normal points along negative y; turn it around
	    Map3dRotateZ T2 = new Map3dRotateZ(JavaGami2.geomPi);
	    pRotate2p = T2.ApplyMapToPolygon3dObject(pRotate2);
	}
	else{
	    pRotate2p = pRotate2;
	}

	// Rotate about the x-axis so the normal lines up with the z-axis.
	Map3dRotateX R3 = new Map3dRotateX(angle1);
	Polygon3d pRotate3 = R3.ApplyMapToPolygon3dObject(pRotate2p);
	Polygon3d pRotate4;

	Point3d normal3 = pRotate3.FindNormalToPlaneOfPolygon3d().MakeRayFromOriginGivenPointVector().e2;

	// If the normal now points downwards, flip the polygon
	// over about the x-axis so it faces up.
	if(normal3.z < 0.0)
	    {
		// A half turn about x flips the normal's z sign so the polygon faces up.
		Map3dRotateX R4 = new Map3dRotateX(JavaGami2.geomPi);
		pRotate4 = R4.ApplyMapToPolygon3dObject(pRotate3);
	    }
	else
	    {
		pRotate4 = pRotate3;
	    }

	// The polygon now lies in the XY plane; drop the z coordinates.
	
	return pRotate4.ProjectPolygon3dOntoXYPlane();
    }
    /**
     * Returns edges.size() when no edge matches, e.g. 3 for a triangle; callers must check for
     * that value.
     */
    public int FindEdgePosition(Line3d line){
	int not_found = 1;
	int indx = 0;
	Vector edges = FindEdgesForPoly3d();
	while(not_found == 1 && indx < edges.size()){
	    Line3d curr_edge = (Line3d)edges.elementAt(indx);
	    if(line.SameLineAs(curr_edge)){
		not_found = 0;
	    }
	    else{
		indx++;
	    }
	}
	return indx;
    }
}
