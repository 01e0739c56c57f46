/*
 * Forwards an oed message to bed; the private no-argument constructor always throws.
 */
package unnamed;

public final class MessageBuilder extends bed {
  private MessageBuilder() {
    super(null);
    if (true) {
      throw null;
    }
  }

  public MessageBuilder(oed message) {
    super(message);
  }
}
