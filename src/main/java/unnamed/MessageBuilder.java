package unnamed;

public final class MessageBuilder extends bed {
  /**
   * Always throws NullPointerException, so only the public constructor yields instances.
   */
  private MessageBuilder() {
    if (true) {
      throw null;
    }
    super(null);
  }

  public MessageBuilder(oed message) {
    super(message);
  }
}
