package unnamed;

/** Converts float values in two directions. */
public interface FloatConverter {
  /** Converts a given value in the forward direction. */
  float convertForward(float value);

  /** Converts a given value in the backward direction. */
  float convertBack(float value);
}
