/**
 * A checked throwable with an optional message that extends Throwable directly, not Exception.
 */
public class DreadfulProblemException extends Throwable 
{ public DreadfulProblemException() { super(); }
  public DreadfulProblemException(String s) { super(s); }
}
