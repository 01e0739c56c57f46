/*
 * Acts as a two-argument callback that performs one of several screen actions chosen by kind. The
 * first constructor wires a navigator, screen data, a context and a navigation callback for kinds
 * 0 to 3, which log a CTA click event and then navigate. The second constructor fixes kind to 4,
 * which falls to default and renders the transfer-filter content. The generic first, second, third
 * and callback fields are cast back to the types each kind expects, so each kind must come from
 * the matching constructor.
 */
package unnamed;

import android.content.Context;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenNavigationAction implements Function2 {
    // selects which screen action this instance performs
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function callback;
    public final byte mode;

    public ScreenNavigationAction(Navigator2 navigator, ValueHolder screenData, int mode, Context context, Function1 onNavigate, byte kind) {
        this.kind = kind;
        this.first = navigator;
        this.second = screenData;
        // The int mode is narrowed to a byte, so values outside -128 to 127 wrap; for example, 200
        // becomes -56.
        this.mode = (byte) mode;
        this.third = context;
        this.callback = onNavigate;
    }

    public ScreenNavigationAction(String title, PlayerTransferFilter playerTransferFilter, ConfigAccessor configAccessor, Function0 onDismiss, int flags, int mode) {
        this.kind = 4;
        this.first = title;
        this.second = playerTransferFilter;
        this.third = configAccessor;
        this.callback = onDismiss;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            default: {
                // Reached by kind 4 and by any kind outside 0 to 3. The first invoke argument is
                // taken as the UiComposer and the second is ignored.
                TransferFilterContent.render((String) this.first, (PlayerTransferFilter) this.second, (ConfigAccessor) this.third, (Function0) this.callback, (UiComposer) object, ChangeFlags.update(1), this.mode);
                return Unit.INSTANCE;
            }
            case 2: {
                int id = (Integer) object;
                Integer itemId = (Integer) object2;
                // The screen name comes from parsing the string held in screenData and picking the
                // entry at mode. The event label is a resource string, then '-', then the second
                // argument.
                Navigator2.logEvent((Navigator2) this.first, new ScreenNameMapper(AppUtils4.parse((String) ((ValueHolder) this.second).getValue(), false), (byte) 3).screenAt(this.mode), ClickTarget.CTA.toString(), new TrackingEvent(null, InteractionChannel.IN_APP.toString(), LabelFormatter.format(ResourceUtils.getString((Context) this.third, 2131886583)) + '-' + itemId, ClickTarget.CTA.toString(), 17), null, null, 24);
                // The route uses the first argument as its id, so the logged label and the route
                // can carry different numbers.
                BundleUtils.navigateWithId("video_player_screen/", id, (Function1) this.callback);
                return Unit.INSTANCE;
            }
            case 1: {
                int id = (Integer) object;
                Integer itemId = (Integer) object2;
                // Behaves like kind 2, but with a different label resource.
                Navigator2.logEvent((Navigator2) this.first, new ScreenNameMapper(AppUtils4.parse((String) ((ValueHolder) this.second).getValue(), false), (byte) 3).screenAt(this.mode), ClickTarget.CTA.toString(), new TrackingEvent(null, InteractionChannel.IN_APP.toString(), LabelFormatter.format(ResourceUtils.getString((Context) this.third, 2131886555)) + '-' + itemId, ClickTarget.CTA.toString(), 17), null, null, 24);
                BundleUtils.navigateWithId("video_player_screen/", id, (Function1) this.callback);
                return Unit.INSTANCE;
            }
            case 0: {
                int id = (Integer) object;
                int targetId = (Integer) object2;
                // Unlike kinds 1 and 2, the label takes the first argument and the route takes the
                // second.
                Navigator2.logEvent((Navigator2) this.first, new ScreenNameMapper(AppUtils4.parse((String) ((ValueHolder) this.second).getValue(), false), (byte) 3).screenAt(this.mode), ClickTarget.CTA.toString(), new TrackingEvent(null, InteractionChannel.IN_APP.toString(), LabelFormatter.format(ResourceUtils.getString((Context) this.third, 2131886580)) + '-' + id, ClickTarget.CTA.toString(), 17), null, null, 24);
                BundleUtils.navigateWithId("news_detail_screen/", targetId, (Function1) this.callback);
                return Unit.INSTANCE;
            }
            case 3: {
                int id = (Integer) object;
                DetailInfo detailInfo = (DetailInfo) object2;
                Navigator2.logEvent((Navigator2) this.first, new ScreenNameMapper(AppUtils4.parse((String) ((ValueHolder) this.second).getValue(), false), (byte) 3).screenAt(this.mode), ClickTarget.CTA.toString(), new TrackingEvent(null, InteractionChannel.IN_APP.toString(), LabelFormatter.format(ResourceUtils.getString((Context) this.third, 2131886547)) + '-' + id, ClickTarget.CTA.toString(), 17), null, null, 24);
                Integer tabId = detailInfo.tabId;
                // Without a tab id the event is still logged but no navigation happens. With
                // contentId 42 and tabId 3 the route is
                // "player_detail_screen/42/3?scrollToTab=true".
                if (tabId != null) {
                    ((Function1) this.callback).invoke("player_detail_screen/" + detailInfo.contentId + "/" + tabId + "?scrollToTab=true");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
