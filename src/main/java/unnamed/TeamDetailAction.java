/*
 * Function1 with two unrelated behaviours chosen by the constructor. Kind 0 handles a selected
 * team number: it records two in-app tracking events through Navigator2.T, then passes
 * "team_detail_screen/", the number and the callback to StringBuilderHelper.appendAndInvoke. Kind
 * 1 decides one step of a focus search: it reports whether focus moved from a popup layout, or
 * returns null to keep the search going.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TeamDetailAction implements Function1 {
    public final byte kind;
    public final Object team;
    public final Object query;
    public final Object context;
    public final byte index;
    public final Function1 callback;

    public TeamDetailAction(Navigator2 team, MutableState query, int index, Context context, Function1 callback) {
        super();
        this.kind = 0;
        this.team = team;
        this.query = query;
        // index is narrowed to byte, so values outside -128..127 wrap; for example, 200 reads back
        // as -56.
        this.index = (byte) index;
        this.context = context;
        this.callback = callback;
    }

    public TeamDetailAction(OverlayInfo team, OverlayInfo query, OverlayInfo context, int index, LambdaDispatcher2 callback) {
        super();
        this.kind = 1;
        this.team = team;
        this.query = query;
        this.context = context;
        this.index = (byte) index;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                Navigator2 team = (Navigator2) this.team;
                MutableState query = (MutableState) this.query;
                Context context = (Context) this.context;
                Function1 callback = this.callback;
                int index = this.index;
                int newSelected = (Integer) value;
                // A selection of 0 does nothing and still returns Unit.
                if (newSelected != 0) {
                    // The screen is rebuilt from the current query text for this index on each
                    // call, so both events reflect the query at that moment.
                    ItemStyle itemStyle = new ItemStyleBuilder(TextParser.parse((String) query.getValue(), false), (byte) 3).getScreenForIndex(index);
                    ClickTarget clickTarget = ClickTarget.CTA;
                    String clickTargetStr = clickTarget.toString();
                    InteractionChannel interactionChannel = InteractionChannel.IN_APP;
                    String interactionChannelStr = interactionChannel.toString();
                    String clickTargetStr2 = clickTarget.toString();
                    Locale locale = Locale.ENGLISH;
                    locale.getClass();
                    String p1 = ResourceUtils.getString(context, R.string.team_overview_tab_title);
                    // The label joins the normalized tab title and the selection; if normalizeKey
                    // yields overview and the selection is 3, the label is overview-3.
                    TrackingParams trackingParams = new TrackingParams(null, interactionChannelStr, MutableVectorUtils.normalizeKey(p1) + '-' + newSelected, clickTargetStr2, 17);
                    Navigator2.T(team, itemStyle, clickTargetStr, trackingParams, null, null, 24);
                    ItemStyle itemStyle2 = new ItemStyleBuilder(TextParser.parse((String) query.getValue(), false), (byte) 3).getScreenForIndex(index);
                    String clickTargetStr3 = clickTarget.toString();
                    String interactionChannelStr2 = interactionChannel.toString();
                    ClickTarget clickTarget2 = ClickTarget.CTA;
                    String clickTargetStr4 = clickTarget2.toString();
                    String p12 = ResourceUtils.getString(context, R.string.team_overview_tab_title);
                    // The second event uses the same normalized title with a -view-all suffix
                    // instead of the selection number.
                    String embedStr = MutableVectorUtils.normalizeKey(p12) + "-view-all";
                    TrackingParams trackingParams2 = new TrackingParams(null, interactionChannelStr2, embedStr, clickTargetStr4, 17);
                    Navigator2.T(team, itemStyle2, clickTargetStr3, trackingParams2, null, null, 24);
                    String p = "team_detail_screen/";
                    // Both Navigator2.T calls have already run by the time the callback is
                    // reached.
                    StringBuilderHelper.appendAndInvoke(p, newSelected, callback);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                OverlayInfo popupLayout = (OverlayInfo) this.team;

                OverlayInfo callback = (OverlayInfo) this.query;

                OverlayInfo layoutCoordinates = (OverlayInfo) this.context;

                byte focusDirection = this.index;

                LambdaDispatcher2 provider = (LambdaDispatcher2) this.callback;

                SearchScope isPopupAlive = (SearchScope) value;

                // If the popup layout is not the focus owner's active target, the step returns
                // TRUE at once without moving focus.
                if (popupLayout != ((FocusManagerImpl) ((ViewNode) MutableVectorUtils.requireOwner(callback)).getFocusOwner()).getActiveFocusTarget()) {
                    return Boolean.TRUE;
                } else {
                    // Otherwise moveFocus decides the outcome: TRUE passes through as it is.
                    Boolean boolean3 = AnalyticsHelper.moveFocus(callback, layoutCoordinates, focusDirection, provider);
                    // Not moved while more content remains: no decision yet
                    return !boolean3 && isPopupAlive.hasMore() ? null : boolean3;
                }
            }
        }
        throw null;
    }
}
