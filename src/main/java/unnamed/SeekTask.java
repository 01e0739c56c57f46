/*
 * Handles seek requests queued in a SeekStack, working over reader and sink. Each trySeek call
 * takes one pending target. An empty stack yields BOTTOM, and a target whose frameTimeOffset lies
 * above the reader position yields FAILURE. Otherwise the sink's byte offset is updated and an
 * empty Optional is returned.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Optional;

/** Task to handle seek requests. */
public final class SeekTask {
  public final ReadBuffer reader;
  public final TrackSink sink;

  public final SeekStack seekQueue;

  public SeekTask(ReadBuffer reader, TrackSink sink) {
    this.reader = reader;
    this.sink = sink;
    seekQueue = new SeekStack((byte) 1);
  }

  public final Optional<SeekResult> trySeek() {
    try {
      // Never taken; keeps the checked exceptions of the catch clauses below declared.
      if (false) {
        throw (SeekFailure) null;
      }
      if (false) {
        throw (SeekError) null;
      }
      if (false) {
        throw (SeekAbort) null;
      }
      ArrayDeque pending = (ArrayDeque) seekQueue.items;
      if (pending.isEmpty()) {
        throw new EmptyStackSignal();
      }
      SeekTarget pendingTarget = (SeekTarget) pending.pop();
      long offset = pendingTarget.offset;
      long frameTimeOffset = pendingTarget.frameTimeOffset;
      long forceSeek = pendingTarget.forceSeek;
      ReadBuffer buffer = this.reader;
      // This FAILURE return happens before the sink is touched.
      if (buffer.position < frameTimeOffset) {
        return Optional.of(SeekResult.FAILURE);
      }
      sink.updateByteOffset(offset);
      if (forceSeek == 0L) {
        // Example: position 500 and frameTimeOffset 300 call skipBlock until the position is 300
        // or less; a non-zero forceSeek skips this loop.
        while (buffer.position > frameTimeOffset) {
          buffer.skipBlock();
        }
      }
      return Optional.empty();
    } catch (EmptyStackSignal e) {
      return Optional.of(SeekResult.BOTTOM);
    } catch (SeekFailure e) {
      return Optional.of(SeekResult.FAILURE);
    } catch (SeekError | SeekAbort e) {
      throw new AssertionError(ErrorMessages.format(""), e);
    }
  }
}
