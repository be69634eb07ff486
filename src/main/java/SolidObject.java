import java.awt.Color;
import java.awt.Graphics;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.StreamTokenizer;
import java.util.Vector;

/*
 * An object made from a collection of SolidFaces (2d polygons in 3D space).
 * This object can:
 *   map points to a screen
 *   "unfold" itself into a FoldingNet
 *   find neighbors for a solidface
 *   extrude a face
 *   split itself with a plane
 *   apply a map3d to itself
*/

public class SolidObject {

  // vector of faces which make up the polyhedron
  Vector myFaces; 

  // vector of faces to try if the program needs 'the next face'
  // after placing a face (or trying a face).
  Vector facesToTry = new Vector(); // of type FaceNumber

  // list of vertices for this SolidObject
  Vector vertList; // vector of type Point3d

  // these are used for ``normal projection'' of 3-d
  // onto the screen.
  Vector screenVertList = new Vector();     // of type Point2d
  // this maps as list of vertices onto the
  // target screen.
  // This is for 3d images.

  Vector tempVertList = new Vector();     // of type Point3d

  Vector visiblePolysInSolidCanvas = new Vector(); //of type SolidFace
  Vector solidFacesOfVisiblePolys = new Vector();  //of type SolidFace
 
  // this map is for orthogonal projection onto screen.
  // Map3dOrthogonal(double latitude, double longitude, double ro);
  Map3dOrthogonal orthmap = new Map3dOrthogonal(Math.PI/6,
                                                4.0*Math.PI/9,
                                                0.0);

  // used in maintaining the number of net polygons placed
  // during unfolding.
  int numberOfFacesPlaced;

  SolidObject() 
  {
    myFaces = new Vector();
    vertList = new Vector();
  }

  
  // this will be used to build a polyhedron directly from
  // a vector of faces and a vector of vertices
  SolidObject(Vector v, Vector pts)
  {
    // this() creates empty lists, but v and pts replace them below, so the caller's vectors become
    // this solid's own lists.
    this();
    for(int i =0; i< v.size();i++) {
      System.out.println("here's face number # " + i);
      ((SolidFace) v.elementAt(i)).PrintMyPoints();
    }
    this.vertList = pts;
    myFaces = v;
    for(int i = 0; i< myFaces.size(); i++) {
      ((SolidFace)myFaces.elementAt(i)).myNetPolygon = new NetPolygon();
    }
    // call other initialization routines here
    numberOfFacesPlaced = 0;
    this.InitializeMyFaceNumbers();
    this.InitializeMyAssociatedSolidForEachFace();
    this.InitializeFaceNeighbors();
    this.InitializeFacesToTry();
  }

  // this will be used to initialize a solid from a vector of
  // faces.
  SolidObject(Vector v)
  {
    // This constructor leaves vertList null, so PrintMyPoints, transform, ApplyMapToSolid and
    // AddCapToSolid need a solid built another way.
    myFaces = v;
    // call other initialization routines here
    numberOfFacesPlaced = 0;
    this.InitializeMyFaceNumbers();
    this.InitializeMyAssociatedSolidForEachFace();
    this.InitializeFaceNeighbors();
    this.InitializeFacesToTry();
  }
  
  /**
   * Reads lines of the form "v x y z" and "f n i1 ... in". The indices are 0-based into the
   * vertices read so far, so a face must come after the vertices it uses. Parsing stops at end of
   * file or at the first token that is neither a line end nor the word v or f, and the rest of the
   * input is ignored.
   */
  SolidObject(InputStream input) throws IOException, FileFormatException
  {
    this();
    vertList.removeAllElements();
    screenVertList.removeAllElements();
    Vector currentFaceVerts = new Vector();
    // so faces can have any number of verts
    int currentFaceNumberOfPoints = 0;
    // used to check number of points specified in a face
    
    StreamTokenizer inputTokenizer = new StreamTokenizer(input);
    // Line ends must be reported so the skip loops below stop at the end of the current line
    // instead of consuming the next one.
    inputTokenizer.eolIsSignificant(true);
    // treat end of line as important
    
    inputTokenizer.commentChar('#');
    double xin = 0.0;
    double yin = 0.0;
    double zin = 0.0;
    
    while(true) {
      switch(inputTokenizer.nextToken()) {
      case StreamTokenizer.TT_EOL:// no program action necessary
        continue;
        
      case StreamTokenizer.TT_WORD:
        if("v".equals(inputTokenizer.sval)) {
          xin = 0.0;//just for readability
          yin = 0.0;
          zin = 0.0;
          // A vertex is added only when three numbers follow v. Otherwise the line is skipped, and
          // every later index refers to one vertex earlier than the file intends.
          if(inputTokenizer.nextToken() == StreamTokenizer.TT_NUMBER) {
            xin = inputTokenizer.nval;     // get x input
            if(inputTokenizer.nextToken() == StreamTokenizer.TT_NUMBER){
              yin = inputTokenizer.nval;     // get y input
              if(inputTokenizer.nextToken() == StreamTokenizer.TT_NUMBER) {
                zin = inputTokenizer.nval;     // get z input
                vertList.addElement(new Point3d(xin,yin,zin));
              }
            }
          }
          while((inputTokenizer.ttype != StreamTokenizer.TT_EOL)&&
                (inputTokenizer.ttype != StreamTokenizer.TT_EOF))
            {// skip the rest of the line
              inputTokenizer.nextToken();
            }
          continue;
        } else if ("f".equals(inputTokenizer.sval)) {
          if(inputTokenizer.nextToken() ==
             StreamTokenizer.TT_NUMBER) {  // first read in how many points
            // If no count follows f, the count from the previous face is reused.
            currentFaceNumberOfPoints = (int) inputTokenizer.nval;
          }
          for (int i = 0; i < currentFaceNumberOfPoints; i++){
            inputTokenizer.nextToken();  // get the next index
            // The index is truncated to an int. An index not yet read throws
            // ArrayIndexOutOfBoundsException from elementAt.
            currentFaceVerts.addElement((Point3d)vertList.elementAt((int) inputTokenizer.nval));
          }
          
          // A face with zero points is not added.
          if(currentFaceVerts.size() > 0) {
            Point3d[] currentFacePoints = new Point3d[currentFaceVerts.size()];
            for(int i=0;i<currentFaceVerts.size();i++) {
              currentFacePoints[i] = (Point3d) currentFaceVerts.elementAt(i);
            }
            myFaces.addElement(new SolidFace(currentFacePoints));
	    currentFaceVerts.removeAllElements();
          } // closes loop fork that does something if there are verts
          while((inputTokenizer.ttype != StreamTokenizer.TT_EOL)&&
                (inputTokenizer.ttype != StreamTokenizer.TT_EOF))
            {// skip the rest of the line
              inputTokenizer.nextToken();
            }
          continue;
        }// closes conditional that checks for a 'v' or an 'f'
        break;
      default:
        break;
      }// closes switch
      // end of file or any other token: the input is done
      this.InitializeMyFaceNumbers();
      this.InitializeMyAssociatedSolidForEachFace();
      this.InitializeFaceNeighbors();
      this.InitializeFacesToTry();
      this.InitializeVisiblePolys();
      return;
    }// closes while
  }// closes solid constructor
  

