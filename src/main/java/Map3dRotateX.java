//3d
class Map3dRotateX extends Map3d
{
    // creates a 3-d rotation about X-axis through angle theta
    Map3dRotateX(double theta)
    {
        // [rx11 rx12 rx13 rx14]
        // [rx21 rx22 rx23 rx24]
        // [rx31 rx32 rx33 rx34]
        // [rx41 rx42 rx43 rx44]
        super(  1,                 0,                       0,             0,

                0,                 Math.cos(theta),         Math.sin(theta), 0,

                0,                 -Math.sin(theta),        Math.cos(theta), 0,

                0,                 0,                       0,             1);

    }

}
