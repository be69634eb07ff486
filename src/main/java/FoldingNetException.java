/**
 * A checked throwable with an optional message that extends Throwable directly, not Exception.
 */
public class FoldingNetException extends Throwable 
{ public FoldingNetException() { super(); }
  public FoldingNetException(String s) { super(s); }
}
