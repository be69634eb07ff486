//3d
class Map3dTranslate extends Map3d
{
    // creates a map that moves each point [x,y,z] to [x + deltaX, y + deltaY, z + deltaZ]
    Map3dTranslate( double deltaX, double deltaY, double deltaZ)
    {
        super( 1, 0, 0, 0,  0, 1, 0, 0,  0, 0, 1, 0,  deltaX, deltaY, deltaZ, 1 );
    }
}
