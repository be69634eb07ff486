/**
 * Map3d that ThreeDViewer changes in place. Each step is applied after the transformation the
 * matrix already holds; rotations take degrees.
 */
class Matrix3D extends Map3d
{
    Matrix3D()
    {
        unit();
    }

    public void unit()
    {
        become(new Map3dIdentity());
    }

    public void xrot(double degrees)
    {
        become(ComposeMaps3d(new Map3dRotateX(Math.toRadians(degrees))));
    }

    public void yrot(double degrees)
    {
        become(ComposeMaps3d(new Map3dRotateY(Math.toRadians(degrees))));
    }

    public void translate(double x, double y, double z)
    {
        become(ComposeMaps3d(new Map3dTranslate(x, y, z)));
    }

    public void scale(double xf, double yf, double zf)
    {
        become(ComposeMaps3d(new Map3dScaleXYZ(xf, yf, zf)));
    }

    // applies rhs after this matrix
    public void mult(Matrix3D rhs)
    {
        become(ComposeMaps3d(rhs));
    }

    private void become(Map3d m)
    {
        x11 = m.x11;  x21 = m.x21;  x31 = m.x31;  x41 = m.x41;
        x12 = m.x12;  x22 = m.x22;  x32 = m.x32;  x42 = m.x42;
        x13 = m.x13;  x23 = m.x23;  x33 = m.x33;  x43 = m.x43;
        x14 = m.x14;  x24 = m.x24;  x34 = m.x34;  x44 = m.x44;
    }
}
