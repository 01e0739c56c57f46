/*
 * Binds a player layout's views into typed final fields by looking up each required child of a
 * root view by resource ID. bind runs the lookups in a fixed order and casts each result to its
 * expected widget type. It stops at the first missing view by calling Checks.throwMissingView with
 * a message naming that ID's resource. The root view must itself be a ConstraintLayout; it is
 * stored as rootLayout, which getRoot returns. Once every lookup succeeds the constructor only
 * stores the views, and nothing is looked up again.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;

import com.ixsafen.blazesdk.custom_views.BlazeDefaultTimeBar;
import com.ixsafen.blazesdk.custom_views.BlazeTextView;
import com.ixsafen.blazesdk.custom_views.BlazeTextWithIconButton;
import com.ixsafen.blazesdk.players.ui.BackToLiveButtonView;
import com.ixsafen.blazesdk.players.ui.StatusIndicatorView;

public final class PlayerViewBinding implements LayoutBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; it is what getRoot returns.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Found by the very first lookup in bind, before the root view is cast.
     */
    public final ConstraintLayout controlsLayout;
    public final FrameLayout frameContainer;
    public final ImageView thumbnail;
    public final ImageView posterImage;
    public final View divider;
    public final BackToLiveButtonView backToLiveButton;
    public final LinearLayout bottomBar;
    public final MediaRouteButton castButton;
    public final BlazeTextView titleText;
    public final ImageView playButton;
    public final ImageView pauseButton;
    public final BlazeTextWithIconButton actionButton;
    public final ImageView forwardIcon;
    public final ImageView rewindIcon;
    public final ImageView muteIcon;
    public final BlazeTextView durationText;
    public final ImageView fullscreenIcon;
    public final ImageView shareIcon;
    public final ImageView likeIcon;
    public final ImageView dislikeIcon;
    public final BlazeTextView subtitleText;
    public final ProgressBar loadingSpinner;
    public final ImageView logoImage;
    public final BlazeTextView timeText;
    public final BlazeDefaultTimeBar seekBar;
    public final ImageView replayIcon;
    public final BlazeTextView liveText;
    public final BlazeTextView elapsedText;
    public final ImageView skipIcon;
    public final ImageView volumeIcon;
    public final ImageView captionIcon;
    public final ImageView settingsIcon;
    public final ImageView menuIcon;
    /**
     * Typed as the SDK's own view class, so bind's cast fails unless the layout places that class
     * or a subclass at this ID.
     */
    public final StatusIndicatorView statusIndicator;
    public final BlazeTextView errorText;
    public final BlazeTextView infoText;
    public final LinearLayout footerLayout;

    /**
     * Takes the views in field order and stores them unchecked; bind calls it only after every
     * lookup has returned a non-null view.
     */
    public PlayerViewBinding(ConstraintLayout
                              rootLayout, ConstraintLayout controlsLayout, FrameLayout frameContainer, ImageView thumbnail, ImageView posterImage, View divider, BackToLiveButtonView backToLiveButton, LinearLayout bottomBar, MediaRouteButton castButton, BlazeTextView titleText, ImageView playButton, ImageView pauseButton, BlazeTextWithIconButton actionButton, ImageView forwardIcon, ImageView rewindIcon, ImageView muteIcon, BlazeTextView durationText, ImageView fullscreenIcon, ImageView shareIcon, ImageView likeIcon, ImageView dislikeIcon, BlazeTextView subtitleText, ProgressBar loadingSpinner, ImageView logoImage, BlazeTextView timeText, BlazeDefaultTimeBar seekBar, ImageView replayIcon, BlazeTextView liveText, BlazeTextView elapsedText, ImageView skipIcon, ImageView volumeIcon, ImageView captionIcon, ImageView settingsIcon, ImageView menuIcon, StatusIndicatorView statusIndicator, BlazeTextView errorText, BlazeTextView infoText, LinearLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.controlsLayout = controlsLayout;
        this.frameContainer = frameContainer;
        this.thumbnail = thumbnail;
        this.posterImage = posterImage;
        this.divider = divider;
        this.backToLiveButton = backToLiveButton;
        this.bottomBar = bottomBar;
        this.castButton = castButton;
        this.titleText = titleText;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.actionButton = actionButton;
        this.forwardIcon = forwardIcon;
        this.rewindIcon = rewindIcon;
        this.muteIcon = muteIcon;
        this.durationText = durationText;
        this.fullscreenIcon = fullscreenIcon;
        this.shareIcon = shareIcon;
        this.likeIcon = likeIcon;
        this.dislikeIcon = dislikeIcon;
        this.subtitleText = subtitleText;
        this.loadingSpinner = loadingSpinner;
        this.logoImage = logoImage;
        this.timeText = timeText;
        this.seekBar = seekBar;
        this.replayIcon = replayIcon;
        this.liveText = liveText;
        this.elapsedText = elapsedText;
        this.skipIcon = skipIcon;
        this.volumeIcon = volumeIcon;
        this.captionIcon = captionIcon;
        this.settingsIcon = settingsIcon;
        this.menuIcon = menuIcon;
        this.statusIndicator = statusIndicator;
        this.errorText = errorText;
        this.infoText = infoText;
        this.footerLayout = footerLayout;
    }

    /**
     * Returns the same object bind received as rootView, typed as View to satisfy LayoutBinding.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Every lookup follows one pattern: set id, find the view from rootView, and on null report
     * that ID. The lookups run in ascending ID order, so when several views are missing the
     * message names the first one in this sequence. Each search starts from rootView rather than
     * from a container found earlier, so the order does not depend on how the views are nested.
     */
    public static PlayerViewBinding bind(View rootView) {
        // id always holds the ID of the lookup in progress, so the failure message reads the right
        // resource name; each later block reassigns it before searching.
        int id = 2131361993;
        // This lookup runs before rootView is cast, so a missing view here is reported even when
        // the root is not a ConstraintLayout.
        ConstraintLayout controlsLayout = (ConstraintLayout) UiUtils3.findViewByIdRecursive(rootView, 2131361993);
        if (controlsLayout == null) {
            // getResourceName throws Resources.NotFoundException when the ID has no resource
            // entry, and that exception would then replace the missing-view message.
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            // Reached only if throwMissingView returns, in which case the caller gets null instead
            // of a binding.
            return null;
        }

        // A root of any other type throws ClassCastException here, once the first lookup has
        // passed.
        ConstraintLayout
                rootLayout = (ConstraintLayout) rootView;
        id = 2131362099;
        // The cast expects a FrameLayout at this ID; a different widget type throws
        // ClassCastException rather than the missing-view error.
        FrameLayout frameContainer = (FrameLayout) UiUtils3.findViewByIdRecursive(rootView, 2131362099);
        if (frameContainer == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362103;
        // Each ImageView lookup accepts ImageView subclasses as well, since only the cast checks
        // the type.
        ImageView thumbnail = (ImageView) UiUtils3.findViewByIdRecursive(rootView, 2131362103);
        if (thumbnail == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362146;
        ImageView posterImage = (ImageView) UiUtils3.findViewByIdRecursive(rootView, 2131362146);
        if (posterImage == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362147;
        // No cast is applied because the field is a plain View, so any view type at this ID is
        // accepted.
        View divider = UiUtils3.findViewByIdRecursive(rootView, 2131362147);
        if (divider == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362148;
        // The layout must inflate the SDK's BackToLiveButtonView, or a subclass, at this ID for
        // the cast to pass.
        BackToLiveButtonView backToLiveButton = (BackToLiveButtonView) UiUtils3.findViewByIdRecursive(rootView, 2131362148);
        if (backToLiveButton == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362150;
        LinearLayout bottomBar = (LinearLayout) UiUtils3.findViewByIdRecursive(rootView, 2131362150);
        if (bottomBar == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362151;
        // The field and cast use androidx.mediarouter's MediaRouteButton, so that library must be
        // present for bind to load.
        MediaRouteButton castButton = (MediaRouteButton) UiUtils3.findViewByIdRecursive(rootView, 2131362151);
        if (castButton == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362152;
        BlazeTextView titleText = (BlazeTextView) UiUtils3.findViewByIdRecursive(rootView, 2131362152);
        if (titleText == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362153;
        // Only presence is required: bind fails without this view, but the binding has no field
        // for it and the result is dropped.
        if ((LinearLayout) UiUtils3.findViewByIdRecursive(rootView, 2131362153) == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362154;
        ImageView playButton = (ImageView) UiUtils3.findViewByIdRecursive(rootView, 2131362154);
        if (playButton == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362155;
        // Play and pause are looked up as separate views, so the layout must contain both even if
        // only one shows at a time.
        ImageView pauseButton = (ImageView) UiUtils3.findViewByIdRecursive(rootView, 2131362155);
        if (pauseButton == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362156;
        // BlazeTextWithIconButton is an SDK type, so a standard button at this ID fails the cast.
        BlazeTextWithIconButton actionButton = (BlazeTextWithIconButton) UiUtils3.findViewByIdRecursive(rootView, 2131362156);
        if (actionButton == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362157;
        ImageView forwardIcon = (ImageView) UiUtils3.findViewByIdRecursive(rootView, 2131362157);
        if (forwardIcon == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        // bind demands only the IDs it queries; any other views in the layout are ignored.
        id = 2131362159;
        ImageView rewindIcon = (ImageView) UiUtils3.findViewByIdRecursive(rootView, 2131362159);
        if (rewindIcon == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362160;
        ImageView muteIcon = (ImageView) UiUtils3.findViewByIdRecursive(rootView, 2131362160);
        if (muteIcon == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362161;
        // BlazeTextView slots such as this one need the SDK's text view class; a plain TextView
        // fails the cast.
        BlazeTextView durationText = (BlazeTextView) UiUtils3.findViewByIdRecursive(rootView, 2131362161);
        if (durationText == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362162;
        ImageView fullscreenIcon = (ImageView) UiUtils3.findViewByIdRecursive(rootView, 2131362162);
        if (fullscreenIcon == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362163;
        ImageView shareIcon = (ImageView) UiUtils3.findViewByIdRecursive(rootView, 2131362163);
        if (shareIcon == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362164;
        ImageView likeIcon = (ImageView) UiUtils3.findViewByIdRecursive(rootView, 2131362164);
        if (likeIcon == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362165;
        ImageView dislikeIcon = (ImageView) UiUtils3.findViewByIdRecursive(rootView, 2131362165);
        if (dislikeIcon == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362166;
        // Another presence-only check: a FrameLayout must exist at this ID, yet nothing from it is
        // stored.
        if ((FrameLayout) UiUtils3.findViewByIdRecursive(rootView, 2131362166) == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362167;
        BlazeTextView subtitleText = (BlazeTextView) UiUtils3.findViewByIdRecursive(rootView, 2131362167);
        if (subtitleText == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362168;
        // A ProgressBar subclass also passes this cast, so any spinner style that extends
        // ProgressBar fits.
        ProgressBar loadingSpinner = (ProgressBar) UiUtils3.findViewByIdRecursive(rootView, 2131362168);
        if (loadingSpinner == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362169;
        ImageView logoImage = (ImageView) UiUtils3.findViewByIdRecursive(rootView, 2131362169);
        if (logoImage == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362170;
        BlazeTextView timeText = (BlazeTextView) UiUtils3.findViewByIdRecursive(rootView, 2131362170);
        if (timeText == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362171;
        // The seek bar slot needs the SDK's BlazeDefaultTimeBar; another progress widget here
        // throws ClassCastException.
        BlazeDefaultTimeBar seekBar = (BlazeDefaultTimeBar) UiUtils3.findViewByIdRecursive(rootView, 2131362171);
        if (seekBar == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362172;
        ImageView replayIcon = (ImageView) UiUtils3.findViewByIdRecursive(rootView, 2131362172);
        if (replayIcon == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362173;
        BlazeTextView liveText = (BlazeTextView) UiUtils3.findViewByIdRecursive(rootView, 2131362173);
        if (liveText == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362174;
        BlazeTextView elapsedText = (BlazeTextView) UiUtils3.findViewByIdRecursive(rootView, 2131362174);
        if (elapsedText == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362175;
        ImageView skipIcon = (ImageView) UiUtils3.findViewByIdRecursive(rootView, 2131362175);
        if (skipIcon == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362176;
        ImageView volumeIcon = (ImageView) UiUtils3.findViewByIdRecursive(rootView, 2131362176);
        if (volumeIcon == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362177;
        ImageView captionIcon = (ImageView) UiUtils3.findViewByIdRecursive(rootView, 2131362177);
        if (captionIcon == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362178;
        ImageView settingsIcon = (ImageView) UiUtils3.findViewByIdRecursive(rootView, 2131362178);
        if (settingsIcon == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362179;
        ImageView menuIcon = (ImageView) UiUtils3.findViewByIdRecursive(rootView, 2131362179);
        if (menuIcon == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362180;
        // StatusIndicatorView is another SDK class, so the cast fails unless the layout uses it at
        // this ID.
        StatusIndicatorView statusIndicator = (StatusIndicatorView) UiUtils3.findViewByIdRecursive(rootView, 2131362180);
        if (statusIndicator == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362181;
        BlazeTextView errorText = (BlazeTextView) UiUtils3.findViewByIdRecursive(rootView, 2131362181);
        if (errorText == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362182;
        BlazeTextView infoText = (BlazeTextView) UiUtils3.findViewByIdRecursive(rootView, 2131362182);
        if (infoText == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        id = 2131362183;
        // This is the last lookup, so passing it means every required view was found and none of
        // the locals is null.
        LinearLayout footerLayout = (LinearLayout) UiUtils3.findViewByIdRecursive(rootView, 2131362183);
        if (footerLayout == null) {
            Checks.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        // The arguments must follow the constructor's order exactly; swapping two of the same
        // type, such as two ImageViews, still compiles but binds the wrong views to the fields.
        return new PlayerViewBinding(
                rootLayout, controlsLayout, frameContainer, thumbnail, posterImage, divider, backToLiveButton, bottomBar, castButton, titleText, playButton, pauseButton, actionButton, forwardIcon, rewindIcon, muteIcon, durationText, fullscreenIcon, shareIcon, likeIcon, dislikeIcon, subtitleText, loadingSpinner, logoImage, timeText, seekBar, replayIcon, liveText, elapsedText, skipIcon, volumeIcon, captionIcon, settingsIcon, menuIcon, statusIndicator, errorText, infoText, footerLayout);
    }
}
