/*
 * Exception type whose optional message goes to BaseException.
 */
package unnamed;

public final class StringMessageException extends BaseException {
  public StringMessageException(String message) {
    super(message);
  }

  public StringMessageException() {}
}