  public void PrintNeighborsForEachFace()
  {
	for(int i = 0; i< this.myFaces.size(); i++) {
	  SolidFace d = ((SolidFace)this.myFaces.elementAt(i));
	  for(int j =0; j<d.neighborvector.size(); j++) {
		Neighbor pptr = ((Neighbor)d.neighborvector.elementAt(j));
	  }
	}
  }

  public void PrintMyPoints()
  {
    for(int i = 0; i< this.vertList.size();i++) {
      ((Point3d) this.vertList.elementAt(i)).PrintMyPoint();
    }
  }

  // this sets the member var for myAssociatedSolid
  public void InitializeMyAssociatedSolidForEachFace()
  {
    for(int i = 0;i < this.myFaces.size();i++) {
      ((SolidFace) this.myFaces.elementAt(i)).myAssociatedSolid = this;
    }
  }

  // this assigns an integer to each face
  // of the polyhedron. this is used in unfolding.
  public void InitializeMyFaceNumbers()
  {
    for(int i = 0;i < this.myFaces.size();i++) {
      ((SolidFace) this.myFaces.elementAt(i)).faceNumberInSolid = i;
    }
  }

  public void InitializeFaceNeighbors()
  {
    for(int i = 0; i < this.myFaces.size(); i++) {
      ((SolidFace) this.myFaces.elementAt(i)).FindMyNeighbors();
    }
  }

  /**
   * Appends without clearing, so calling this twice lists every face number twice.
   */
  public void InitializeFacesToTry()
  {
    for(int i =0;i<myFaces.size();i++) {
      this.facesToTry.addElement((new FaceNumber(i)));
    }
  }

  public void InitializeVisiblePolys()
  {
    if (visiblePolysInSolidCanvas.size() != 0) {
      visiblePolysInSolidCanvas.removeAllElements();
    }
    if (solidFacesOfVisiblePolys.size() != 0) {
      solidFacesOfVisiblePolys.removeAllElements();
    }
  }
  
  // this function finds a polygon which 
  // shares an edge with a given polygon
  // in some list of polygons
  public EdgeFinder FindPolyWithThisEdgeButNotMe(Line3d myEdge, int myIndex)
  {
    int notMe = -1;
    EdgeFinder namePlusFound = new EdgeFinder();
    EdgeFinder namePlusFound2 = new EdgeFinder();
    
    for(int j =0; j<this.myFaces.size();j++) {
      SolidFace myCandidate = (SolidFace)this.myFaces.elementAt(j);
      EdgeFinder firstResults = myCandidate.ContainsEdge(myEdge);
      namePlusFound = firstResults;
      if(namePlusFound.foundEdge == true) {
        // found matching edge!
        // check that this is not myIndex!

        if(myCandidate.faceNumberInSolid != myIndex) {
          // then we found a new match for the edge!
          // return that match
          EdgeFinder temp = new EdgeFinder(namePlusFound.positionOfEdgeInPoly,
                                           namePlusFound.foundEdge);
          temp.positionOfPolyInSolid = myCandidate.faceNumberInSolid;
          return temp;
        }
      } 
    } // closes the for loop that's checking through all polys
    return namePlusFound2; // not found
  } // closes method
  
