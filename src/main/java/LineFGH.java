/**
 * Direction of a 3-d line as its components f, g and h along x, y and z.
 */
class LineFGH {
    double f, g, h;

    LineFGH(double paramF, double paramG, double paramH) {
        f = paramF;
        g = paramG;
        h = paramH;
    }
}
