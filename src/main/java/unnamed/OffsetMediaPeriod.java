/*
 * Wraps a media period so that its timeline appears shifted by offsetUs. Positions coming in from
 * the caller are reduced by the offset before they reach the source, and positions coming back are
 * increased by it. Sample streams handed out are wrapped in OffsetSampleStream together with the
 * offset. The wrapper registers itself as the source's callback and forwards prepare and
 * continue-loading events as if they came from itself. prepare must run before any callback
 * arrives, because it stores the outer callback.
 */
package unnamed;

public final class OffsetMediaPeriod implements MediaPeriod, MediaPeriodCallback {
    /**
     * Set by prepare. The callbacks below null-check it with getClass(), so an event arriving
     * before prepare throws NullPointerException.
     */
    public MediaPeriodCallback callback;
    public final MediaPeriod source;
    public final long offsetUs;

    public OffsetMediaPeriod(MediaPeriod mediaPeriod, long offsetUs) {
        this.source = mediaPeriod;
        this.offsetUs = offsetUs;
    }

    @Override
    public final boolean isLoading() {
        return this.source.isLoading();
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.source.reevaluateBuffer(positionUs - this.offsetUs);
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.source.getNextLoadPositionUs();
        // Long.MIN_VALUE is a sentinel and is returned unshifted; adding the offset would turn it
        // into an ordinary position.
        if (nextLoadPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return nextLoadPositionUs + this.offsetUs;
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader loader) {
        MediaPeriod mediaPeriod = (MediaPeriod) loader;
        MediaPeriodCallback mediaPeriodCallback = this.callback;
        mediaPeriodCallback.getClass();
        mediaPeriodCallback.onContinueLoadingRequested(this);
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        long offsetUs = this.offsetUs;
        // Example with offsetUs 1000000: a request at 5000000 reaches the source as 4000000, and a
        // source answer of 4200000 returns as 5200000.
        return this.source.getAdjustedSeekPositionUs(positionUs - offsetUs, seekParameters) + offsetUs;
    }

    @Override
    public final long selectTracks(TrackSelection[] trackSelectionArr, boolean[] zArr, SampleStream[] sampleStreamArr, boolean[] zArr2, long positionUs) {
        // Entries of sampleStreamArr must be OffsetSampleStream or null; each one is unwrapped to
        // its delegate so the source sees its own streams.
        int index = 0;
        SampleStream[] sampleStreamArr2 = new SampleStream[sampleStreamArr.length];
        int childIndex = 0;
        while (true) {
            int length = sampleStreamArr.length;
            SampleStream sampleStream = null;
            if (childIndex >= length) {
                break;
            }
            OffsetSampleStream offsetSampleStream = (OffsetSampleStream) sampleStreamArr[childIndex];
            if (offsetSampleStream != null) {
                sampleStream = offsetSampleStream.delegate;
            }
            sampleStreamArr2[childIndex] = sampleStream;
            childIndex++;
        }
        MediaPeriod mediaPeriod = this.source;
        long offsetUs = this.offsetUs;
        long selectedPositionUs = mediaPeriod.selectTracks(trackSelectionArr, zArr, sampleStreamArr2, zArr2, positionUs - offsetUs);
        // The source may have cleared or replaced entries in the unwrapped array. Null entries
        // stay null, an entry whose wrapper already holds the same delegate is kept, and anything
        // else gets a fresh wrapper with the offset.
        while (true) {
            if (index >= sampleStreamArr.length) {
                break;
            }
            SampleStream sampleStream2 = sampleStreamArr2[index];
            if (sampleStream2 == null) {
                sampleStreamArr[index] = null;
            } else {
                SampleStream sampleStream3 = sampleStreamArr[index];
                if (sampleStream3 == null || ((OffsetSampleStream) sampleStream3).delegate != sampleStream2) {
                    sampleStreamArr[index] = new OffsetSampleStream(sampleStream2, offsetUs);
                }
            }
            index++;
        }
        return selectedPositionUs + offsetUs;
    }

    @Override
    public final void prepare(MediaPeriodCallback mediaPeriodCallback, long positionUs) {
        this.callback = mediaPeriodCallback;
        // Registers this wrapper, not the caller, with the source, so that onPrepared and
        // onContinueLoadingRequested report this wrapper upward.
        this.source.prepare(this, positionUs - this.offsetUs);
    }

    @Override
    public final long seekToUs(long positionUs) {
        return this.source.seekToUs(positionUs - this.offsetUs) + this.offsetUs;
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        long playbackPositionUs = loadingInfo.playbackPositionUs;
        // Builds a new loading info with only the playback position shifted; speed and last
        // rebuffer time are copied unchanged.
        LoadingInfoBuilder loadingInfoBuilder = new LoadingInfoBuilder(0);
        loadingInfoBuilder.playbackSpeed = loadingInfo.playbackSpeed;
        loadingInfoBuilder.lastRebufferRealtimeMs = loadingInfo.lastRebufferRealtimeMs;
        loadingInfoBuilder.playbackPositionUs = playbackPositionUs - this.offsetUs;
        return this.source.continueLoading(new LoadingInfo(loadingInfoBuilder));
    }

    @Override
    public final void onPrepared(MediaPeriod mediaPeriod) {
        MediaPeriodCallback mediaPeriodCallback = this.callback;
        mediaPeriodCallback.getClass();
        mediaPeriodCallback.onPrepared(this);
    }

    @Override
    public final void maybeThrowPrepareError() {
        this.source.maybeThrowPrepareError();
    }

    @Override
    public final void discardBuffer(long positionUs) {
        this.source.discardBuffer(positionUs - this.offsetUs);
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return this.source.getTrackGroups();
    }

    @Override
    public final void maybeThrowStreamError() {
        String label = AudioConstants.label;
        this.source.maybeThrowStreamError();
    }

    @Override
    public final long readDiscontinuity() {
        long discontinuityUs = this.source.readDiscontinuity();
        // This value, one above Long.MIN_VALUE, is also passed back without the offset.
        if (discontinuityUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return discontinuityUs + this.offsetUs;
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.source.getBufferedPositionUs();
        if (bufferedPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return bufferedPositionUs + this.offsetUs;
    }
}
