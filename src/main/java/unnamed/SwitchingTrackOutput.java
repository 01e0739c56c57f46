/*
 * Track sink that routes each call either to the wrapped TrackWriter or to a PlaceholderSink,
 * chosen per call by the useBuffer flag read in currentOutput. Sample data writes, sample commits
 * and reads follow the flag, while setFormat always goes to the wrapped writer. useBuffer is an
 * AtomicBoolean that starts false, so until it is set every call reaches the wrapped writer.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchingTrackOutput implements TrackSink {
  public final TrackWriter primaryOutput;
  public final TrackWriter fallbackOutput;
  public final PlaceholderSink bufferedOutput;
  public final AtomicBoolean useBuffer;

  public SwitchingTrackOutput(TrackWriter output) {
    this.primaryOutput = output;
    // Both output fields hold the same writer passed to the constructor.
    this.fallbackOutput = output;
    this.bufferedOutput = new PlaceholderSink();
    this.useBuffer = new AtomicBoolean(false);
  }

  public final TrackSink currentOutput() {
    // The flag is read anew on every call, so a switch takes effect from the next call on.
    return this.useBuffer.get() ? this.bufferedOutput : this.fallbackOutput;
  }

  @Override
  public final void writeData(int length, PacketReader reader) {
    currentOutput().writeData(length, reader);
  }

  @Override
  public final void writeDataRange(PacketReader reader, int length, int mode) {
    currentOutput().writeDataRange(reader, length, mode);
  }

  @Override
  public final void commitSample(long timestamp, int flags, int size, int offset, SampleEncryption encryption) {
    currentOutput().commitSample(timestamp, flags, size, offset, encryption);
  }

  @Override
  public final int readData(SampleReader input, int length, boolean allowEnd) throws IOException {
    return currentOutput().readData(input, length, allowEnd);
  }

  @Override
  public final void setFormat(TrackFormat format) {
    this.primaryOutput.setFormat(format);
  }

  @Override
  public final int readDataChunk(SampleReader input, int length, boolean allowEnd) throws IOException {
    return currentOutput().readDataChunk(input, length, allowEnd);
  }
}
