/*
 * A timeline with one window over all periods of a manifest, answering period and window queries
 * from values fixed at construction. Period uids are Integers counting up from firstPeriodId. Each
 * period's position is measured from the first period's start and shifted by
 * positionInFirstPeriodUs. For a dynamic manifest that has an update interval and no duration,
 * getWindow can move the default position by a projection and snap it back to the start of the
 * video segment that contains it.
 */
package unnamed;

import java.util.List;

public final class PeriodicTimeline extends RouteDescriptor {
    public final long windowStartUs;
    public final long positionInFirstPeriodUs;
    public final ManifestResponse manifest;
    public final MediaItem mediaItem;
    public final AdPlaybackState adState;
    public final long durationUs;
    public final long windowPositionUs;
    public final int firstPeriodId;
    public final long defaultPositionUs;
    public final long windowDurationUs;

    public PeriodicTimeline(long windowStartUs, long defaultPositionUs, long windowDurationUs, int firstPeriodId, long positionInFirstPeriodUs, long durationUs, long windowPositionUs, ManifestResponse manifest, MediaItem mediaItem, AdPlaybackState adState) {
        // The ad state must be present exactly when the manifest is dynamic, otherwise
        // checkArgument rejects construction.
        Preconditions.checkArgument(manifest.dynamic == (adState != null));
        this.windowStartUs = windowStartUs;
        this.defaultPositionUs = defaultPositionUs;
        this.windowDurationUs = windowDurationUs;
        this.firstPeriodId = firstPeriodId;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.durationUs = durationUs;
        this.windowPositionUs = windowPositionUs;
        this.manifest = manifest;
        this.mediaItem = mediaItem;
        this.adState = adState;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // Maps a uid back to an index. For example, with firstPeriodId 5 and three periods, 6
        // gives 1, 8 gives -1 (past the end), and a non-Integer gives -1.
        if (!(obj instanceof Integer)) {
            return -1;
        }
        Integer numValue = (Integer) obj;
        int i = numValue.intValue();
        int periodIndex = i - this.firstPeriodId;
        if (periodIndex >= 0) {
            if (periodIndex < getPeriodCount()) {
                return periodIndex;
            }
        }
        return -1;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod outPeriod, boolean setIds) {
        // The index must lie in 0..count-1. The id and the Integer uid are filled only when setIds
        // is true; otherwise both are null.
        Preconditions.checkIndex(periodIndex, getPeriodCount());
        ManifestResponse manifestResponse = this.manifest;
        String id = null;
        if (setIds) {
            ManifestPeriod period = manifestResponse.getPeriod(periodIndex);
            id = period.id;
        }
        Object uid;
        if (setIds) {
            Integer periodIdInt = Integer.valueOf(this.firstPeriodId + periodIndex);
            uid = periodIdInt;
        } else {
            uid = null;
        }
        long durationUs = manifestResponse.getPeriodDurationUs(periodIndex);
        // For example, period starts of 0 ms and 10000 ms with positionInFirstPeriodUs 2000000
        // give period 2 a position of 10000000 - 2000000 = 8000000 us.
        long startTime = manifestResponse.getPeriod(periodIndex).startMs - manifestResponse.getPeriod(0).startMs;
        long startTimeUs = startTime * 1000;
        long firstPeriodStartUs = startTimeUs - this.positionInFirstPeriodUs;
        outPeriod.set(id, uid, 0, durationUs, firstPeriodStartUs, AdPlaybackStates.NONE, false);
        return outPeriod;
    }

    @Override
    public final int getPeriodCount() {
        return this.manifest.periods.size();
    }