  public SolidFace FindAFaceToTry() throws FoldingNetException
  {
    boolean found = false;
    int i = 0;
    // On a solid with no faces, this throws ArrayIndexOutOfBoundsException before any search.
    SolidFace tempFace = (SolidFace)this.myFaces.elementAt(0);
    while(i<this.myFaces.size() && found == false) {
      tempFace = (SolidFace)this.myFaces.elementAt(i);
      if( tempFace.placedInNet == false && (tempFace.HasEligibleNeighbor())) {
        found = true;
      } else {
        i++;
      }
    }
    if(found == true) {
      return tempFace;
    } else {
      throw new FoldingNetException(); // THERE'S NO NEW FACE TO TRY
    }
  }
 
  
  /**
   * Face 0 is always placed first. After that, each step places the first unplaced face, in index
   * order, that has an eligible neighbor. The returned net is marked invalid when no such face
   * remains before all faces are placed.
   */
  public FoldingNet UnfoldSolid(double netScale)
  {
    FoldingNet myUnfolding = new FoldingNet(this);
    FoldingNet myUnfolding3D = new FoldingNet(this);
    
    /*
      - The idea of the actual unfolding is to not
      get stuck.
      - Basically, the unfolding algorithm will keep
      track of faces already visited--that way, it
      can determine if there are any faces
      available which are neighbors of faces already
      unfolded.
      - The program must be able to tell, 
      when fishing for a new neighboring face
      to try, if there is any face left whch has
      not been unfolded yet. If there are unplaced faces,
      but none are neighbors which are eligible,
      then we have a problem.
     */

    boolean foldingOk = true;
    NetPolygon placedFace3D;
    SolidFace f = new SolidFace();

    System.out.println("unfolding the polyhedron ...");

    // numberOfFacesPlaced is a field and is not reset here, so a second call on the same solid
    // starts from the earlier count.
    while((numberOfFacesPlaced < myFaces.size()) && foldingOk) {

      if(numberOfFacesPlaced == 0) {
	f = (SolidFace) this.myFaces.elementAt(0);
        placedFace3D = f.PlaceFirstPolygon();
        numberOfFacesPlaced++;
        myUnfolding.myNetPolys.addElement(placedFace3D);
        
	((SolidFace)this.myFaces.elementAt(0)).myNetPolygon = placedFace3D;
	
	((SolidFace)this.myFaces.elementAt(0)).placedInNet = true; 
      }
      // this is to set up the next
      // face for possible placement --
      // find a new neighbor for some face that's
      // already placed.
      try {
	f = this.FindAFaceToTry();  // next neighbor, not already in net

      }
      
      catch ( FoldingNetException g) {
        foldingOk = false;
	System.out.println("CAN'T FIND FACE TO PLACE!!!!"
                           + " -- UNFOLDING FAILED");
      }
      
      if(foldingOk) {
	placedFace3D = f.PlaceFace();
	
	int facenum = f.faceNumberInSolid;
  
	if(placedFace3D.ValidNetPolygonPlacement(myUnfolding)) {
	  numberOfFacesPlaced++;
	  myUnfolding.myNetPolys.addElement(placedFace3D);
	  ((SolidFace)this.myFaces.elementAt(facenum)).placedInNet = true;
	  ((SolidFace)this.myFaces.elementAt(facenum)).myNetPolygon = placedFace3D;
	}
	else {
	  // A rejected placement is not counted, and the loop asks FindAFaceToTry again.
	  f.DoOverlappingPolygonRecovery();
	}
      }
    } // closes while
    FoldingNet f2 = myUnfolding.ConvertToScreenCoords(netScale);
    if (foldingOk == false) {
      f2.validNet = false;
    } else {
      f2.validNet = true;
    }
    // now we are after the while,
    // have f2, a seperate flattened unwrapping
    
    // project the solid with the orthogonal map
    this.transform(this.orthmap);
    System.out.println("polyhedron unfolded ...");
    return f2;
  }// closes UnfoldSolid
  
  public void transform(Map3d m) 
  {
    Map3dIdentity id = new Map3dIdentity();
    Map3d mapoftest = id.ComposeMaps3d(m.ComposeMaps3d(id));

    // A face is visible when its mapped normal has a positive dot product with (0,0,-1), that is,
    // a negative z component. A normal of (0,0,-2) gives 2 and is visible; a normal lying in the
    // view plane gives 0 and is hidden.
    Point3d zAxis = new Point3d(0,0,-1); // reversed

    for(int i =0; i<vertList.size();i++) {
      Point3d p = ((Point3d)vertList.elementAt(i));
      Point3d q = mapoftest.ApplyMapToPoint3dObject(p);
      // screenVertList is appended to, not cleared, so each call adds another vertList.size()
      // points after the earlier ones.
      screenVertList.addElement(q.Project3dTo2d());
    }

    for(int j =0; j < myFaces.size(); j++) {
      SolidFace currentface = (SolidFace)myFaces.elementAt(j);
      Polygon3d p2 = mapoftest.ApplyMapToPolygon3dObject(currentface);
      if(p2.FindNormalToPlaneOfPolygon3d().Point3dDotProduct(zAxis) > 0) {
        ((SolidFace)myFaces.elementAt(j)).isVisible = true;
      } else {
        ((SolidFace)myFaces.elementAt(j)).isVisible = false;
      }
    }
  }

  public void draw(Graphics g, Point2d origin)
  {// uses native Java actual screen coordinates and
    // easily transformed "virtual" coordinates
    
    // these are the vertices (points)
    // and the edges (line by verts)
    // and the faces (poly by edges)

    g.setColor(Color.black);

    // Faces are drawn in myFaces order, so later faces paint over earlier ones where they overlap.
    // The black set above is replaced by each face's outline color.
    for(int k =0; k< myFaces.size(); k++ ){
      g.setColor(((SolidFace)myFaces.elementAt(k)).myOutlineColor);
      ((SolidFace)myFaces.elementAt(k)).draw(g, origin);
    }

  }
  
  /**
   * Any axis string other than "x-axis" or "y-axis" scales z. With sc = 2 and "y-axis", (1, 1, 1)
   * maps to (1, 2, 1). Faces are rebuilt from their mapped polygons, and the vertices are mapped
   * separately.
   */
  public SolidObject ApplyMapToSolid(double sc, String axis)
  {
    String x = new String("x-axis");
    String y = new String("y-axis");
    Map3d m;
    Vector remaps = new Vector();
    Vector repts = new Vector();
    if(axis.equals(x))
      m = new Map3dScaleXYZ(sc,1,1);
    else
      if(axis.equals(y)){ 
        m = new Map3dScaleXYZ(1,sc,1);
      } else {
        m = new Map3dScaleXYZ(1,1,sc);
      }   
    for(int j = 0; j < myFaces.size(); j++){
      Polygon3d myTemp = m.ApplyMapToPolygon3dObject
	((SolidFace)myFaces.elementAt(j));
      remaps.addElement(new SolidFace(myTemp));   
    }
    for(int k =0; k < vertList.size(); k++){
    repts.addElement(m.ApplyMapToPoint3dObject((Point3d)vertList.elementAt(k)));
    }  
    SolidObject newSolid = new SolidObject(remaps, repts);
    return newSolid;
  }
  
  /**
   * Lines are compared with SameLineAs here, while NotDuplicate uses Line3dEqual.
   */
  private boolean NotAlreadyInList(Line3d l, Vector lv)
  {//true if there are no duplicate lines
    boolean result = true;
    for(int k = 0; k < lv.size(); k++){
      if(((Line3d) lv.elementAt(k)).SameLineAs(l))
	result = false;
    }
    return result;
  }
  
