// Stand-in for the JDK's former com.sun.image.codec.jpeg API, which this JDK no longer has:
// only the calls NetDrawArea makes, with the decoding handed to javax.imageio.ImageIO.
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class JPEGImageDecoder {
    private final InputStream mySource;

    JPEGImageDecoder(InputStream src) {
        mySource = src;
    }

    public BufferedImage decodeAsBufferedImage() throws IOException, ImageFormatException {
        BufferedImage image = ImageIO.read(mySource);
        if (image == null) {
            throw new ImageFormatException("not a readable JPEG image");
        }
        return image;
    }
}