    @Override
    public final Object getUidOfPeriod(int index) {
        Preconditions.checkIndex(index, getPeriodCount());
        return Integer.valueOf(this.firstPeriodId + index);
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow outWindow, long defaultPositionProjectionUs) {
        // Only window 0 exists.
        Preconditions.checkIndex(windowIndex, 1);
        ManifestResponse manifestResponse = this.manifest;
        long positionInFirstPeriodUs = this.positionInFirstPeriodUs;

        long j = this.windowPositionUs;
        // If updateIntervalMs is -9223372036854775807L, or durationMs is anything else, no
        // projection or snapping happens and the position stays windowPositionUs.
        if (manifestResponse.dynamic && manifestResponse.updateIntervalMs != -9223372036854775807L && manifestResponse.durationMs == -9223372036854775807L) {
            // A positive projection that lands past durationUs turns the position into
            // -9223372036854775807L. A zero or negative projection adds nothing, and the snapping
            // below still runs.
            if (defaultPositionProjectionUs > 0 && (j += defaultPositionProjectionUs) > this.durationUs) {
                j = -9223372036854775807L;
            } else {
                long positionInPeriodUs = positionInFirstPeriodUs + j;
                long periodDurationUs = manifestResponse.getPeriodDurationUs(0);
                int periodIndex = 0;
                // For example, 1000000 + 9000000 = 10000000 us with a first period of 6000000 us
                // leaves 4000000 us into period 1. The walk never passes the last period.
                while (periodIndex < manifestResponse.periods.size() - 1
                        && positionInPeriodUs >= periodDurationUs) {
                    positionInPeriodUs -= periodDurationUs;
                    periodDurationUs = manifestResponse.getPeriodDurationUs(++periodIndex);
                }
                ManifestPeriod period = manifestResponse.getPeriod(periodIndex);
                // first adaptation set of type 2, or -1 when there is none
                List adaptationSets = period.adaptationSets;
                int size = adaptationSets.size();
                int videoAdaptationSetIndex = 0;
                while (true) {
                    if (videoAdaptationSetIndex >= size) {
                        videoAdaptationSetIndex = -1;
                        break;
                    }
                    if (((Period) adaptationSets.get(videoAdaptationSetIndex)).type == 2) {
                        break;
                    }
                    videoAdaptationSetIndex++;
                }
                if (videoAdaptationSetIndex != -1) {
                    Period videoAdaptationSet = (Period) period.adaptationSets.get(videoAdaptationSetIndex);
                    // Only the first representation is used, so the set must hold at least one.
                    SegmentHolder videoRepresentation = (SegmentHolder) videoAdaptationSet.representations.get(0);
                    MediaPlaylist segmentIndex = videoRepresentation.getIndex();
                    if (segmentIndex != null) {
                        // Snapping is skipped when the index is missing or reports a zero duration
                        // for this period.
                        if (segmentIndex.getDurationUs(periodDurationUs) != 0) {
                            long segmentNum = segmentIndex.segmentIndexForTimeUs(positionInPeriodUs, periodDurationUs);
                            long segmentStartTime = segmentIndex.getSegmentTimeUs(segmentNum);
                            // For example, a position of 7300000 us in a segment that starts at
                            // 6000000 us moves the window position back by 1300000 us.
                            j += segmentStartTime - positionInPeriodUs;
                        }
                    }
                }
            }
        }

        Object PLACEHOLDER_UID = TimelineWindow.PLACEHOLDER_UID;
        // Recomputes the live condition used above, to pass it to the window.
        boolean isLiveWithoutDuration = manifestResponse.dynamic
                && manifestResponse.updateIntervalMs != -9223372036854775807L
                && manifestResponse.durationMs == -9223372036854775807L;
        int lastPeriodIndex = getPeriodCount() - 1;
        long mFirstPeriodChangedTimeMs = positionInFirstPeriodUs;
        // The window spans periods 0 through lastPeriodIndex and receives positionInFirstPeriodUs
        // as its last value.
        outWindow.set(
            PLACEHOLDER_UID,
            this.mediaItem,
            this.manifest,
            this.windowStartUs,
            this.defaultPositionUs,
            this.windowDurationUs,
            true,
            isLiveWithoutDuration,
            this.adState,
            j,
            this.durationUs,
            0,
            lastPeriodIndex,
            mFirstPeriodChangedTimeMs
        );
        return outWindow;
    }
}
