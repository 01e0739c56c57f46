/*
 * Growable short array: ensureCapacity grows to the larger of double the length and the request,
 * and build wraps a copy trimmed to size. Example: length 4, capacity 5 gives 8; capacity 10 gives
 * 10.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends Counter {
  public short[] shorts;
  public int size;

  @Override
  public final Object build() {
    return new ShortArrayWrapper(Arrays.copyOf(shorts, size));
  }

  @Override
  public final void ensureCapacity(int capacity) {
    short[] sArr = this.shorts;
    if (sArr.length < capacity) {
      int doubled = sArr.length * 2;
      this.shorts = Arrays.copyOf(sArr, capacity < doubled ? doubled : capacity);
    }
  }

  @Override
  public final int currentSize() {
    return this.size;
  }
}
