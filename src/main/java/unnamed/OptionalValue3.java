package unnamed;

/** Holder for a value that may be absent. */
public final class OptionalValue3 {
  public final Object value;

  /**
   * A null value is rejected. Use the no-argument constructor for an absent value.
   */
  public OptionalValue3(Object value) {
    if (value == null) {
      NullChecks.fail("value for optional is empty.");
      // Raises a NullPointerException if fail returns normally.
      throw null;
    }
    this.value = value;
  }

  /** Returns true if this option is present; false otherwise. */
  public final boolean isPresent() {
    return value != null;
  }

  /** Returns the value; reports "No value present" when it is absent. */
  public final Object getValue() {
    Object value = this.value;
    if (value != null) {
      return value;
    }
    StateChecks.fail("No value present");
    // Reached only if StateChecks.fail returns without throwing.
    return null;
  }

  /**
   * The only way to build an absent instance.
   */
  public OptionalValue3() {
    this.value = null;
  }
}
