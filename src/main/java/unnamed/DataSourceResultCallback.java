/*
 * Handles a BlazeResult from loading a data source and passes exactly one mapped result to
 * callback, except in the unreachable branch. A non-empty success list has its item ids sent to
 * ContentPreloader.preload along with key, tag, the data source's string form and a player type,
 * and then Success(Unit) is reported. An empty list yields the result of z0().d(). An error is
 * tracked as an analytics event, and that event's d() result is reported. The three branches
 * differ only in the model class, the player type and the byte given to PreloadResultCallback.
 */
package unnamed;

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType;
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType;
import com.ixsafen.blazesdk.features.moments.models.ui.MomentModel;
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel;
import com.ixsafen.blazesdk.features.videos.models.ui.VideoModel;
import com.ixsafen.blazesdk.shared.results.BlazeResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Turns a loaded content list into a result for the callback; kind selects moments (0), stories (1) or videos.
public final class DataSourceResultCallback implements Function1 {
    /**
     * Only 0 and 1 are matched exactly, so any other value, for example 5, takes the videos branch
     * and hands byte 2 to PreloadResultCallback.
     */
    public final byte kind;
    /**
     * Passed unchanged as the first argument of ContentPreloader.preload.
     */
    public final String key;
    public final String tag;
    /**
     * Its string representation is used both as the preload source argument and as the
     * "dataSource" analytics parameter.
     */
    public final BlazeDataSourceType dataSource;
    public final Function1 callback;

