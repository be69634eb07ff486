/**
 * Thrown when a model file cannot be read as a solid.
 */
public class FileFormatException extends Exception
{ public FileFormatException(String s) { super(s); }
}
