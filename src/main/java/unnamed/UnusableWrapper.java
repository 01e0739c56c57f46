/*
 * Hands a GeneratedMessageLite to MessageHolder, adding nothing.
 */
package unnamed;

public final class UnusableWrapper extends MessageHolder {
  public UnusableWrapper(GeneratedMessageLite data) {
    super(data);
  }
}
