/*
 * Reads one byte or a slice from a ByteSequence, and can copy itself.
 */
package unnamed;

public abstract interface Sampler {
  byte sampleByte(ByteSequence bytes, int index);

  ByteSequence slice(ByteSequence bytes, int offset, int length);

  Sampler copy();
}
