package unnamed;

/** A sequence of bytes that a Sampler samples and slices. */
public interface ByteSequence {
}
