//3d
class Map3dRotateZ extends Map3d
{
    // creates a 3-d rotation about Z-axis through angle theta
    Map3dRotateZ(double theta)
    {
        // Counter-clockwise seen from +z, as Map2dRotate: x' = x cos − y sin, y' = x sin + y cos.
        super(  Math.cos(theta),    Math.sin(theta),    0,    0,

                -Math.sin(theta),   Math.cos(theta),    0,    0,

                0,                  0,                  1,    0,

                0,                  0,                  0,    1);
    }

}