  public Plane FindTruncationPlane(double length_TruncationEdge, Point3d commonPt)
  {
    /*
      - find the edges meeting at commonPt
      - take a point 'length_TruncationEdge' along each of the
      first three of them
      - make a plane through those three points
    */
    
    System.out.println("inside SolidObject -> FindTruncationPlane");

    Vector pointLines = new Vector();
    Vector tmpLines = new Vector();
    SolidFace tmpFace = new SolidFace();
   
    Line3d tmpLine = new Line3d();
    
    //find the lines at the corner of this point
    for(int j = 0; j< myFaces.size(); j++){
      tmpLines.removeAllElements();
      tmpLines = ((SolidFace)myFaces.elementAt(j)).FindEdgesForPoly3d();
      for(int k = 0; k < tmpLines.size(); k++){
	tmpLine = (Line3d) tmpLines.elementAt(k);
	if(tmpLine.HasEndpoint(commonPt)){
	  if(NotAlreadyInList(tmpLine, pointLines))
	    pointLines.addElement(tmpLine);
	}
      }
    }
    
    //for each line ... find a point 'length' from the common point.
    Line3d lA = (Line3d) pointLines.elementAt(0);
    Point3d pA = lA.FindPointOnLineGivenDistAndEndpt(length_TruncationEdge,
						     commonPt);

    Line3d lB = (Line3d) pointLines.elementAt(1);
    Point3d pB = lB.FindPointOnLineGivenDistAndEndpt(length_TruncationEdge,
						     commonPt);


    Line3d lC = (Line3d) pointLines.elementAt(2);
    Point3d pC = lC.FindPointOnLineGivenDistAndEndpt(length_TruncationEdge,
						     commonPt);

    System.out.println("POINT A is:  #####################################");
    pA.PrintMyPoint();
    System.out.println("POINT B is:  #####################################");
    pB.PrintMyPoint();
    System.out.println("POINT C is:  #####################################");
    pC.PrintMyPoint();
    
    // use these points to make a new plane
    Plane dividingPlane = new Plane(pA, pB, pC);

    return dividingPlane;
  }
  
  /**
   * Same axis rule as ApplyMapToSolid: anything other than "x-axis" or "y-axis" rotates about z.
   */
  public SolidObject RotateSolid(double deg, String axis)
  {
    String xaxis = new String("x-axis");
    String yaxis = new String("y-axis");
    String zaxis = new String("z-axis");
    
    Map3d map2rotate;
    if(axis.equals(xaxis))
      map2rotate = new Map3dRotateX(deg);
    else if (axis.equals(yaxis))
      map2rotate = new Map3dRotateY(deg);
    else map2rotate = new Map3dRotateZ(deg);
    SolidObject rotatedSolid = map2rotate.ApplyMapToSolidObject(this);
    return rotatedSolid;
  }
  
  /**
   * The cap point lies truncLength along the unit normal of f, measured from its center. For
   * example, center (0,0,0), normal (0,0,1) and truncLength 2 give (0,0,2). An n-sided f is
   * replaced by n triangles, so a square face adds three to the face count.
   */
  public SolidObject AddCapToSolid(double truncLength, SolidFace f)
  {
    Vector newFaces = new Vector();
    Vector alreadyMadePolys = new Vector();
    
    Vector newVertList = new Vector();
    Vector joinedFaces = new Vector();
    Vector allFaces = new Vector(); 

    int indexOfOriginal = 0;
    Point3d surfaceNormal = f.FindNormalToPlaneOfPolygon3d();

    // to get polygon normal, think of as vector (from origin to this point)
    surfaceNormal = surfaceNormal.NormalizeVector();
    surfaceNormal.MakeRayFromOriginGivenPointVector();
    
    Point3d capPtFromVector = surfaceNormal.Point3dScale(truncLength);

    // the cap point sits above the center of the face
    Point3d capPt = f.CenterOfPolygon3d().Point3dAdd(capPtFromVector);

    // since capPt is shared by all the new sides, it should only appear
    // once in the vertex list. so each new side is a triangle
    // from one edge of f to capPt
    for(int p = 0; p < f.myPoints.length-1; p++) {
      Point3d ptZero = f.myPoints[p];
      Point3d ptOne = f.myPoints[p+1];

      
      newFaces.addElement(new SolidFace(ptZero, ptOne, capPt));
      
    }
    
    // This closing triangle joins the last point of f back to the first.
    int numPoints = f.myPoints.length;
    Point3d fPtZero = f.myPoints[numPoints -1];
    Point3d fPtOne = f.myPoints[0];
    newFaces.addElement(new SolidFace(fPtZero, fPtOne, capPt));
    
    // press the other polys of the solid into a vector
    
    for(int q =0; q < myFaces.size(); q++) {
      SolidFace s = (SolidFace) myFaces.elementAt(q);
      alreadyMadePolys.addElement(s);
      
      // keep track of this var
      if(s.Polygon3dWeakEqual(f))
	indexOfOriginal = q;
    }
    
    alreadyMadePolys.removeElementAt(indexOfOriginal);
    
    // the remaining faces of the original solid are rebuilt
    // from their points into "allFaces"
    for(int m =0; m<alreadyMadePolys.size(); m++) {
      Point3d[] tempPointArray = ((SolidFace)alreadyMadePolys.elementAt(m)).myPoints;
      SolidFace newFace = new SolidFace(tempPointArray);
      allFaces.addElement(newFace);
    }
    
    // now let's add in the cap faces
    // into "allFaces"
    
    for(int n =0; n<newFaces.size(); n++) {
      allFaces.addElement(newFaces.elementAt(n));
    }
    // need to create the new vertex list
    for(int r =0; r < vertList.size(); r++) {
      newVertList.addElement(vertList.elementAt(r));
    }
    // The points of f stay in the new vertex list even though f itself is removed.
    newVertList.addElement(capPt);
    SolidObject newSolid = new SolidObject(allFaces, newVertList);
    return newSolid;
  }
  
  private int FindVertexPosition(Point3d v, Vector vext)
  {
    boolean vfound = false;
    int i = 0;
    while(vfound == false && i<vext.size()) {
      if(v.Point3dWeakEqual((Point3d)vext.elementAt(i))) {
	vfound = true;
      }
      else {
	i++;
      }
    }
    return i;
  }
  
