//3d
class Map3dRotateY extends Map3d
{
    // creates a 3-d rotation about Y-axis through angle theta
    Map3dRotateY(double theta)
    {
        // In column order: x' = x cos + z sin, z' = −x sin + z cos. For theta = π/2, (1,0,0) maps
        // to (0,0,−1).
        super(   Math.cos(theta),      0,                -Math.sin(theta),      0,

                 0,                     1,               0,                   0,

                 Math.sin(theta),       0,               Math.cos(theta),     0,

                 0,                     0,               0,                   1   );
    }

}
