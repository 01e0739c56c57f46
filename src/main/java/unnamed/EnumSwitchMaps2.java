/*
 * Builds lookup tables that turn an enum constant's ordinal into a small case number for switches
 * over three style and stream-status enums. Each table is sized to its enum's constant count at
 * run time. Listed constants get 1, 2 and 3 in order, and every other slot stays 0, meaning no
 * case.
 */
package unnamed;

import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLiveStreamStatus;
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerCtaIconStyle;
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerHeadingTextStyle;

public abstract class EnumSwitchMaps2 {
	public static final int[] $SwitchMap$com$blaze$blazesdk$style$players$videos$BlazeVideosPlayerHeadingTextStyle$BlazeContentSource;
	public static final int[] $SwitchMap$com$blaze$blazesdk$features$shared$models$ui_shared$BlazeLiveStreamStatus;
	public static final int[] $SwitchMap$com$blaze$blazesdk$style$players$videos$BlazeVideosPlayerCtaIconStyle$BlazeIconPositioning;

	static {
		int[] sourceMap = new int[BlazeVideosPlayerHeadingTextStyle.BlazeContentSource.values().length];
		// Catching NoSuchFieldError keeps the table usable when a referenced constant is missing
		// from the enum at run time.
		try {
			sourceMap[BlazeVideosPlayerHeadingTextStyle.BlazeContentSource.TITLE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$blaze$blazesdk$style$players$videos$BlazeVideosPlayerHeadingTextStyle$BlazeContentSource = sourceMap;
		// For example, LIVE maps to 1 and ENDED to 3, while any status not listed maps to 0.
		int[] statusMap = new int[BlazeLiveStreamStatus.values().length];
		try {
			statusMap[BlazeLiveStreamStatus.LIVE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			statusMap[BlazeLiveStreamStatus.UPCOMING.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			statusMap[BlazeLiveStreamStatus.ENDED.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$blaze$blazesdk$features$shared$models$ui_shared$BlazeLiveStreamStatus = statusMap;
		int[] positioningMap = new int[BlazeVideosPlayerCtaIconStyle.BlazeIconPositioning.values().length];
		try {
			positioningMap[BlazeVideosPlayerCtaIconStyle.BlazeIconPositioning.START.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$blaze$blazesdk$style$players$videos$BlazeVideosPlayerCtaIconStyle$BlazeIconPositioning = positioningMap;
	}
}
