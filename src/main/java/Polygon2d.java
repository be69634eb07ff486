import java.awt.Polygon;
import java.util.Vector;

/**
 * Geometry methods read myPoints; the no-argument constructor leaves it null, and those methods
 * then throw.
 */
public class Polygon2d extends Polygon{
    Point2d[] myPoints;
    Polygon2d(Point2d[] p){
	myPoints = p;
    }
    Polygon2d(){
	
    }
    Polygon2d(int[] x,int[] y,int n){
	super(x,y,n);
	myPoints = new Point2d[n];
	for(int i=0;i<n;i++){
	    myPoints[i] = new Point2d(x[i],y[i]);
	}
    }
    public void PrintMyPoints(){
	int N = this.myPoints.length;
	System.out.println("printing points of polygon 2d");
	for(int i=0;i<N;i++){
	    System.out.println("-------------");
	    System.out.println(i);
	    System.out.println("-------------");
	    System.out.println(this.myPoints[i].x);
	    System.out.println(this.myPoints[i].y);
	}
    }
    /**
     * Returns new points scaled to fit in pixelSize; this polygon's own points are left unchanged.
     */
    public Polygon2d ConvertToScreenCoords(double minx,double maxx,double miny,double maxy,
					   double pixelSize){
	//converts to coords where min/max scaled to pixels
	//used by java for drawing graphics object
	Point2d[] pNew = new Point2d[this.myPoints.length];
	// Example: x in [0,10], y in [0,5], pixelSize 500 gives scaleX 50 and scaleY 100. Equal min
	// and max give an infinite scale.
	double scaleX = pixelSize/(maxx-minx);
	double scaleY = pixelSize/(maxy-miny);
	double scale;
	// The smaller factor is used for both axes so the shape keeps its aspect ratio and stays
	// inside pixelSize. In the example scale is 50, so (10,5) maps to (500,250).
	if(scaleX > scaleY){
	    scale = scaleY;
	}
	else{
	    scale = scaleX;
	}
	for(int i=0;i<this.myPoints.length;i++){
	    Point2d p = this.myPoints[i];
	    pNew[i] = new Point2d((p.x-minx)*scale,(p.y-miny)*scale);
	}
	return new Polygon2d(pNew);
    }
    /**
     * Repeated vertices in this polygon are each counted, so the result can exceed p2's vertex
     * count.
     */
    public int NumberShared2dVertices(Polygon2d p2){
	/*
	Checks how many vertices of this polygon are also present in p2.
	 */
	int i;
	int intersectCount=0;
	int MA = myPoints.length;
	int MB = p2.myPoints.length;
	for(i=0;i<MA;i++){
	    if(FoundMatching2dPoint(p2,myPoints[i])){
		intersectCount++;
	    }
	}
	return intersectCount;
    }
    /**
     * Scans every vertex of p2 even after a match; the result only says whether any weak match
     * exists.
     */
    private boolean FoundMatching2dPoint(Polygon2d p2,Point2d p1){
	/*
	Searches a Point(p1) through elements of array(p2)
	 */
	boolean match = false;
	for(int i=0;i<p2.myPoints.length;i++){
	    if(p1.Point2dWeakEqual(p2.myPoints[i])){
		match = true;
	    }
	}
	return match;
    }
    /**
     * Needs at least one point; an empty array throws at myPoints[M-1]. Three points give three
     * edges, the last from point 2 back to point 0. One point gives a single zero-length edge.
     */
    public Vector FindEdgesForPoly(){
	//each point e_i defines an edge as the segment from e_i to e_{i+1};
	//the last point is joined back to the first
	int M =  myPoints.length;
	Vector edges = new Vector();
	for(int i=0;i<(M-1);i++){
	    edges.addElement(new Line2d(myPoints[i],myPoints[i+1]));
	}
	edges.addElement(new Line2d(myPoints[M-1],myPoints[0]));
	return edges;
    }
    /**
     * Rebuilds every edge on each call. Edge k runs from vertex k to vertex k+1, and k must be in
     * 0..M-1.
     */
    public Line2d FindEdgeGivenPosition(int k){
	Vector v = FindEdgesForPoly();
	return (Line2d)v.elementAt(k);
    }
  
