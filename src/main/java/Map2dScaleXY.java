/**
 * Map2d that multiplies x by scaleX and y by scaleY.
 */
class Map2dScaleXY extends Map2d
{
    Map2dScaleXY( double scaleX, double scaleY)
    {
        super( scaleX, 0, 0, 0,  scaleY, 0, 0,  0,   1);
    }
}
