class Map3dIdentity extends Map3d
{
    // creates the 3-d map that leaves every point where it is
    Map3dIdentity()
    {
        super( 1, 0, 0, 0,  0, 1, 0, 0,  0, 0, 1, 0,  0, 0, 0, 1 );
    }
}