    /**
     * One-directional: one edge of p2 may match several edges of this polygon.
     */
    public boolean Polygon2dEqual(Polygon2d p2){
	/* Two polygons are equal iff they have the same number
	   of edges and every edge of this polygon has a match
	   among the edges of p2; the order does not matter.
	 */
	int i;
	Vector v1_Edges = FindEdgesForPoly();
	Vector v2_Edges = p2.FindEdgesForPoly();
	if(v1_Edges.size() == v2_Edges.size()){
	    for(i=0;i<v1_Edges.size();i++){
		Line2d currEdge = (Line2d)v1_Edges.elementAt(i);
		if(HasPolygonEdgeMatch(currEdge,v2_Edges)){
		    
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
    private boolean HasPolygonEdgeMatch(Line2d l1,Vector polyEdgeList){
	//This checks to see if line l1 matches any line in vector
	//of edges
	int i;
	for(i=0;i<polyEdgeList.size();i++){
	    Line2d currEdge = (Line2d)polyEdgeList.elementAt(i);
	    if(l1.Line2dEqual(currEdge)){
		return true;
	    }
	}
	return false;
    }
  
    /**
     * Exactly three points selects the triangle test; any other count uses the general crossing
     * count.
     */
    public boolean PointInsidePolygon2d(Point2d p){
	if(this.myPoints.length == 3){
	    return PointInsideTriangle2d(p);
	}
	else{
	    return PointInsideLargePolygon2d(p);
	}
    }
    public boolean PointInsideTriangle2d(Point2d p){
	/*
	Assumes the array of points forms a triangle. A ray is cast from p
	and the point is inside if exactly one triangle edge is crossed.
	 */
	Line2d l1 = new Line2d(myPoints[0],myPoints[1]);
	Line2d l2 = new Line2d(myPoints[1],myPoints[2]);
	Line2d l3 = new Line2d(myPoints[2],myPoints[0]);
	// The ray ends at x = 50000 and rises 3 units, so it is not parallel to horizontal edges when
	// p.x is below 50000.
	Line2d ray = new Line2d(p,new Point2d(50000,p.y+3.0));
	boolean I1 = ray.IntersectingNonOverlapLines2d(l1);
	boolean I2 = ray.IntersectingNonOverlapLines2d(l2);
	boolean I3 = ray.IntersectingNonOverlapLines2d(l3);
	// Exactly one crossing means inside. Zero, two or three crossings mean outside.
	if((I3 && (!I1) && (!I2)) ||
	   (I1 && (!I2) && (!I3)) ||
	   (I2 && (!I1) && (!I3)) ){
	    return true;
	}
	else{
	    return false;
	}
    }
    /**
     * Inside when the adjusted crossing count is odd, so a ray that crosses three edges of a
     * concave polygon is reported as inside.
     */
    public boolean PointInsideLargePolygon2d(Point2d p){
	/*
	Intended for polygons that are not triangles. A ray is cast from p
	and the number of crossed edges is counted.
	 */
	Vector intersects = new Vector();
	int i;
	int numberIntersects = 0;
	int j;
	Line2d ray = new Line2d(p,new Point2d(50000,p.y+3.0));
	Vector edges = FindEdgesForPoly();
	/* Find what edges this ray intersects with
	   Then sum the number of edges; if the sum is odd
	   the point is internal to the polygon.
	*/
	for(i=0;i<edges.size();i++){
	    Line2d currEdge = (Line2d)edges.elementAt(i);
	    if(ray.IntersectingNonOverlapLines2d(currEdge)){
		numberIntersects++;
	    }
	}
	/* Every vertex the ray passes through was counted for
	   both adjoining edges, so decrement once per vertex hit.
	*/
	for(j=0;j<this.myPoints.length;j++){
	    Point2d V = this.myPoints[j];
	    Line2d degenerateLine = new Line2d(V,V);
	    if(ray.IntersectingNonOverlapLines2d(degenerateLine)){
		numberIntersects--;
	    }
	}

	if(numberIntersects%2==1){
	    return true;
	}
	else{
	    return false;
	}
    }
  
    /**
     * These four min/max helpers need at least one point; starting the loop at index 0 just
     * re-compares the seed value.
     */
    public double MinOverXs(){
	double minXValue = myPoints[0].x;
	for(int i=0;i<myPoints.length;i++){
	    if(myPoints[i].x < minXValue){
		minXValue=myPoints[i].x;
	    }
	}
	return minXValue;
    }
    public double MaxOverXs(){
	double maxXValue = myPoints[0].x;
	for(int i=0;i<myPoints.length;i++){
	    if(myPoints[i].x > maxXValue){
		maxXValue=myPoints[i].x;
	    }
	}
	return maxXValue;
    }
    public double MinOverYs(){
	double minYValue = myPoints[0].y;
	for(int i=0;i<myPoints.length;i++){
	    if(myPoints[i].y < minYValue){
		minYValue=myPoints[i].y;
	    }
	}
	return minYValue;
    }
    public double MaxOverYs(){
	double maxYValue = myPoints[0].y;
	for(int i=0;i<myPoints.length;i++){
	    if(myPoints[i].y > maxYValue){
		maxYValue=myPoints[i].y;
	    }
	}
	return maxYValue;
    }

    /**
     * The center is the vertex average. Rotating without the first translation would turn the
     * shape about the origin instead.
     */
    public Polygon2d TranslateToCenterRotateTranslateBack(double angle){
	//translates polygon to origin, rotates, then translates back
	Point2d cent = CenterOfPolygon2d();
	Map2dTranslate T1 = new Map2dTranslate(-cent.x,-cent.y);
	Polygon2d pRotate1 = T1.ApplyMapToPolygon2dObject(this);
	Map2dRotate R = new Map2dRotate(angle);
	Polygon2d pRotate2 = R.ApplyMapToPolygon2dObject(pRotate1);
	Map2dTranslate T2 = new Map2dTranslate(cent.x,cent.y);
	Polygon2d pRotate3 = T2.ApplyMapToPolygon2dObject(pRotate2);
	return pRotate3;
    }
    /**
     * Returns true when the polygons do NOT overlap. Because of <=, boxes that only touch count as
     * separate: x ranges [0,2] and [2,5] give true.
     */
    public boolean NonOverlappingPolys(Polygon2d p2){
	//Idea: search through all elements of p1
	//and all elements of p2; if there is overlap
	//in terms of edges then the polygons overlap
	// Further, a simple and quick way to determine
	//if two polygons can  "possibly" overlap is to see if the
	//min/max values of xs and ys do not lie within a rectange defined
	//by the min/max xy values arrangement.  If in fact the polygons
	//do not overlap their min/max x and y values must satisfy this, too.
	double minXValue_P1 = MinOverXs();
	double minXValue_P2 = p2.MinOverXs();
	double maxXValue_P1 = MaxOverXs();
	double maxXValue_P2 = p2.MaxOverXs();
	double minYValue_P1 = MinOverYs();
	double minYValue_P2 = p2.MinOverYs();
	double maxYValue_P1 = MaxOverYs();
	double maxYValue_P2 = p2.MaxOverYs();

	// Short-circuit order runs the costly vertex and edge tests only when the bounding boxes
	// intersect.
	if((maxXValue_P1 <= minXValue_P2)||(minXValue_P1 >= maxXValue_P2)||
	   (maxYValue_P1 <= minYValue_P2)||(minYValue_P1 >= maxYValue_P2)||
	   (NonOverlappingPolys1(p2))
	   ){
	    /*
	    if any of the edge/vertex/min and max x/y tests
	    are satisfied then the polygons cannot overlap
	     */
	    return true;
	}
	else{
	    return false;
	}
    }
    /**
     * Uses a strict < against geomEpsilon1, so a vertex exactly that far away is not close.
     */
    public boolean HasAVertexCloseTo(Point2d p1){
	boolean aVertexIsClose = false;
	for(int i=0;i<this.myPoints.length;i++){
	    if(this.myPoints[i].Point2dDistance(p1) <
	       JavaGami2.geomEpsilon1)aVertexIsClose = true;
	}
	return aVertexIsClose;
    }
    /**
     * With two shared vertices, passing the containment test alone is enough. With 0 or 1 shared,
     * the edge-crossing test must also pass. With three or more, the result is always false.
     */
    public boolean NonOverlappingPolys1(Polygon2d p2){
	/*
	Note that if 0 or 1 vertices are shared we check points/lines
	for possible overlap.
	 */
	int numberSharedVerts = NumberShared2dVertices(p2);
	if(NonOverlappingPolys2(p2)){
	    if(numberSharedVerts == 2){
		return true;
	    }
	    else if(numberSharedVerts==0 ||
		    numberSharedVerts==1){
		if(NonOverlappingPolys3(p2)){
		    return true;
		}
		else{
		    return false;
		}
		    
	    }
	    else{
		return false;
	    }
	}
	else{
	    return false;
	}
    }
    /**
     * True when every vertex of this polygon is outside p2 or within epsilon of a p2 vertex. Stops
     * at the first vertex that breaks this.
     */
    public boolean NonOverlappingPolys2a(Polygon2d p2){
	boolean appearsNonOverlapping = true;
	int i=0;
	Point2d currP1;
	while(i<this.myPoints.length && appearsNonOverlapping==true){
	    currP1 = this.myPoints[i];
	    boolean currP1InsidePoly = p2.PointInsidePolygon2d(currP1);
	    if(!currP1InsidePoly){
		i++;
	    }
	    else if(currP1InsidePoly==true && p2.HasAVertexCloseTo(currP1)){
		i++;
	    }
	    else{
		appearsNonOverlapping = false;
	    }
	}
	if(appearsNonOverlapping==false){
	    return false;
	}
	else{
	    return true;
	}
    }
    /**
     * Mirror of NonOverlappingPolys2a with the roles of the two polygons swapped.
     */
    public boolean NonOverlappingPolys2b(Polygon2d p2){
	boolean appearsNonOverlapping = true;
	int j=0;
	Point2d currP2;
	while(j<p2.myPoints.length && appearsNonOverlapping==true){
	    currP2 = p2.myPoints[j];
	    boolean currP2InsidePoly = this.PointInsidePolygon2d(currP2);
	    if(!currP2InsidePoly){
		j++;
	    }
	    else if(currP2InsidePoly==true && this.HasAVertexCloseTo(currP2)){
		j++;
	    }
	    else{
		appearsNonOverlapping = false;
	    }
	}
	if(appearsNonOverlapping==false){
	    return false;
	}
	else{
	    return true;
	}
    }
    /**
     * Both directions are needed: one polygon can contain the other's vertices while the reverse
     * is not true.
     */
    public boolean NonOverlappingPolys2(Polygon2d p2){
	if(NonOverlappingPolys2a(p2) && NonOverlappingPolys2b(p2)){
	    return true;
	}
	else{
	    return false;
	}
    }
    /**
     * Edges that are equal or share an endpoint are skipped, so touching polygons pass. Any other
     * crossing is an overlap. The outer loop stops after the first overlap found.
     */
    public boolean NonOverlappingPolys3(Polygon2d p2){
	Vector edges1 = FindEdgesForPoly();
	Vector edges2 = p2.FindEdgesForPoly();
	boolean noOverlap = true;
	for(int i=0;i<edges1.size() && noOverlap==true;i++){
	    Line2d currEdge1 = (Line2d)edges1.elementAt(i);
	    for(int j=0;j<edges2.size();j++){
		Line2d currEdge2 = (Line2d)edges2.elementAt(j);
		if(currEdge1.Line2dWeakEqual(currEdge2) ||
		   currEdge1.Line2dWeakSharesEndpoint(currEdge2)){
		    //Line2d segments are equal or they share
		    //a common end point; the latter represents
		    //two polygons that border each other; this is
		    //NOT overlapping
		}
		else{
		    if(currEdge1.IntersectingNonOverlapLines2d(currEdge2)){
			noOverlap = false;
		    }
		}
	    }
	}
	if(noOverlap == true){
	    return true;
	}
	else{
	    return false;
	}
    }
    /**
     * Vertex average, not area centroid: (0,0),(4,0),(0,4) gives (4/3,4/3). With no points the
     * division gives NaN.
     */
    public Point2d CenterOfPolygon2d(){
	double x1 = 0;
	double y1 = 0;
	int i;
	int n = myPoints.length;
	for(i=0;i<n;i++){
	    x1 = x1+myPoints[i].x;
	    y1 = y1+myPoints[i].y;
	}
	return new Point2d((x1/n),(y1/n));
    }
    /**
     * Vertex 0 of the translated polygon is the one placed on the x-axis.
     */
    public Polygon2d TranslateToOriginAndPlaceVertexOnX(){
	/*
	  Moves the center of the polygon to the origin and rotates it
	  so that its first vertex lies on the x-axis.
	 */
	Point2d center = CenterOfPolygon2d();
	Map2dTranslate T1 = new Map2dTranslate(-center.x,-center.y);
	Polygon2d pNew = T1.ApplyMapToPolygon2dObject(this);
	// rotate so that the first vertex lies on the x-axis
	Point2d firstVertex = pNew.myPoints[0];
	Line2d centerToFirstVertex = new Line2d(new Point2d(0,0),firstVertex);
	Line2d xAxis = new Line2d(new Point2d(0.0,0.0),new Point2d(1.0,0.0));
	double angle = xAxis.AngleBetweenLines2d(centerToFirstVertex);
	Map2dRotate T_rotate;
	int quadrant = firstVertex.FindMyQuadrant();
	// The rotation sign depends on the quadrant reported for vertex 0: quadrants 1 and 2 use
	// -angle, all others +angle.
	if(quadrant==1 || quadrant==2){
	    T_rotate = new Map2dRotate(-angle);
	}
	else{
	    T_rotate = new Map2dRotate(angle);
	}
	pNew = T_rotate.ApplyMapToPolygon2dObject(pNew);
	return pNew;
    }
}
