/*
 * Packs three deferred click handlers into one Function0; the constructor used fixes which branch
 * invoke runs. Two branches describe an image in a list. One passes the image URL, its id, a
 * formatted position label and an index to a four-argument callback. The other builds an
 * image_screen route string and hands it to a one-argument callback. The third records a CTA
 * tracking event for a sponsor bar when a navigator is present, then opens the ad space's URL in a
 * browser.
 */
package unnamed;

import android.content.Context;

import es.zenvivex.domain.model.common.LaLigaImage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImageClickAction implements Function0 {
    public final byte $r8$classId;
    public final Context f$0;
    /**
     * Meaning depends on the branch: passed through to the callback in branch 0, the zero-based
     * position in branch 1, and a value put into the analytics hierarchy in branch 2.
     */
    public final int f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;

    public ImageClickAction(Context context, List list, LaLigaImage laLigaImage, QuadFunction quadFunction, int i) {
        this.$r8$classId = 0;
        this.f$0 = context;
        this.f$2 = list;
        this.f$4 = laLigaImage;
        this.f$3 = quadFunction;
        this.f$1 = i;
    }

    public ImageClickAction(Context context, int i, List list, Function1 function1, LaLigaImage laLigaImage) {
        this.$r8$classId = 1;
        this.f$0 = context;
        this.f$1 = i;
        this.f$2 = list;
        this.f$3 = function1;
        this.f$4 = laLigaImage;
    }

    public ImageClickAction(Navigator2 navigator2, Game game, int i, AdsSpace adsSpace, Context context) {
        this.$r8$classId = 2;
        this.f$2 = navigator2;
        this.f$4 = game;
        this.f$1 = i;
        this.f$3 = adsSpace;
        this.f$0 = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // The label is formatted with a 1-based position and the list size. For the third
                // of five images, indexOf gives 2, so the arguments are 3 and 5; an image missing
                // from the list gets position 0.
                String string = this.f$0.getString(2131886799, Integer.valueOf(((List) this.f$2).indexOf((LaLigaImage) this.f$4) + 1), Integer.valueOf(((List) this.f$2).size()));
                string.getClass();
                QuadFunction quadFunction = (QuadFunction) this.f$3;
                ImageResize resizes = ((LaLigaImage) this.f$4).getResizes();
                String url = resizes != null ? resizes.getUrl() : null;
                // The image URL is required at this point.
                url.getClass();
                // The id is passed as its string form and the index as a boxed Integer.
                quadFunction.apply(url, String.valueOf(((LaLigaImage) this.f$4).getId()), string, Integer.valueOf(this.f$1));
                return Unit.INSTANCE;
            case 1:
                // The position comes from the stored index rather than a search, so index 0 in a
                // list of four gives 1 and 4.
                String string2 = this.f$0.getString(2131886799, Integer.valueOf(this.f$1 + 1), Integer.valueOf(((List) this.f$2).size()));
                string2.getClass();
                Function1 function1 = (Function1) this.f$3;
                StringBuilder sb = new StringBuilder("image_screen?imageUrl=");
                ImageResize resizes2 = ((LaLigaImage) this.f$4).getResizes();
                String a2 = resizes2 != null ? resizes2.getUrl() : null;
                function1.invoke(sb.append(a2).append("?imageId=").append(((LaLigaImage) this.f$4).getId()).append("?title=").append(string2).toString());
                return Unit.INSTANCE;
            default:
                AdsSpace adsSpace = (AdsSpace) this.f$3;
                Navigator2 navigator2 = (Navigator2) this.f$2;
                // Tracking is skipped when there is no navigator, but the browser still opens
                // below.
                if (navigator2 != null) {
                    Game game = (Game) this.f$4;
                    AnalyticsHierarchy analyticsHierarchy = new AnalyticsHierarchy(ScreenName.COMPETITION.toString(), String.valueOf(game.competition.id), ScreenName.CALENDAR.toString(), String.valueOf(this.f$1), null, 48);
                    // The label joins sponsorbar- with the ad space name, so a space named top
                    // gives sponsorbar-top.
                    TrackingEvent trackingEvent = new TrackingEvent(null, PlacementType.IN_APP.toString(), "sponsorbar-" + adsSpace.name, ActionType.CTA.toString(), 17);
                    Navigator2.trackEvent(navigator2, analyticsHierarchy, ActionType.CTA.toString(), trackingEvent, null, null, 24);
                }
                AppHelpers2.openUrlInBrowser(this.f$0, adsSpace.url, 6, null);
                return Unit.INSTANCE;
        }
    }
}
