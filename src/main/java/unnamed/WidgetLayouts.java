/*
 * Builds preset BlazeWidgetLayout objects for Blaze SDK widgets. createDefaultLayout assembles the
 * full portrait style tree from dp sizes, WidgetColors values and per-state styles, and reads the
 * SDK application to pick an animated-thumbnail value. The other three methods each start from a
 * freshly built layout and change it. The wide variant switches ratios and image settings to 16:9.
 * The single variants cap the display at one item and zero the margins, and createSingleWideLayout
 * builds on createWideLayout.
 */
package unnamed;

import android.app.Application;

import com.ixsafen.blazesdk.extentions.ParcelableExtensionKt;
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLiveStreamStatus;
import com.ixsafen.blazesdk.shared.BlazeSDK;
import com.ixsafen.blazesdk.style.shared.models.BlazeDp;
import com.ixsafen.blazesdk.style.shared.models.BlazeInsets;
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectPositioning;
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectXPosition;
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectYPosition;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemBadgeStateStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemBadgeStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemDurationElementStateStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemDurationElementStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemEventTimeElementStateStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemEventTimeElementStreamStatesStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemEventTimeElementStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageAnimatedThumbnailStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageContainerBorderStateStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageContainerBorderStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageGradientOverlayStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStatusIndicatorStateStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStatusIndicatorStreamStatesStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStatusIndicatorStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemTextStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemTitleStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetShimmeringStyle;

/**
 * Has only static factory methods and no fields, so every call returns newly constructed objects.
 */
public abstract class WidgetLayouts {

