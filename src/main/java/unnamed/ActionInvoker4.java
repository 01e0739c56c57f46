/*
 * One Function1 class whose behavior is picked by the captureMode byte given at construction, so a
 * single type serves as many different callbacks. Each mode casts its argument to the type that
 * mode expects, and an argument of another type throws ClassCastException. Several modes come in
 * identical pairs or triples: 0 and 2; 3 and 4; 5 and 6; 7 and 8; 9 and 10; 11, 12 and 13. Modes
 * that act on a player view holder return Unit.INSTANCE, while modes 1, 15, 16, 17 and the default
 * return a value read from the argument.
 */
package unnamed;

import android.webkit.WebView;

import com.ixsafen.blazesdk.features.moments.models.ui.MomentModel;
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLiveStreamStatus;
import com.ixsafen.blazesdk.features.videos.models.ui.BlazeVideoContentType;
import com.ixsafen.blazesdk.features.videos.models.ui.VideoModel;
import com.ixsafen.blazesdk.shared.results.BlazeResult;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker4 implements Function1 {
    /**
     * Selects the switch branch in invoke and stays fixed for the object's life.
     */
    public final byte captureMode;

    public ActionInvoker4(byte captureMode) {
        this.captureMode = captureMode;
    }

    @Override
    public final Object invoke(Object p0) {
        // Any captureMode outside 0 to 17, including negative bytes, lands in the default branch
        // and treats the argument as a VideoModel.
        switch (this.captureMode) {
            case 0: {
                BlazeResult result = (BlazeResult) p0;
                ResultSink sink = ResultSink.instance;
                return Unit.INSTANCE;
            }
            case 1: {
                MomentModel model = (MomentModel) p0;
                MomentMapper mapper = MomentMapper.instance;
                return model.m;
            }
            case 2: {
                BlazeResult result = (BlazeResult) p0;
                ResultSink sink = ResultSink.instance;
                return Unit.INSTANCE;
            }
            case 3: {
                PlayerViewHolder holder = (PlayerViewHolder) p0;
                holder.updateCaptionsButton();
                return Unit.INSTANCE;
            }
            case 4: {
                PlayerViewHolder holder = (PlayerViewHolder) p0;
                holder.updateCaptionsButton();
                return Unit.INSTANCE;
            }
            case 5: {
                // The WebView is destroyed before the field is cleared and the container emptied,
                // so it is released before the holder drops it; a null WebView skips destroy but
                // still clears the field and the container.
                PlayerViewHolder holder = (PlayerViewHolder) p0;
                WebView webView = holder.webView;
                if (webView != null) {
                    webView.destroy();
                }

                holder.webView = null;
                holder.binding.root.removeAllViews();
                return Unit.INSTANCE;
            }
            case 6: {
                PlayerViewHolder holder = (PlayerViewHolder) p0;
                WebView webView = holder.webView;
                if (webView != null) {
                    webView.destroy();
                }

                holder.webView = null;
                holder.binding.root.removeAllViews();
                return Unit.INSTANCE;
            }
            case 7: {
                PlayerViewHolder holder = (PlayerViewHolder) p0;
                // A fresh DurationCallback with both longs at zero and a ViewAction in mode 8 are
                // built on every call and handed to applyWhenReady.
                holder.applyWhenReady(new DurationCallback(holder, 0L, 0L, (byte) 0), new ViewAction(holder, (byte) 8));
                return Unit.INSTANCE;
            }
            case 8: {
                PlayerViewHolder holder = (PlayerViewHolder) p0;
                holder.applyWhenReady(new DurationCallback(holder, 0L, 0L, (byte) 0), new ViewAction(holder, (byte) 8));
                return Unit.INSTANCE;
            }
            case 9: {
                PlayerViewHolder holder = (PlayerViewHolder) p0;
                // A new PlayerPlayButtonState built from true and false is passed on each call.
                holder.onFullscreenChanged(new PlayerPlayButtonState(true, false));
                return Unit.INSTANCE;
            }
            case 10: {
                PlayerViewHolder holder = (PlayerViewHolder) p0;
                holder.onFullscreenChanged(new PlayerPlayButtonState(true, false));
                return Unit.INSTANCE;
            }
            case 11: {
                BlazeResult result = (BlazeResult) p0;
                ResultTracker tracker = ResultTracker.instance;
                return Unit.INSTANCE;
            }
            case 12: {
                BlazeResult result = (BlazeResult) p0;
                ResultTracker tracker = ResultTracker.instance;
                return Unit.INSTANCE;
            }
            case 13: {
                BlazeResult result = (BlazeResult) p0;
                ResultTracker tracker = ResultTracker.instance;
                return Unit.INSTANCE;
            }
            case 14: {
                PlayerSessionTracker sessionTracker = (PlayerSessionTracker) p0;
                int playerFlag = com.ixsafen.blazesdk.features.videos.players.ui.a.s0;
                return Unit.INSTANCE;
            }
            case 15: {
                BlazeVideoContentType type = (BlazeVideoContentType) p0;
                PlaylistCache cache = PlaylistCache.instance;
                return type.getRawValue();
            }
            case 16: {
                BlazeLiveStreamStatus status = (BlazeLiveStreamStatus) p0;
                PlaylistCache cache = PlaylistCache.instance;
                String name = status.name().toLowerCase(Locale.ROOT);
                // Capitalize the first letter of the lower-cased status name.
                if (name.length() > 0) {
                    StringBuilder builder = new StringBuilder();
                    // Only the first char goes through AppUtils4.titleCase; the rest stays as
                    // lower-cased above.
                    builder.append(AppUtils4.titleCase(name.charAt(0)));
                    builder.append(name.substring(1));
                    name = builder.toString();
                }

                return name;
            }
            case 17: {
                VideoModel model = (VideoModel) p0;
                PlaylistCache cache = PlaylistCache.instance;
                return model.k;
            }
            default: {
                VideoModel model = (VideoModel) p0;
                PlaylistCache cache = PlaylistCache.instance;
                return model.m;
            }
        }
    }

}
