package unnamed;

public final class StubSubclass extends bed {
  // Never meant to be called; always fails
  private StubSubclass() {
    super(null);
    throw null;
  }

  public StubSubclass(oed message) {
    super(message);
  }
}