  public SolidObjects SplitSolidIntoTwoParts(Plane splittingPlane)
  {
    Vector isAlreadyThere = new Vector(); //of type Point3d
    Vector tempLines = new Vector();
    
    Vector lowerPositiveFaces = new Vector(); // of type SolidFace
    Vector upperNegativeFaces = new Vector(); // of type SolidFace
    
    Vector runningPositivePoints = new Vector(); // of type Point3d
    Vector runningNegativePoints = new Vector(); //of type Point3d
    Vector planeNegLines = new Vector();
    Vector planePosLines = new Vector();

    // for sorting new negative and positive faces
    Vector orderedUpperPoints = new Vector();
    Vector newEdgesInNegativeFaces = new Vector();
    Vector newEdgesInPositiveFaces = new Vector();

    // these created in order to write new objects in case there
    // were no problems
    Vector positiveVerts = new Vector();
    Vector negativeVerts = new Vector();
      
    // add in my init code for the sr values
    this.AssignSRValues(this, splittingPlane);
    
    // 1. check like this.
    // if(srvalue >0 for all pts) lowerPositiveFaces.addElement(thisSolidFace)
    // else if(srvalue <0 for all pts) upperNegativeFaces.addElement(thiSolidFace)
    // else ...
    
    for(int i =0; i < myFaces.size(); i++) {
      // The running lists are cleared per face because the in-plane edges below are collected from
      // one face's points at a time.
      runningPositivePoints.removeAllElements();
      runningNegativePoints.removeAllElements();
      orderedUpperPoints.removeAllElements();

      SolidFace tempFace = ((SolidFace)myFaces.elementAt(i));
      if(AllVertsPositiveSR(tempFace)) {
	lowerPositiveFaces.addElement(tempFace);
	for(int ct = 0; ct< tempFace.myPoints.length;ct++) {
	  // Vertex lists are deduplicated with Point3dEqual, while the index lookup during writing
	  // uses Point3dWeakEqual.
	  if(NotDuplicatePoint(positiveVerts,tempFace.myPoints[ct])) {
	    positiveVerts.addElement(tempFace.myPoints[ct]);
	  }
	}// closes making the positive vector
	for(int f = 0; f < tempFace.myPoints.length; f++) {
	  runningPositivePoints.addElement(tempFace.myPoints[f]);}
      }
      else if (AllVertsNegativeSR(tempFace)) { 
	upperNegativeFaces.addElement(tempFace);

	for(int ct = 0; ct< tempFace.myPoints.length;ct++) {
	  if(NotDuplicatePoint(negativeVerts,tempFace.myPoints[ct])) {
	    negativeVerts.addElement(tempFace.myPoints[ct]);
	  }
	}// closes making the negative vector
	for(int g = 0; g < tempFace.myPoints.length; g++) {
	  runningNegativePoints.addElement(tempFace.myPoints[g]);}
      }
      else {
	Point3d np1;
	Point3d np2;
	// Each edge (np1, np2) contributes np1 to the side it lies on. When the edge crosses the
	// plane, it also contributes the intersection point to both sides. Example: a square with SR
	// values +1, +1, -1, -1 gives positive points p0, p1, X1, X2 and negative points X1, p2, p3,
	// X2, where X1 and X2 are the crossing points.
	for(int k =0; k<tempFace.myPoints.length -1; k++) {
	  np1 = tempFace.myPoints[k];
	  np2 = tempFace.myPoints[k+1];
	  if(np1.SRValue > 0.0 && np2.SRValue >= 0.0) {
	    // case where first pt is pos. and one after
	    // is pos. or == SRValue
	    runningPositivePoints.addElement(np1);
	    if(NotDuplicatePoint(positiveVerts, np1)) {
	      positiveVerts.addElement(np1);}
	    
	    
	  }
	  else if(np1.SRValue < 0.0 && np2.SRValue <= 0.0) {
	    // case where frst pt is neg. and one after
	    // is neg or == SRValue
	    runningNegativePoints.addElement(np1);
	    if(NotDuplicatePoint(negativeVerts, np1)) {
	      negativeVerts.addElement(np1);}

	  }
	  else if(np1.SRValue > 0.0 && np2.SRValue < 0.0) {
	    // the POSITIVE to NEGATIVE case
	    // where the first pt is Pos. and the one
	    // after is NEG. ==> the edge crosses the plane.
	    // keep the first point on the positive side and
	    // add the intersection point to both sides.
	    runningPositivePoints.addElement(np1);
	    if(NotDuplicatePoint(positiveVerts, np1)) {
	      positiveVerts.addElement(np1);}
	    
	    
	    Line3d edgeToIntersect = new Line3d(np1,np2);
	    Point3d findNewPt = splittingPlane.IntersectionBetweenLineAndPlane(edgeToIntersect);
	    findNewPt.SetMySRValue(0);
	    
	    runningPositivePoints.addElement(findNewPt);
	    runningNegativePoints.addElement(findNewPt);
	    
	    if(NotDuplicatePoint(positiveVerts, findNewPt)) {
	      positiveVerts.addElement(findNewPt);}
	    if(NotDuplicatePoint(negativeVerts, findNewPt)) {
	      negativeVerts.addElement(findNewPt);}

	  }
	  else if(np1.SRValue < 0.0 && np2.SRValue > 0.0) {
	    // the NEGATIVE to POSITIVE case where the 
	    // first point is NEGATIVE and the one after
	    // it is POSITIVE ==> the edge crosses the
	    // splitting plane. The current point (np1)
	    // stays on the negative side and the intersection
	    // point gets added to both sides.
	    runningNegativePoints.addElement(np1);
	    if(NotDuplicatePoint(negativeVerts, np1)) {
	      negativeVerts.addElement(np1);}
	    
	    // !!! don't need to add the positive point!

	    Line3d edgeToIntersect = new Line3d(np1, np2);
	    Point3d findNewPt = splittingPlane.IntersectionBetweenLineAndPlane(edgeToIntersect);
	    findNewPt.SetMySRValue(0);

	    runningPositivePoints.addElement(findNewPt);
	    runningNegativePoints.addElement(findNewPt);

	  }
	  else if (np1.SRValue == 0.0) {
	    // the case where just the current point, np1, is
	    // on the plane, so need to add it to BOTH
	    // vectors.
	    runningNegativePoints.addElement(np1);
	    runningPositivePoints.addElement(np1);
	    if(NotDuplicatePoint(positiveVerts, np1)) {
	      positiveVerts.addElement(np1);}
	    if(NotDuplicatePoint(negativeVerts, np1)) {
	      negativeVerts.addElement(np1);}

	    // copy the point into both
	  }
	  
	} // closes loop form going through unwrapped faces

	// done with length of poly - 1
	// now want to close the poly
	Point3d clp1 = tempFace.myPoints[tempFace.myPoints.length -1];
	Point3d clp2 = tempFace.myPoints[0];
	//
	if(clp1.SRValue > 0.0 && clp2.SRValue >= 0.0) {
	  runningPositivePoints.addElement(clp1);
	  if(NotDuplicatePoint(positiveVerts, clp1)) {
	    positiveVerts.addElement(clp1);}

	}

	// the rest is similar to above but uses clp1 & clp2
	else if(clp1.SRValue < 0.0 && clp2.SRValue <= 0.0) {
	  runningNegativePoints.addElement(clp1);
	  if(NotDuplicatePoint(negativeVerts, clp1)) {
	    negativeVerts.addElement(clp1);}

	}

	// and same as above 
	else if(clp1.SRValue > 0.0 && clp2.SRValue < 0.0) {
	  runningPositivePoints.addElement(clp1);
	  if(NotDuplicatePoint(positiveVerts, clp1)) {
	    positiveVerts.addElement(clp1);}


	  Line3d edgeToIntersect = new Line3d(clp1,clp2);
	  Point3d findNewPt = splittingPlane.IntersectionBetweenLineAndPlane(edgeToIntersect);
	  findNewPt.SetMySRValue(0);
	  runningPositivePoints.addElement(findNewPt);
	  runningNegativePoints.addElement(findNewPt);
	  if(NotDuplicatePoint(positiveVerts, findNewPt)) {
	    positiveVerts.addElement(findNewPt);}
	  if(NotDuplicatePoint(negativeVerts, findNewPt)) {
	    negativeVerts.addElement(findNewPt);}

	}
	else if(clp1.SRValue < 0.0 && clp2.SRValue > 0.0) {
	  runningNegativePoints.addElement(clp1);
	  if(NotDuplicatePoint(negativeVerts, clp1)) {
	    negativeVerts.addElement(clp1);}

	  Line3d edgeToIntersect = new Line3d(clp1,clp2);
	  Point3d findNewPt = splittingPlane.IntersectionBetweenLineAndPlane(edgeToIntersect);
	  findNewPt.SetMySRValue(0);

	  runningNegativePoints.addElement(findNewPt);
	  runningPositivePoints.addElement(findNewPt);

	  if(NotDuplicatePoint(positiveVerts, findNewPt)) {
	    positiveVerts.addElement(findNewPt);}
	  if(NotDuplicatePoint(negativeVerts, findNewPt)) {
	    negativeVerts.addElement(findNewPt);}



	}
	else if(clp1.SRValue == 0.0)  {
	  runningNegativePoints.addElement(clp1);
	  runningPositivePoints.addElement(clp1);
	  if(NotDuplicatePoint(positiveVerts, clp1)) {
	    positiveVerts.addElement(clp1);}
	  if(NotDuplicatePoint(negativeVerts, clp1)) {
	    negativeVerts.addElement(clp1);}
	}

	Point3d[] intoNegativeFaces = 
	  new Point3d[runningNegativePoints.size()];

	Point3d[] intoPositiveFaces =
	  new Point3d[runningPositivePoints.size()];
	
	for(int w =0; w< runningPositivePoints.size(); w++) {	
	  intoPositiveFaces[w] = (Point3d)runningPositivePoints.elementAt(w);
	}
	for(int r =0; r< runningNegativePoints.size(); r++) {
	  intoNegativeFaces[r] = (Point3d)runningNegativePoints.elementAt(r);
	}
	
	// A face that straddles the plane always adds one polygon to each part.
	lowerPositiveFaces.addElement(new SolidFace(intoPositiveFaces));
	upperNegativeFaces.addElement(new SolidFace(intoNegativeFaces));

	/////////////////////////////////////////////////////////////
      }
      
      // collect the edges lying in the splitting plane:
      // two consecutive points in the running pos & neg point
      // lists that both have an SRValue of 0.
      //
      Vector edgesOnNegSide = CheckPointsForNewEdges(runningNegativePoints);
      Vector edgesOnPosSide = CheckPointsForNewEdges(runningPositivePoints);
      // check each edge ...
      for(int p =0; p< edgesOnNegSide.size(); p++) {
	// An edge Line3dEqual to one already recorded is dropped, so an in-plane edge reported by two
	// neighbouring faces is chained only once.
	if(NotDuplicate((Line3d) edgesOnNegSide.elementAt(p), planeNegLines)) {
	  planeNegLines.addElement((Line3d) edgesOnNegSide.elementAt(p));
	}
      }
      for(int q =0; q< edgesOnPosSide.size(); q++) {
	if(NotDuplicate((Line3d) edgesOnPosSide.elementAt(q), planePosLines)) {
	  planePosLines.addElement((Line3d) edgesOnPosSide.elementAt(q));
	}
      }

    }// closes for loop on each face.

    // sort the edges in the plane into the new faces that close
    // both the 'positive' and 'negative' parts.
    orderedUpperPoints = SortIntoNewFace(planeNegLines);
    Vector uppermostPosPoints = SortIntoNewFace(planePosLines); 

    Point3d[] triangulatedNegativePoly = new Point3d[orderedUpperPoints.size()];
    Point3d[] triangulatedPositivePoly = new Point3d[uppermostPosPoints.size()];
    for(int i =0; i < orderedUpperPoints.size(); i++) {
      triangulatedNegativePoly[i] = (Point3d) orderedUpperPoints.elementAt(i);
    }
    for(int j =0; j < uppermostPosPoints.size(); j++) {
      triangulatedPositivePoly[j] = (Point3d) uppermostPosPoints.elementAt(j);
    }
                                
    lowerPositiveFaces.addElement(new SolidFace(triangulatedPositivePoly));
    upperNegativeFaces.addElement(new SolidFace(triangulatedNegativePoly));


    //   #####################  START OF CODE THAT WRITES TO OUTSTREAM ##################
    try {

      // The parts are written to files named SliceOne and SliceTwo in the working directory,
      // replacing earlier ones. A write failure is ignored, and the split still returns both
      // solids.
      PrintStream posSol1 = new PrintStream(new 
                                            FileOutputStream("SliceOne"));
     
      for(int h =0; h < positiveVerts.size(); h++) {
	Point3d currVert = (Point3d) positiveVerts.elementAt(h);
	String vPrint = 
	new String("v "+currVert.x + " " + currVert.y + " " + currVert.z +'\n');
	posSol1.print(vPrint);
      }
      
      for(int k =0; k < lowerPositiveFaces.size(); k++) {
	Polygon3d currentPoly = (Polygon3d) lowerPositiveFaces.elementAt(k);
	// These lines list 1-based vertex indices with no point count.
	posSol1.print("f ");
	for(int l = 0; l < currentPoly.myPoints.length; l++) {
	  // A point with no weakly equal vertex gets positiveVerts.size() here, one past the last
	  // vertex.
	  int indexOfCurrentVert = 
	    this.FindVertexPosition(currentPoly.myPoints[l], positiveVerts);
	  int printVal = indexOfCurrentVert+1;
	   posSol1.print(printVal); posSol1.print(" ");
	}
	posSol1.println();
      }
      
       for(int s =0; s < lowerPositiveFaces.size(); s++) {
 	Polygon3d currentPoly = (Polygon3d) lowerPositiveFaces.elementAt(s);
 	// These lines give the point count, then 0-based indices, which is the layout the stream
 	// constructor reads after "f".
 	posSol1.print("s ");
 	int numpts = currentPoly.myPoints.length;
 	posSol1.print(numpts); posSol1.print(" ");
 	for(int t = 0; t < currentPoly.myPoints.length; t++) {
 	  int indexOfCurrentVert = 
 	    this.FindVertexPosition(currentPoly.myPoints[t], positiveVerts);
 	  posSol1.print(indexOfCurrentVert); posSol1.print(" ");
 	}
 	posSol1.println();
       }

      posSol1.close();
    } catch(IOException e) {
      ;}  

    //     sending verts to this print stream
    try {
      PrintStream truncateSolidLeftOver = new PrintStream(new 
                                          FileOutputStream("SliceTwo"));
     
      for(int h =0; h < negativeVerts.size(); h++) {
	Point3d currVert = (Point3d) negativeVerts.elementAt(h);
	String vPrint = 
	new String("v "+currVert.x + " " + currVert.y + " " + currVert.z +'\n');
	truncateSolidLeftOver.print(vPrint);
      }
     
      for(int k =0; k < upperNegativeFaces.size(); k++) {
	Polygon3d currentPoly = (Polygon3d) upperNegativeFaces.elementAt(k);
	truncateSolidLeftOver.print("f ");
	for(int l = 0; l < currentPoly.myPoints.length; l++) {
	  int indexOfCurrentVert = 
	    this.FindVertexPosition(currentPoly.myPoints[l], negativeVerts);
	  int printVal = indexOfCurrentVert+1;
	  truncateSolidLeftOver.print(printVal); truncateSolidLeftOver.print(" ");
	}
	truncateSolidLeftOver.println();
      }
      
      for(int ps =0; ps < upperNegativeFaces.size(); ps++) {
 	Polygon3d currentPoly = (Polygon3d) upperNegativeFaces.elementAt(ps);
 	truncateSolidLeftOver.print("s ");
 	int pnumpts = currentPoly.myPoints.length;
 	truncateSolidLeftOver.print(pnumpts); 
	truncateSolidLeftOver.print(" ");
 	for(int pt = 0; pt < currentPoly.myPoints.length; pt++) {
 	  int indexOfCurrentVert = 
	  this.FindVertexPosition(currentPoly.myPoints[pt], negativeVerts);
 	  truncateSolidLeftOver.print(indexOfCurrentVert); 
	  truncateSolidLeftOver.print(" ");
 	}
 	truncateSolidLeftOver.println();
      }

      truncateSolidLeftOver.close();
    } catch(IOException e) {
      ;}  
    
    // #######################################################################################
    
    // now the two SolidObjects can be constructed
    SolidObjects dividedSolid = 
      new SolidObjects(new SolidObject(lowerPositiveFaces, positiveVerts), 
		       new SolidObject(upperNegativeFaces, negativeVerts));
    return dividedSolid;
    
  } // closes SplitSolidIntoTwoParts

