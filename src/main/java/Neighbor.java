/**
 * Holds three values set once by the constructor: an integer position in the solid, the shared
 * Line3d edge, and a second integer for that edge's position. PrintMe writes each one to standard
 * output under a label.
 */
public class Neighbor {
  int myPositionInSolid;
  Line3d edgeShared;
  int positionOfEdgeShared;
  
  Neighbor(int positionInSolid, Line3d shared, int neighborPos){
    myPositionInSolid = positionInSolid;
    edgeShared = shared;
    positionOfEdgeShared = neighborPos;
  }
  
  public void PrintMe(){
    System.out.println("printing Neighbor object");
    System.out.println("my face number in the solid is");
    System.out.println(myPositionInSolid);
    System.out.println("the edge I share in the solid is");
    edgeShared.PrintMyLine();
    System.out.println("the position of the shared edge");
    System.out.println(positionOfEdgeShared);
  }
}
