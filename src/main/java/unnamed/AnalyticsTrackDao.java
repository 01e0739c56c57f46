/*
 * Data-access object for the analytics_track table: it stores lists or arrays of tracks, counts
 * rows and reads rows in ascending id order. Each method wraps its work in a task object and hands
 * it, with the caller's continuation, to the shared DatabaseRunner; the two inserts pass true as
 * the second argument, while the count and the query pass false along with a fresh
 * CancellationSignal.
 */
package unnamed;

import android.os.CancellationSignal;

import com.ixsafen.blazesdk.analytics.AnalyticsTrackLocal;

import java.util.List;

public final class AnalyticsTrackDao extends TrackLocalStore {
    public final Provider4 database;

    public final TrackInsertAdapter insertAdapter;

    public AnalyticsTrackDao(Provider4 provider4) {
        this.database = provider4;
        this.insertAdapter = new TrackInsertAdapter(provider4);
        new TrackDeleteStatement(provider4);
        new TrackClearStatement(provider4);
    }

    @Override
    public final Object insertTracks(List list, TrackSyncContinuation continuation) {
        return DatabaseRunner.shared.write(this.database, true, new InsertTrackListTask(this, list), continuation);
    }

    @Override
    public final Object insertTracksArray(AnalyticsTrackLocal[] analyticsTrackLocalArr, TrackArrayContinuation continuation) {
        return DatabaseRunner.shared.write(this.database, true, new InsertTrackArrayTask(this, analyticsTrackLocalArr), continuation);
    }

    @Override
    public final Object countTracks(TrackCountContinuation continuation) {
        return DatabaseRunner.shared.query(this.database, false, new CancellationSignal(), new CountTracksTask(this, bs8.a(0, "SELECT COUNT(id) FROM analytics_track")), continuation);
    }

    @Override
    public final Object queryTracks(int i, TrackSyncContinuation continuation) {
        // Returns at most i rows, lowest ids first; the single placeholder is bound to i as
        // argument 1 before the query is handed to the runner.
        bs8 roomQuery = bs8.a(1, "SELECT * FROM analytics_track ORDER BY id ASC LIMIT ?");
        roomQuery.bindLong(1, i);
        return DatabaseRunner.shared.query(this.database, false, new CancellationSignal(), new QueryTracksTask(this, roomQuery), continuation);
    }
}
