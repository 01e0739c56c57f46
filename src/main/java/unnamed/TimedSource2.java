/*
 * Extends FrameSource with a long-to-long time mapping, a long offset and an int count.
 */
package unnamed;

public interface TimedSource2 extends FrameSource {
    long scale(long time);
    long offset();
    int count();
}