    /**
     * Creates the default widget layout configured for a **vertical 2×3 (portrait)** aspect ratio.
     *
     * This layout is meant for portrait content using a 2:3 thumbnail.
     *
     * @return A configured [BlazeWidgetLayout] for vertical content.
     */
    public static BlazeWidgetLayout createDefaultLayout() {

        // The four border state styles below share the same true flag, 0, and 4dp and 2dp values,
        // and differ only in color.
        BlazeDp blazeDp = new BlazeDp(4);
        BlazeDp blazeDp3 = new BlazeDp(2);
        BlazeWidgetItemImageContainerBorderStateStyle blazeWidgetItemImageContainerBorderStateStyle = new BlazeWidgetItemImageContainerBorderStateStyle(true, 0, blazeDp, blazeDp3);
        blazeWidgetItemImageContainerBorderStateStyle.setColor(WidgetColors.liveHighlightColor);


        BlazeDp blazeDp112 = new BlazeDp(4);
        BlazeDp blazeDp113 = new BlazeDp(2);
        BlazeWidgetItemImageContainerBorderStateStyle blazeWidgetItemImageContainerBorderStateStyle112 = new BlazeWidgetItemImageContainerBorderStateStyle(true, 0, blazeDp112, blazeDp113);
        blazeWidgetItemImageContainerBorderStateStyle112.setColor(WidgetColors.liveColor);


        BlazeDp blazeDp1131 = new BlazeDp(4);
        BlazeDp blazeDp1132 = new BlazeDp(2);
        BlazeWidgetItemImageContainerBorderStateStyle blazeWidgetItemImageContainerBorderStateStyle1131 = new BlazeWidgetItemImageContainerBorderStateStyle(true, 0, blazeDp1131, blazeDp1132);
        blazeWidgetItemImageContainerBorderStateStyle1131.setColor(WidgetColors.newColor);


        BlazeDp blazeDp11312 = new BlazeDp(4);
        BlazeDp blazeDp11322 = new BlazeDp(2);
        BlazeWidgetItemImageContainerBorderStateStyle blazeWidgetItemImageContainerBorderStateStyle11312 = new BlazeWidgetItemImageContainerBorderStateStyle(true, 0, blazeDp11312, blazeDp11322);
        blazeWidgetItemImageContainerBorderStateStyle11312.setColor(WidgetColors.borderColor);


        // After the false flag, the state styles are passed in the order live, live-highlight,
        // border, new, which differs from the order they were created in above. The constructor's
        // parameter order, not the variable suffixes, decides which color goes with which state.
        BlazeWidgetItemImageContainerBorderStyle blazeWidgetItemImageContainerBorderStyle = new BlazeWidgetItemImageContainerBorderStyle(false, blazeWidgetItemImageContainerBorderStateStyle112, blazeWidgetItemImageContainerBorderStateStyle, blazeWidgetItemImageContainerBorderStateStyle11312, blazeWidgetItemImageContainerBorderStateStyle1131);


        // 0.6666667 is 2 divided by 3, the 2:3 ratio; this same Float object is reused at the end
        // as the layout's item ratio.
        Float valueOf = Float.valueOf(0.6666667f);
        BlazeWidgetItemImageStyle.BlazeImagePosition blazeImagePosition = BlazeWidgetItemImageStyle.BlazeImagePosition.TopCenter;
        BlazeDp blazeDp2 = new BlazeDp(8);
        BlazeDp blazeDp31 = new BlazeDp(2);
        BlazeDp blazeDp32 = new BlazeDp(2);
        BlazeDp blazeDp4 = new BlazeDp(2);
        BlazeDp blazeDp41 = new BlazeDp(2);
        // Alpha of the gradient overlay packed into the top byte of the color
        int iCoerceIn = ((int) (MathUtils.coerceIn(2 / 2.5f, 0.0f, 1.0f) * 255.0f)) << 24;
        // The overlay alpha computed just above works out as follows: 2 / 2.5 = 0.8, which is
        // already inside 0..1, so coerceIn leaves it unchanged. Times 255 gives 204, and the shift
        // left by 24 gives an int whose top byte is 204 and whose other bits are zero, which is
        // negative as a signed int.
        Application application = BlazeSDK.INSTANCE.getApplication$blazesdk_release();
        // The animated thumbnail value is 0.15 only when the SDK application is known and the
        // device is reported low-end. Otherwise it is 0.3, including when the application is null,
        // where the && guard keeps isLowEndDevice from being called.
        BlazeWidgetItemImageStyle blazeWidgetItemImageStyle = new BlazeWidgetItemImageStyle(blazeImagePosition, null, null, valueOf, blazeWidgetItemImageContainerBorderStyle, BlazeWidgetItemImageStyle.BlazeThumbnailType.VERTICAL_TWO_BY_THREE, blazeDp2, null, new BlazeInsets(blazeDp4, blazeDp31, blazeDp41, blazeDp32), new BlazeWidgetItemImageGradientOverlayStyle(true, iCoerceIn, 0, BlazeWidgetItemImageGradientOverlayStyle.BlazeGradientPosition.BOTTOM), new BlazeWidgetItemImageAnimatedThumbnailStyle(false, application != null && DeviceUtils.isLowEndDevice(application) ? 0.15f : 0.3f), 0);


        int i = WidgetColors.textColor;
        BlazeWidgetItemTextStyle blazeWidgetItemTextStyle = new BlazeWidgetItemTextStyle(null, null, i, 14.0f, null, 3, 8388611);
        BlazeDp blazeDp5 = new BlazeDp(8);
        BlazeDp blazeDp6 = new BlazeDp(8);
        BlazeDp blazeDp7 = new BlazeDp(8);
        BlazeDp blazeDp8 = new BlazeDp(8);
        // The one text style is passed through blazeDeepCopy once per slot, so the same instance
        // does not go into both slots. The title is positioned start-to-start and bottom-to-bottom
        // with 8dp on every inset.
        BlazeWidgetItemTitleStyle blazeWidgetItemTitleStyle = new BlazeWidgetItemTitleStyle(true, new BlazeObjectPositioning(BlazeObjectXPosition.START_TO_START, BlazeObjectYPosition.BOTTOM_TO_BOTTOM), new BlazeInsets(blazeDp7, blazeDp5, blazeDp8, blazeDp6), ParcelableExtensionKt.blazeDeepCopy(blazeWidgetItemTextStyle), ParcelableExtensionKt.blazeDeepCopy(blazeWidgetItemTextStyle));


        BlazeObjectXPosition blazeObjectXPosition = BlazeObjectXPosition.START_TO_START;
        BlazeDp blazeDp9 = new BlazeDp(8);
        BlazeDp blazeDp10 = new BlazeDp(0);
        BlazeDp blazeDp11 = new BlazeDp(8);
        BlazeDp blazeDp12 = new BlazeDp(0);
        // Each state style starts from the a.a() factory and then gets its own color and text; the
        // hidden one gets empty text and is set invisible.
        BlazeWidgetItemStatusIndicatorStateStyle newStateStyle = BlazeWidgetItemStatusIndicatorStateStyle.a.a();
        newStateStyle.setBackgroundColor(WidgetColors.newColor);
        newStateStyle.setText("NEW");
        BlazeWidgetItemStatusIndicatorStateStyle hiddenStateStyle = BlazeWidgetItemStatusIndicatorStateStyle.a.a();
        hiddenStateStyle.setBackgroundColor(WidgetColors.hiddenColor);
        hiddenStateStyle.setText("");
        hiddenStateStyle.setVisible(false);
        BlazeWidgetItemStatusIndicatorStateStyle liveHighlightStateStyle = BlazeWidgetItemStatusIndicatorStateStyle.a.a();
        liveHighlightStateStyle.setBackgroundColor(WidgetColors.liveHighlightColor);
        liveHighlightStateStyle.setText("LIVE");
        BlazeWidgetItemStatusIndicatorStateStyle liveStateStyle = BlazeWidgetItemStatusIndicatorStateStyle.a.a();
        liveStateStyle.setBackgroundColor(WidgetColors.liveColor);
        liveStateStyle.setText("LIVE");
        // States are passed in the order live, live-highlight, new, hidden, followed by
        // per-stream-status styles from a.b for UPCOMING, LIVE and ENDED. The indicator is
        // positioned start-to-start and top-to-top.
        BlazeWidgetItemStatusIndicatorStyle blazeWidgetItemStatusIndicatorStyle = new BlazeWidgetItemStatusIndicatorStyle(new BlazeObjectPositioning(blazeObjectXPosition, BlazeObjectYPosition.TOP_TO_TOP), true, new BlazeInsets(blazeDp11, blazeDp9, blazeDp12, blazeDp10), new BlazeInsets(new BlazeDp(8), new BlazeDp(2), new BlazeDp(8), new BlazeDp(2)), liveStateStyle, liveHighlightStateStyle, newStateStyle, hiddenStateStyle, new BlazeWidgetItemStatusIndicatorStreamStatesStyle(BlazeWidgetItemStatusIndicatorStateStyle.a.b(BlazeLiveStreamStatus.UPCOMING), BlazeWidgetItemStatusIndicatorStateStyle.a.b(BlazeLiveStreamStatus.LIVE), BlazeWidgetItemStatusIndicatorStateStyle.a.b(BlazeLiveStreamStatus.ENDED)));


        BlazeDp blazeDp13 = new BlazeDp(6);
        BlazeDp blazeDp14 = new BlazeDp(4);
        BlazeDp blazeDp15 = new BlazeDp(6);
        BlazeDp blazeDp16 = new BlazeDp(4);
        BlazeDp blazeDp52 = new BlazeDp(0);
        BlazeDp blazeDp53 = new BlazeDp(0);
        BlazeDp blazeDp54 = new BlazeDp(0);
        BlazeDp blazeDp55 = new BlazeDp(0);
        // The badge gets false as its first flag, all-zero outer insets, 6dp and 4dp inner insets,
        // and four separate a.a() state styles.
        BlazeWidgetItemBadgeStyle blazeWidgetItemBadgeStyle = new BlazeWidgetItemBadgeStyle(false, new BlazeObjectPositioning(BlazeObjectXPosition.START_TO_START, BlazeObjectYPosition.TOP_TO_TOP), new BlazeInsets(blazeDp54, blazeDp52, blazeDp55, blazeDp53), new BlazeInsets(blazeDp13, blazeDp14, blazeDp15, blazeDp16), BlazeWidgetItemBadgeStateStyle.a.a(), BlazeWidgetItemBadgeStateStyle.a.a(), BlazeWidgetItemBadgeStateStyle.a.a(), BlazeWidgetItemBadgeStateStyle.a.a());


        BlazeDp blazeDp17 = new BlazeDp(8);
        BlazeDp blazeDp18 = new BlazeDp(3);
        BlazeDp blazeDp19 = new BlazeDp(3);
        BlazeDp blazeDp20 = new BlazeDp(8);
        BlazeDp blazeDp21 = new BlazeDp(0);
        BlazeDp blazeDp22 = new BlazeDp(0);
        BlazeDp blazeDp23 = new BlazeDp(8);
        BlazeDp blazeDp24 = new BlazeDp(8);
        // The duration element is positioned end-to-end and top-to-top, with the play icon at
        // START and four a.a() state styles. Its insets mix 0dp and 8dp, and 8dp and 3dp, and the
        // BlazeInsets argument order decides which side gets which value.
        BlazeWidgetItemDurationElementStyle blazeWidgetItemDurationElementStyle = new BlazeWidgetItemDurationElementStyle(true, new BlazeObjectPositioning(BlazeObjectXPosition.END_TO_END, BlazeObjectYPosition.TOP_TO_TOP), new BlazeInsets(blazeDp21, blazeDp20, blazeDp24, blazeDp22), new BlazeInsets(blazeDp23, blazeDp18, blazeDp17, blazeDp19), new BlazeWidgetItemDurationElementStyle.BlazeWidgetItemDurationElementIconStyle(R.drawable.baseline_play_circle_filled_24, BlazeWidgetItemDurationElementStyle.BlazeWidgetItemDurationElementIconStyle.BlazeIconPositioning.START, null), BlazeWidgetItemDurationElementStateStyle.a.a(), BlazeWidgetItemDurationElementStateStyle.a.a(), BlazeWidgetItemDurationElementStateStyle.a.a(), BlazeWidgetItemDurationElementStateStyle.a.a());


        BlazeDp blazeDp25 = new BlazeDp(8);
        BlazeDp blazeDp26 = new BlazeDp(3);
        BlazeDp blazeDp27 = new BlazeDp(3);
        BlazeDp blazeDp28 = new BlazeDp(8);
        BlazeDp blazeDp29 = new BlazeDp(0);
        BlazeDp blazeDp30 = new BlazeDp(0);
        BlazeDp blazeDp36 = new BlazeDp(8);
        BlazeDp blazeDp37 = new BlazeDp(8);
        // The event-time element reuses the duration element's dp values and top-end position. It
        // takes null as its fifth argument and one a.a style per stream status.
        BlazeWidgetItemEventTimeElementStyle blazeWidgetItemEventTimeElementStyle = new BlazeWidgetItemEventTimeElementStyle(true, new BlazeObjectPositioning(BlazeObjectXPosition.END_TO_END, BlazeObjectYPosition.TOP_TO_TOP), new BlazeInsets(blazeDp29, blazeDp37, blazeDp36, blazeDp30), new BlazeInsets(blazeDp28, blazeDp26, blazeDp25, blazeDp27), null, new BlazeWidgetItemEventTimeElementStreamStatesStyle(BlazeWidgetItemEventTimeElementStateStyle.a.a(BlazeLiveStreamStatus.UPCOMING), BlazeWidgetItemEventTimeElementStateStyle.a.a(BlazeLiveStreamStatus.LIVE), BlazeWidgetItemEventTimeElementStateStyle.a.a(BlazeLiveStreamStatus.ENDED)));

        // Combines the title, indicator, image, badge, duration and event-time styles built above,
        // with all-zero insets, 5dp and 0.0 as further values.
        BlazeWidgetItemStyle blazeWidgetItemStyle = new BlazeWidgetItemStyle(blazeWidgetItemTitleStyle, blazeWidgetItemStatusIndicatorStyle, 0, new BlazeInsets(new BlazeDp(0), new BlazeDp(0), new BlazeDp(0), new BlazeDp(0)), new BlazeDp(5), Float.valueOf(0.0f), blazeWidgetItemImageStyle, blazeWidgetItemBadgeStyle, blazeWidgetItemDurationElementStyle, blazeWidgetItemEventTimeElementStyle);
        // Two 8dp values fill the first two layout arguments.
        BlazeDp[] blazeDpArr = new BlazeDp[2];
        for (int i2 = 0; i2 < 2; i2++) {
            blazeDpArr[i2] = new BlazeDp(8);
        }

        BlazeDp blazeDp33 = new BlazeDp(16);
        BlazeDp blazeDp34 = new BlazeDp(0);
        BlazeDp blazeDp35 = blazeDpArr[0];
        Float f = valueOf;
        // Margins are built from 16dp and 0dp values. The item ratio f is the same 2/3 Float used
        // by the image style, and the shimmering style takes two fixed ints.
        return new BlazeWidgetLayout(blazeDp35, blazeDpArr[1], f, new BlazeInsets(blazeDp33, blazeDp34, new BlazeDp(16), new BlazeDp(0)), 0, null, blazeWidgetItemStyle, new BlazeWidgetShimmeringStyle(1291845631, -1));
    }