  private boolean NotDuplicate(Line3d l, Vector lv)
  {//returns true if there are no duplicate lines
	boolean result = true;
	for(int k = 0; k < lv.size(); k++){
	      if(l.Line3dEqual((Line3d) lv.elementAt(k)))
		result = false;
	}
	return result;
  }

  private void AssignSRValueToVert(Point3d pt, Plane ctrlPlane)
  {
    double srValue = 0.0;
    Plane testplane = ctrlPlane.NormalizePlane();
    srValue = testplane.d + testplane.c * pt.z +
      testplane.b * pt.y +
      testplane.a * pt.x;
    
    // Values within 0.005 of the plane are snapped to exactly 0, so the later == 0.0 tests treat
    // near-plane vertices as lying on the plane. The tolerance is in the units of the coordinates,
    // measured against the plane returned by NormalizePlane.
    if(Math.abs(srValue) < 0.005) {
      srValue = 0.0;}
    // The SR value is stored on the Point3d itself, so every face sharing that point sees the same
    // sign. The value stays on the point after the split returns.
    pt.SetMySRValue(srValue);
  }
  
  private void AssignSRValueToVertsInFace(SolidFace sf, Plane ctrlPlane)
  {
    for(int i =0; i < sf.myPoints.length; i++) {
      AssignSRValueToVert(sf.myPoints[i], ctrlPlane);
    }
  }
  
