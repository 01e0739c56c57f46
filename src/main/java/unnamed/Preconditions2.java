package unnamed;

// Helpers that throw for failed argument and state checks.
public abstract class Preconditions2 {
  public static final void failArgument(String message) {
    throw new IllegalArgumentException(message);
  }

  public static final void failState(String message) {
    throw new IllegalStateException(message);
  }
}
