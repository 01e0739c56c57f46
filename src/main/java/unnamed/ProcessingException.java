/*
 * Checked exception carrying a message. On construction it passes its ErrorList to o6g.q.
 */
package unnamed;

public final class ProcessingException extends Exception {
    public ProcessingException(String str, ErrorList errors) {
      super(str);

      o6g.q(errors);
    }
}