  private void AssignSRValues(SolidObject toNumber, Plane dividingPln)
  {
    for(int i =0; i < toNumber.myFaces.size(); i++) {
      AssignSRValueToVertsInFace((SolidFace) toNumber.myFaces.elementAt(i), dividingPln);
    }
  }
  
  /**
   * A face passes when no vertex is negative, so a face lying wholly in the plane (all SR values
   * 0) counts as positive. Since this test runs first in the split, such a face goes only to the
   * positive part, together with any face that merely touches the plane from the positive side.
   */
  private boolean AllVertsPositiveSR(SolidFace checkSF)
  {
    boolean ptsPositive = true;
    for(int i =0; i < checkSF.myPoints.length; i++) {
      if(checkSF.myPoints[i].SRValue < 0.0)
	ptsPositive = false;
    }
    return ptsPositive;
  }
  
  private boolean AllVertsNegativeSR(SolidFace checkSF)
  {
    boolean ptsNegative = true;
    for(int i =0; i < checkSF.myPoints.length; i++) {
      if(checkSF.myPoints[i].SRValue > 0.0)
	ptsNegative = false;
    }
    return ptsNegative;
  }

  private boolean NotDuplicatePoint(Vector checkVector, Point3d checkPt)
  {
    boolean hasntBeenFound = true;
    for(int i =0; i < checkVector.size(); i++) {
      Point3d currPt = (Point3d) checkVector.elementAt(i);
      if(checkPt.Point3dEqual(currPt))
	hasntBeenFound = false;
    }
    return hasntBeenFound;
  }
  
