package unnamed;

/** Pair of packed long values; the first one is compared through {@link IntSize}. */
public final class PackedPair {
  public final long first, second;
  
  public PackedPair(long first, long second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PackedPair)) return false;
    var that = (PackedPair) other;
    // first is compared through IntSize.areEqual, while second is compared by raw long equality.
    if (!IntSize.areEqual(first, that.first)) return false;
    if (this.second != that.second) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash uses the raw bits of both longs.
    int result = Long.hashCode(first);
    result = (31 * result) + Long.hashCode(second);
    return result;
  }
  
  /** Pair with both values zero. */
  public static final PackedPair Zero = new PackedPair(0L, 0L);
}
