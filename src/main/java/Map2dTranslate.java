//2d
class Map2dTranslate extends Map2d
{
    /**
     * For deltaX=2 and deltaY=-1, the point (3,4) maps to (5,3).
     */
    Map2dTranslate( double deltaX, double deltaY)
    {
        // creates a map that translates each point by deltaX in the x axis, deltaY in the y axis.
        // point[x,y] is mapped to the following:
        //     point[x + deltaX, y + deltaY ]
        super(1, 0,  0,0,  1,  0,  deltaX, deltaY,  1) ;
    }

}
