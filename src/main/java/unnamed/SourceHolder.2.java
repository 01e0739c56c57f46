package unnamed;

/** Holds a source reference. */
public final class SourceHolder {
  public final SourceRef source;

  public SourceHolder(SourceRef source) {
    this.source = source;
  }
}
