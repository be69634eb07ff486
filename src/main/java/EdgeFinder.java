/**
 * Holds an edge index, a found flag and a polygon index; the two-argument constructor leaves the
 * polygon index at zero.
 */
public class EdgeFinder {
    int positionOfEdgeInPoly;
    boolean foundEdge;
    int positionOfPolyInSolid;
    EdgeFinder () {}
    EdgeFinder (int positionOfEdgeInPoly, 
                boolean foundEdge) {
                this.positionOfEdgeInPoly = positionOfEdgeInPoly;
                this.foundEdge = foundEdge;}
}