    public DataSourceResultCallback(String key, String tag, BlazeDataSourceType dataSource, Function1 callback, byte kind) {
        this.kind = kind;
        this.key = key;
        this.tag = tag;
        this.dataSource = dataSource;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        // Input that is not a BlazeResult fails here with a ClassCastException.
        BlazeResult result = (BlazeResult) o;
        switch (kind) {
        case 0: {
            MomentsResultMapper instance = MomentsResultMapper.INSTANCE;
            BlazeResult mapped;
            if (result instanceof BlazeResult.Success) {
                BlazeResult.Success success = (BlazeResult.Success) result;
                // The success value must be a List; an empty one skips preloading entirely.
                if (((List) success.getValue()).isEmpty()) {
                    mapped = new com.ixsafen.blazesdk.shared.results.z0().d();
                } else {
                    PreloaderConfig config = ContentPreloader.config;
                    String representation = dataSource.getStringRepresentation$blazesdk_release();
                    BlazePlayerType playerType = BlazePlayerType.MOMENTS;
                    Iterable items = (Iterable) success.getValue();
                    // Pre-sizes the id list from CollectionSizes.sizeOrDefault, with 10 as the
                    // fallback.
                    ArrayList ids = new ArrayList<>(CollectionSizes.sizeOrDefault(items, 10));
                    for (MomentModel model : (Iterable<MomentModel>) items) {
                        ids.add(model.id);
                    }
                    // The preload callback receives the original, unmapped result together with
                    // the branch byte, not the id list.
                    PreloadResultCallback onPreloaded = new PreloadResultCallback(result, (byte) 0);
                    ContentPreloader.preload(key, tag, representation, playerType, ids, onPreloaded);
                    // Success(Unit) is reported once preload returns; its outcome is not inspected
                    // here.
                    mapped = new BlazeResult.Success<>(Unit.INSTANCE);
                }
            } else if (result instanceof BlazeResult.Error) {
                Analytics3 analytics = Analytics3.INSTANCE;
                // The event is declared as h0 but built as u0. Fields f (cause) and g (params) are
                // set first, then c(message), then track. Finally d() turns the same event into
                // the result handed to callback.
                com.ixsafen.blazesdk.shared.results.h0 event = new com.ixsafen.blazesdk.shared.results.u0();
                BlazeResult.Error error = (BlazeResult.Error) result;
                event.f = error.getCause();
                String representation = dataSource.getStringRepresentation$blazesdk_release();
                // A single-entry map keyed "dataSource".
                Map params = MapBuilders.mapOf(new Pair<>("dataSource", representation));
                event.g = params;
                event.c(error.getMessage());
                Analytics3.track(event);
                mapped = event.d();
            } else {
                // Any other BlazeResult subtype ends here, returning null without calling
                // callback.
                Branches.unreachable();
                return null;
            }

            // Invoking callback is the only way the mapped result leaves this method; the
            // Function1 return value is always Unit on these paths.
            callback.invoke(mapped);
            return Unit.INSTANCE;
        }
        // Same flow as kind 0, using StoryModel ids, the STORIES player type and preload byte 1.
        case 1: {
            StoriesResultMapper instance = StoriesResultMapper.INSTANCE;
            BlazeResult mapped;
            if (result instanceof BlazeResult.Success) {
                BlazeResult.Success success = (BlazeResult.Success) result;
                if (((List) success.getValue()).isEmpty()) {
                    mapped = new com.ixsafen.blazesdk.shared.results.z0().d();
                } else {
                    PreloaderConfig config = ContentPreloader.config;
                    String representation = dataSource.getStringRepresentation$blazesdk_release();
                    BlazePlayerType playerType = BlazePlayerType.STORIES;
                    Iterable items = (Iterable) success.getValue();
                    ArrayList ids = new ArrayList<>(CollectionSizes.sizeOrDefault(items, 10));
                    for (StoryModel model : (Iterable<StoryModel>) items) {
                        ids.add(model.id);
                    }
                    PreloadResultCallback onPreloaded = new PreloadResultCallback(result, (byte) 1);
                    ContentPreloader.preload(key, tag, representation, playerType, ids, onPreloaded);
                    mapped = new BlazeResult.Success<>(Unit.INSTANCE);
                }
            } else if (result instanceof BlazeResult.Error) {
                Analytics3 analytics = Analytics3.INSTANCE;
                com.ixsafen.blazesdk.shared.results.h0 event = new com.ixsafen.blazesdk.shared.results.u0();
                BlazeResult.Error error = (BlazeResult.Error) result;
                event.f = error.getCause();
                String representation = dataSource.getStringRepresentation$blazesdk_release();
                Map params = MapBuilders.mapOf(new Pair<>("dataSource", representation));
                event.g = params;
                event.c(error.getMessage());
                Analytics3.track(event);
                mapped = event.d();
            } else {
                Branches.unreachable();
                return null;
            }

            callback.invoke(mapped);
            return Unit.INSTANCE;
        }
        // Same flow again, using VideoModel ids, the VIDEOS player type and preload byte 2.
        default: {
            VideosResultMapper instance = VideosResultMapper.INSTANCE;
            BlazeResult mapped;
            if (result instanceof BlazeResult.Success) {
                BlazeResult.Success success = (BlazeResult.Success) result;
                if (((List) success.getValue()).isEmpty()) {
                    mapped = new com.ixsafen.blazesdk.shared.results.z0().d();
                } else {
                    PreloaderConfig config = ContentPreloader.config;
                    String representation = dataSource.getStringRepresentation$blazesdk_release();
                    BlazePlayerType playerType = BlazePlayerType.VIDEOS;
                    Iterable items = (Iterable) success.getValue();
                    ArrayList ids = new ArrayList<>(CollectionSizes.sizeOrDefault(items, 10));
                    for (VideoModel model : (Iterable<VideoModel>) items) {
                        ids.add(model.id);
                    }
                    PreloadResultCallback onPreloaded = new PreloadResultCallback(result, (byte) 2);
                    ContentPreloader.preload(key, tag, representation, playerType, ids, onPreloaded);
                    mapped = new BlazeResult.Success<>(Unit.INSTANCE);
                }
            } else if (result instanceof BlazeResult.Error) {
                Analytics3 analytics = Analytics3.INSTANCE;
                com.ixsafen.blazesdk.shared.results.h0 event = new com.ixsafen.blazesdk.shared.results.u0();
                BlazeResult.Error error = (BlazeResult.Error) result;
                event.f = error.getCause();
                String representation = dataSource.getStringRepresentation$blazesdk_release();
                Map params = MapBuilders.mapOf(new Pair<>("dataSource", representation));
                event.g = params;
                event.c(error.getMessage());
                Analytics3.track(event);
                mapped = event.d();
            } else {
                Branches.unreachable();
                return null;
            }

            callback.invoke(mapped);
            return Unit.INSTANCE;
        }
        }
    }
}
