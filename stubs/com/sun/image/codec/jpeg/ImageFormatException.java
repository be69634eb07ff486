// Stand-in for the JDK's former com.sun.image.codec.jpeg API, which this JDK no longer has:
// thrown when a stream holds no image that ImageIO can read.
package com.sun.image.codec.jpeg;

public class ImageFormatException extends RuntimeException {
    public ImageFormatException(String s) {
        super(s);
    }
}
