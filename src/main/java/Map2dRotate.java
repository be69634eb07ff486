class Map2dRotate extends Map2d
{
    // creates a 2-d rotation about the origin through angle Theta
    //[rx11 rx12 rx13]
    //[rx21 rx22 rx23]
    //[rx31 rx32 rx33]
    Map2dRotate(double Theta)
    {
            // Counter-clockwise rotation by Theta radians: x' = x cos − y sin, y' = x sin + y cos.
            // For Theta = π/2, (1,0) maps to (0,1).
            super( Math.cos(Theta),   Math.sin(Theta),   0,
                          -Math.sin(Theta),  Math.cos(Theta),   0,
                                            0,                         0,                            1 );
    }
}