  public Vector CheckPointsForNewEdges(Vector searchingPts)
  {
    Vector zeroEdges = new Vector(); // of type Line3d
    Vector tempLines = new Vector();

    // An empty list gives no edges. A one-point list compares that point with itself at the wrap,
    // so a lone point on the plane yields a zero-length edge.
    if(searchingPts.size() > 0) { 
      
      for(int i =0; i < searchingPts.size() - 1; i++) {
	Point3d point1 = (Point3d)searchingPts.elementAt(i);
	Point3d point2 = (Point3d)searchingPts.elementAt(i+1);
	
	// Two consecutive points with SR value 0 form an edge lying in the splitting plane; these
	// edges are later chained into the face that closes each part. The line runs from point2 to
	// point1.
	if(point1.SRValue == 0.0 && point2.SRValue == 0.0) {
	  
	  // found two pts in a row lying in the plane
	  Line3d suspectLine = new Line3d(point2, point1);
	  zeroEdges.addElement(suspectLine);
	}
      } // closes for loop
      
      Point3d checkThisOne = (Point3d)searchingPts.elementAt(searchingPts.size() - 1);
      Point3d checkTheOtherOne = (Point3d) searchingPts.elementAt(0);
      
      // The wrap-around pair closes the polygon. In the square example, the positive list yields
      // the in-plane edge from X2 to X1 in its middle, while the negative list yields the edge
      // from X1 to X2 at its wrap. The two sides therefore record the same edge in opposite
      // directions.
      if(checkThisOne.SRValue == 0.0 && checkTheOtherOne.SRValue == 0.0) {
	Line3d lastSuspectLine = new Line3d(checkTheOtherOne, checkThisOne);
	zeroEdges.addElement(lastSuspectLine);
      }
    } // closes loop on figuring whether there's anything inside
    return zeroEdges;  
  }
  
  private Line3d FindMatchingEdge(Line3d l, Vector lv)
  {
    Line3d bkupline = new Line3d(new Point3d(0.0,0.0,0.0), new Point3d(0.0,0.0,0.0));
    boolean found = false;
    int i = 0;
    // If no edge starts where l ends, the last edge of lv is returned, or the zero-length line
    // when lv is empty. Either way the chain still gains one entry per step.
    while(found == false && i < lv.size()) {
      bkupline = (Line3d) lv.elementAt(i);
      if((l.e2).Point3dWeakEqual(bkupline.e1)) {
        found = true;
      } else {
	i++;
      }
    }
    if (found == false) {System.out.println("couldn't find match for edge!!");}
    return bkupline;
  }
   
  /**
   * Starting from the first edge, each step appends the edge whose e1 weakly equals the current
   * edge's e2. The result holds one start point per input edge, so four in-plane edges of a square
   * cross-section give four points, and no edges give an empty list.
   */
  public Vector SortIntoNewFace(Vector tedge)
  {// this works on edges (Line3d's), chaining each edge
    // to the one that starts where it ends, and
    // returns the starting points in that order.
    
    Vector completeFace = new Vector(); // of type Line3d
    Line3d originalEdge = new Line3d(new Point3d(0.0,0.0,0.0), new Point3d(0.0,0.0,0.0));
    int nextEdge = 0;
    boolean continueOn = true;
    if(tedge.size() > 0) {
      completeFace.addElement((Line3d) tedge.elementAt(0));
      nextEdge = 1;
      originalEdge = (Line3d) tedge.elementAt(0);
    } 
    // if there are no edges, the while is skipped immediately
    
    while(nextEdge < tedge.size()) {
      // bkupline is the edge that starts where originalEdge ends
      Line3d bkupline = FindMatchingEdge(originalEdge, tedge); 
      nextEdge++;
      completeFace.addElement(bkupline);
      originalEdge = bkupline;
    } // closes while
    
    // ok, now I have a Vector of edge lines, all the way around
    //
    // now, turn these back into points
    // (verts) 
    
    Vector polyverts = new Vector();
    for(int i =0; i< completeFace.size(); i++) {
      polyverts.addElement(((Line3d)completeFace.elementAt(i)).e1);
    }
    return polyverts;
  } // closes SortIntoNewFace

} //closes SolidObject
