class Map3dScaleXYZ extends Map3d
{
    // creates a 3-d scaling map
    Map3dScaleXYZ(double sx, double sy, double sz)
    {
        // Column order puts sx, sy and sz on the diagonal and sets x44 = 1, which the no-argument
        // Map3d constructor leaves at 0.
        super( sx,  0,  0, 0,  0, sy, 0, 0,  0,  0, sz, 0,  0,  0,  0, 1 );
    }
}
