/*
 * Holds the suspended state of a BlazeMomentsInlinePlayer.Companion internalPreloadContent call:
 * moment id, data source, style, caching level and two flags. On resume it stores the result,
 * flags the state and calls internalPreloadContent again with this object.
 */
package com.ixsafen.blazesdk.features.moments.inline;

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType;
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel;
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle;

import unnamed.tq1;
import unnamed.vq1;

public final class PreloadContentContinuation extends vq1 {
    public final BlazeMomentsInlinePlayer.Companion companion;
    public int state;
    public Object result;
    public String momentId;
    public BlazeDataSourceType dataSourceType;
    public BlazeMomentsPlayerStyle playerStyle;
    public BlazeCachingLevel cachingLevel;
    public boolean isAutoPlay;
    public boolean isMuted;

    public PreloadContentContinuation(BlazeMomentsInlinePlayer.Companion companion, tq1 continuation) {
        super(continuation);
        this.companion = companion;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Passes null for the first three and the sixth argument, false for both booleans and this
        // object last. The call's result is returned unchanged.
        return this.companion.internalPreloadContent(null, null, null, false, false, null, this);
    }
}
