// Stand-in for the JDK's former com.sun.image.codec.jpeg API, which this JDK no longer has:
// only the calls NetDrawArea makes, with the decoding handed to javax.imageio.ImageIO.
package com.sun.image.codec.jpeg;

import java.io.InputStream;

public class JPEGCodec {
    public static JPEGImageDecoder createJPEGDecoder(InputStream src) {
        return new JPEGImageDecoder(src);
    }
}
