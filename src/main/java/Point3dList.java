/*
 * Wraps a Vector of Point3d that is treated as a closed polygon. AllPointsPlanar slides a window
 * of three consecutive points and compares each window's normalized plane with the previous one.
 * It then compares the wrap-around triple (last, first, second) with the first plane.
 */
import java.util.Vector;

class Point3dList {
  Vector myPoints;
  
  Point3dList(){}
  
  Point3dList(Vector newList){
    myPoints = newList;
  }
  
  public boolean AllPointsPlanar() throws DreadfulProblemException{
    // Three points always lie in one plane; fewer than three throw an exception.
    if(myPoints.size() == 3){
      return true;
    }
    else if(myPoints.size() < 3){
      throw new DreadfulProblemException();
    }
    else{
      int start_of_p3 = 0;
      int start_of_q3 = 1;
      int start_of_r3 = 2;    
    
      boolean planar = true;
      Plane start_plane;    
      Point3d start_p3 = (Point3d)myPoints.elementAt(start_of_p3);
      Point3d start_q3 = (Point3d)myPoints.elementAt(start_of_q3);
      Point3d start_r3 = (Point3d)myPoints.elementAt(start_of_r3);
    
      start_plane = start_p3.FindNormalizedPlaneABCDFromThreePoints(start_q3,start_r3);
      // Planes are normalized, so triangles of different areas on one plane compare equal.
      start_of_p3++;
      start_of_q3++;
      start_of_r3++;

      Plane location_plane; 
      Point3d location_p3;
      Point3d location_q3;
      Point3d location_r3; 
      Plane previous_plane = start_plane;
    
      //each consecutive triple must lie in the same plane as the one before
      while(planar == true && start_of_r3 < (myPoints.size() - 1) ){
        location_p3 = (Point3d)myPoints.elementAt(start_of_p3);
        location_q3 = (Point3d)myPoints.elementAt(start_of_q3);
        location_r3 = (Point3d)myPoints.elementAt(start_of_r3); 
        
        // A collinear triple normalizes to (0,0,0,0), which never equals a unit-normal plane, so
        // the check fails.
        location_plane = location_p3.FindNormalizedPlaneABCDFromThreePoints(location_q3,location_r3);
        
        planar = previous_plane.PlaneEquals(location_plane);
        
        start_of_p3++;
        start_of_q3++;
        start_of_r3++;
        previous_plane = location_plane;
      }

      if(planar == false){
        return false;
      }
      else{
        // The wrap triple is the last point followed by indexes 0 and 1, and it is compared with
        // the start plane.
        location_p3 = (Point3d)myPoints.elementAt((myPoints.size() - 1));
        location_q3 = (Point3d)myPoints.elementAt(0);
        location_r3 = (Point3d)myPoints.elementAt(1);
      
        location_plane = location_p3.FindNormalizedPlaneABCDFromThreePoints(location_q3,location_r3);
        return location_plane.PlaneEquals(start_plane);
      }
    }
      
  }

}