    /**
     * Creates a widget layout configured for a **vertical 2×3 (portrait)** aspect ratio,
     * displaying a single item at a time.
     *
     * This layout is meant for portrait content and limits the widget
     * to one item (`maxDisplayItemsCount = 1`) with zero layout margins.
     *
     * @return A configured [BlazeWidgetLayout] for vertical content.
     */
    public static BlazeWidgetLayout createSingleLayout() {
        // A fresh default layout is built on each call, so the changes below never reach layouts
        // returned elsewhere.
        BlazeWidgetLayout layout = createDefaultLayout();
        layout.setMaxDisplayItemsCount(1);
        // All four insets are 0dp, so the index shuffle [2], [0], [3], [1] has no effect on the
        // result.
        BlazeDp[] blazeDpArr = new BlazeDp[4];
        for (int i = 0; i < 4; i++) {
            blazeDpArr[i] = new BlazeDp(0);
        }
        layout.setMargins(new BlazeInsets(blazeDpArr[2], blazeDpArr[0], blazeDpArr[3], blazeDpArr[1]));
        return layout;
    }

    /**
     * Creates the default widget layout configured for a **landscape 16×9** aspect ratio.
     *
     * This layout defines appearance and behavior for a widget item styled in a wide format.
     *
     * @return A preconfigured [BlazeWidgetLayout] with wide 16x9 styling.
     */
    public static BlazeWidgetLayout createWideLayout() {
        // Starts from the full portrait layout and overrides only ratios, thumbnail type and image
        // position. Title, overlay, border, badge and indicator settings stay as
        // createDefaultLayout built them.
        BlazeWidgetLayout layout = createDefaultLayout();
        // 1.7777778 is 16 divided by 9, and both the item ratio and the image ratio are set to it.
        layout.setItemRatio(1.7777778f);
        BlazeWidgetItemImageStyle image = layout.getWidgetItemStyle().getImage();
        image.setRatio(Float.valueOf(1.7777778f));
        // CUSTOM replaces VERTICAL_TWO_BY_THREE here, and Center replaces TopCenter on the next
        // line.
        image.setThumbnailType(BlazeWidgetItemImageStyle.BlazeThumbnailType.CUSTOM);
        image.setPosition(BlazeWidgetItemImageStyle.BlazeImagePosition.Center);
        return layout;
    }

    /**
     * Creates a widget layout configured for a **landscape 16×9** aspect ratio,
     * displaying a single item at a time.
     *
     * This layout is meant for wide-format content using a 16:9 thumbnail and
     * restricts the widget to a single item (`maxDisplayItemsCount = 1`),
     * with no external margins applied.
     *
     * @return A configured [BlazeWidgetLayout] for wide (16x9) content.
     */
    public static BlazeWidgetLayout createSingleWideLayout() {
        // Builds on createWideLayout rather than the default layout, so every 16:9 setting carries
        // over before the same one-item cap and zero margins that createSingleLayout applies.
        BlazeWidgetLayout layout = createWideLayout();
        layout.setMaxDisplayItemsCount(1);
        // This is the same zero-inset shuffle as in createSingleLayout; every entry is 0dp, so the
        // index order does not matter.
        BlazeDp[] blazeDpArr = new BlazeDp[4];
        for (int i = 0; i < 4; i++) {
            blazeDpArr[i] = new BlazeDp(0);
        }
        layout.setMargins(new BlazeInsets(blazeDpArr[2], blazeDpArr[0], blazeDpArr[3], blazeDpArr[1]));
        return layout;
    }
}
