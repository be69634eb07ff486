/**
 * Builds a viewing map from azimuth, elevation and twist angles by chaining maps with
 * ComposeMaps3d. Each call applies the accumulated map first and the new one after. The sixteen
 * resulting entries are then copied into this object's fields.
 */
public class Map3dOrthogonal extends Map3d
{
    Map3dOrthogonal (double dAzimuth, double dElevation, double dTwist)
    {

        Map3dIdentity myIdentity = new Map3dIdentity();
        Map3d myMap;
        Map3dRotateX myRotateX;
        Map3dRotateY myRotateY;
        Map3dRotateZ myRotateZ;


        double ROLLX = Math.PI/2;

        myRotateX = new Map3dRotateX(ROLLX);
        myMap = myRotateX.ComposeMaps3d(myIdentity);
        myRotateY = new Map3dRotateY(ROLLX + dAzimuth);
        myMap = myMap.ComposeMaps3d(myRotateY);
        myRotateX = new Map3dRotateX(ROLLX - dElevation);
        myMap = myMap.ComposeMaps3d(myRotateX);
        // Only the diagonal entries are scaled here, so x33 changes sign while the rest of the
        // third row is kept.
        myMap = myMap.ScaleByXYZFactor(1.0,1.0,-1.0);
        myRotateZ = new Map3dRotateZ(dTwist);
        myMap = myMap.ComposeMaps3d(myRotateZ);



        x11 = myMap.x11;
        x21 = myMap.x21;
        x31 = myMap.x31;
        x41 = myMap.x41;

        x12 = myMap.x12;
        x22 = myMap.x22;
        x32 = myMap.x32;
        x42 = myMap.x42;

        x13 = myMap.x13;
        x23 = myMap.x23;
        x33 = myMap.x33;
        x43 = myMap.x43;

        x14 = myMap.x14;
        x24 = myMap.x24;
        x34 = myMap.x34;
        x44 = myMap.x44;
    }
}
