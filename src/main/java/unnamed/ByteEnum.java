/*
 * Wraps a single byte in an immutable object; three shared constants hold 0, 1 and 2.
 */
package unnamed;

public final class ByteEnum {
  public static final ByteEnum VALUE_0 = new ByteEnum((byte) 0);
  public static final ByteEnum VALUE_1 = new ByteEnum((byte) 1);
  public static final ByteEnum VALUE_2 = new ByteEnum((byte) 2);
  public final byte value;
  public ByteEnum(byte value) {
    this.value = value;
  }
}
