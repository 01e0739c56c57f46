/*
 * Single Function1 whose behaviour is picked by the kind byte fixed at construction, so one class
 * can serve as many distinct callbacks. Most kinds cast the argument to a result, entry or label
 * type and return what a handler method returns. Some kinds only null-check the argument and
 * return Unit. Kinds 0 to 28 have their own branches, and any other value treats the argument as a
 * DrawContext and runs it.
 */
package unnamed;

import android.widget.FrameLayout;

import com.ixsafen.blazesdk.data_source.BlazeCompositeDataSourceEntry;
import com.ixsafen.blazesdk.data_source.BlazeDataSourcePersonalizedType;
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType;
import com.ixsafen.blazesdk.data_source.BlazeWidgetLabel;
import com.ixsafen.blazesdk.features.moments.container.BlazeMomentsPlayerContainer;
import com.ixsafen.blazesdk.features.moments.container.compose.BlazeMomentsPlayerContainerComposeStateHandler;
import com.ixsafen.blazesdk.features.videos.inline.compose.BlazeVideosInlinePlayerComposeStateHandler;
import com.ixsafen.blazesdk.features.videos.widgets.row.BlazeVideosWidgetRowView;
import com.ixsafen.blazesdk.shared.BlazeSDK;
import com.ixsafen.blazesdk.shared.BlazeScreens;
import com.ixsafen.blazesdk.shared.results.BlazeResult;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SdkResultDispatcher implements Function1 {
    public final byte kind;

    public SdkResultDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0, 4, 6, 7, 9 and 27 use the argument only to null-check it through
            // getClass(), then return Unit.
            case 0:
                BlazeVideosWidgetRowView blazeVideosWidgetRowView = (BlazeVideosWidgetRowView) obj;
                blazeVideosWidgetRowView.getClass();
                return Unit.INSTANCE;
            case 1:
                // An argument of the wrong type for the chosen kind fails with ClassCastException
                // at the cast, before any handler runs.
                return BlazeDataSourcePersonalizedType.a((Map.Entry) obj);
            case 2:
                return BlazeDataSourcePersonalizedType.b((BlazeWidgetLabel) obj);
            case 3:
                return BlazeDataSourceType.a((BlazeCompositeDataSourceEntry) obj);
            case 4:
                GameMedia gameMedia = (GameMedia) obj;
                gameMedia.getClass();
                return Unit.INSTANCE;
            case 5:
                return ((BlazeMomentsPlayerContainer.Companion) null).a((BlazeResult) obj);
            case 6:
                ((BlazeResult) obj).getClass();
                return Unit.INSTANCE;
            case 7:
                ((FrameLayout) obj).getClass();
                return Unit.INSTANCE;
            case 8:
                return BlazeMomentsPlayerContainerComposeStateHandler.a((BlazeResult) obj);
            case 9:
                ((FrameLayout) obj).getClass();
                return Unit.INSTANCE;
            case 10:
                // Kinds 10 to 25 each forward the result to a different static method of the same
                // class, so changing a kind's number changes which method runs.
                return BlazeSDK.j((BlazeResult) obj);
            case 11:
                return BlazeSDK.o((BlazeResult) obj);
            case 12:
                return BlazeSDK.s((BlazeResult) obj);
            case 13:
                return BlazeSDK.b((BlazeResult) obj);
            case 14:
                return BlazeSDK.f((BlazeResult) obj);
            case 15:
                // Kind 15 alone requires a BlazeResult.Error rather than any BlazeResult.
                return BlazeSDK.d((BlazeResult.Error) obj);
            case 16:
                return BlazeSDK.l((BlazeResult) obj);
            case 17:
                return BlazeSDK.p((BlazeResult) obj);
            case 18:
                return BlazeSDK.m((BlazeResult) obj);
            case 19:
                return BlazeSDK.c((BlazeResult) obj);
            case 20:
                return BlazeSDK.n((BlazeResult) obj);
            case 21:
                return BlazeSDK.e((BlazeResult) obj);
            case 22:
                return BlazeSDK.i((BlazeResult) obj);
            case 23:
                return BlazeSDK.k((BlazeResult) obj);
            case 24:
                return BlazeSDK.r((BlazeResult) obj);
            case 25:
                return BlazeSDK.q((BlazeResult) obj);
            case 26:
                return BlazeScreens.a((BlazeResult) obj);
            case 27:
                ((FrameLayout) obj).getClass();
                return Unit.INSTANCE;
            case 28:
                return BlazeVideosInlinePlayerComposeStateHandler.a((BlazeResult) obj);
            default:
                ((DrawContext) obj).run();
                return Unit.INSTANCE;
        }
    }
}
