/*
 * Seek map over one or more timeline periods. It always reports itself as done and returns the
 * stored duration as its timestamp. getFrame finds the frame at or around the requested time in
 * the selected period, then lowers the result with the frame times found in the other periods. It
 * returns a first seek point and, when the selected period yields a different later frame, a
 * second one.
 */
package unnamed;

public final class TimelineSeekMap implements FrameSource {
  public final long durationUs;
  public final TimelinePeriod[] periods;
  public final int periodIndex;

  public TimelineSeekMap(long durationUs, TimelinePeriod[] periods, int periodIndex) {
    this.durationUs = durationUs;
    this.periods = periods;
    this.periodIndex = periodIndex;
  }

  @Override
  public final boolean isDone() {
    return true;
  }

  @Override
  public final long getTimestamp() {
    return durationUs;
  }

  @Override
  public final SeekResult getFrame(long timeUs) {
    // With no periods there is nothing to search, so both points are the start.
    if (periods.length == 0) {
      return new SeekResult(SeekPoint.START, SeekPoint.START);
    }
    // When periodIndex is -1 these defaults stand: the position stays at the requested time, and
    // the loose bound starts at Long.MAX_VALUE so that any period can lower it. The sentinel in
    // earliestNextPixelTimeUs marks that there is no second point.
    long earliestSeekPosition = timeUs;
    long loosestSeekPosition = Long.MAX_VALUE;
    long earliestNextPixelTimeUs = -9223372036854775807L;
    long loosestNextPixelTimeUs = -1;
    if (periodIndex != -1) {
      TimelinePeriod selectedPeriod = periods[periodIndex];
      FrameContext frameList = selectedPeriod.context;
      int frameOriginalIndex = frameList.floorIndex(timeUs);
      // When floorIndex finds nothing, ceilIndex is tried. If neither finds a frame, the method
      // returns the start point for both.
      if (frameOriginalIndex == -1) {
        frameOriginalIndex = frameList.ceilIndex(timeUs);
      }
      long[] frameTimesUs = frameList.timesUs;
      long[] offsetsUs = frameList.positions;
      if (frameOriginalIndex == -1) {
        return new SeekResult(SeekPoint.START, SeekPoint.START);
      }
      earliestSeekPosition = offsetsUs[frameOriginalIndex];
      loosestSeekPosition = frameTimesUs[frameOriginalIndex];
      // A second point is only sought when the chosen position lies before the requested time and
      // the chosen frame is not the last one.
      if (earliestSeekPosition < timeUs && frameOriginalIndex < frameList.size - 1) {
        int loosestNextFrameOriginalIndex = frameList.ceilIndex(timeUs);
        if (loosestNextFrameOriginalIndex != -1 && loosestNextFrameOriginalIndex != frameOriginalIndex) {
          loosestNextPixelTimeUs = frameTimesUs[loosestNextFrameOriginalIndex];
          earliestNextPixelTimeUs = offsetsUs[loosestNextFrameOriginalIndex];
        }
      }
    }
    for (int i = 0; i < periods.length; i++) {
      TimelinePeriod period = periods[i];
      if (i != periodIndex) {
        FrameContext frames = period.context;
        long[] positions = frames.timesUs;
        int frameIndex = frames.floorIndex(earliestSeekPosition);
        if (frameIndex == -1) {
          frameIndex = frames.ceilIndex(earliestSeekPosition);
        }
        if (frameIndex != -1) {
          // Taking the minimum lets the earliest match across periods win. For example, a frame at
          // 800 in another period replaces a bound of 1000.
          loosestSeekPosition = Math.min(positions[frameIndex], loosestSeekPosition);
        }
        if (earliestNextPixelTimeUs != -9223372036854775807L) {
          frameIndex = frames.floorIndex(earliestNextPixelTimeUs);
          if (frameIndex == -1) {
            frameIndex = frames.ceilIndex(earliestNextPixelTimeUs);
          }
          if (frameIndex != -1) {
            loosestNextPixelTimeUs = Math.min(positions[frameIndex], loosestNextPixelTimeUs);
          }
        }
      }
    }
    SeekPoint first = new SeekPoint(earliestSeekPosition, loosestSeekPosition);
    // Without a second point, the same seek point is returned twice.
    if (earliestNextPixelTimeUs == -9223372036854775807L) {
      return new SeekResult(first, first);
    }
    SeekPoint second = new SeekPoint(earliestNextPixelTimeUs, loosestNextPixelTimeUs);
    return new SeekResult(first, second);
  }
}
