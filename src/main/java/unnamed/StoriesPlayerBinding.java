/*
 * Holds typed references to the views of a stories player screen, all found under one
 * ConstraintLayout root. bind walks a fixed sequence of child ids, fetching each through js8.e and
 * casting it to the expected widget type. The first null result ends the search, and its resource
 * name is passed to Errors.fail. When every lookup succeeds, the found views go to the
 * constructor, which only stores them, and getRoot later hands back the root. Three of the
 * looked-up children must exist but are not kept as fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ixsafen.blazesdk.custom_views.BlazeTextView;
import com.ixsafen.blazesdk.custom_views.BlazeTextWithIconButton;
import com.ixsafen.blazesdk.features.stories.players.ui.progressbar.StoriesPlayerProgressBar;

public final class StoriesPlayerBinding implements v4b {
    public final FrameLayout frameOne;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    /**
     * guidelineOne to guidelineFour are looked up as a consecutive group right after layoutOne,
     * and guidelineFive and guidelineSix right after layoutTwo.
     */
    public final Guideline guidelineOne;
    public final Guideline guidelineTwo;
    public final Guideline guidelineThree;
    public final Guideline guidelineFour;
    public final Guideline guidelineFive;
    public final Guideline guidelineSix;
    public final FrameLayout frameTwo;
    public final ImageView imageThree;
    public final ProgressBar progressBar;
    public final ImageView imageFour;
    public final ImageView imageFive;
    public final BlazeTextWithIconButton actionButton;
    public final ImageView imageSix;
    public final View viewOne;
    public final BlazeTextView titleText;
    /**
     * A custom StoriesPlayerProgressBar, separate from the platform progressBar field; bind
     * requires both.
     */
    public final StoriesPlayerProgressBar storyProgressBar;
    public final ImageView imageSeven;
    public final View viewTwo;
    public final ImageView imageEight;
    public final BlazeTextView subtitleText;
    public final LinearLayout actionLayout;
    public final ImageView closeIcon;
    public final ConstraintLayout layoutThree;
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutTwo;
    /**
     * bind sets this to the very view it searched, cast to ConstraintLayout; getRoot returns this
     * reference.
     */
    public final ConstraintLayout rootView;

    /**
     * Only stores its arguments and does no null checks; bind passes only non-null views. Many
     * parameters share a type (nine ImageView, six Guideline, four ConstraintLayout), so swapping
     * two of them here or in the call from bind still compiles but binds the wrong views.
     */
    public StoriesPlayerBinding(ConstraintLayout rootView, FrameLayout frameOne, ImageView imageOne,
            ImageView imageTwo, ConstraintLayout layoutOne,
            Guideline guidelineOne, Guideline guidelineTwo, Guideline guidelineThree, Guideline guidelineFour,
            ConstraintLayout layoutTwo, Guideline guidelineFive, Guideline guidelineSix, FrameLayout frameTwo,
            ImageView imageThree, ProgressBar progressBar, ImageView imageFour, ImageView imageFive,
            BlazeTextWithIconButton actionButton, ImageView imageSix, ConstraintLayout layoutThree,
            View viewOne, BlazeTextView titleText,
            StoriesPlayerProgressBar storyProgressBar, ImageView imageSeven, View viewTwo, ImageView imageEight,
            BlazeTextView subtitleText, LinearLayout actionLayout, ImageView closeIcon) {
        this.rootView = rootView;
        this.frameOne = frameOne;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.layoutOne = layoutOne;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.guidelineThree = guidelineThree;
        this.guidelineFour = guidelineFour;
        this.layoutTwo = layoutTwo;
        this.guidelineFive = guidelineFive;
        this.guidelineSix = guidelineSix;
        this.frameTwo = frameTwo;
        this.imageThree = imageThree;
        this.progressBar = progressBar;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.actionButton = actionButton;
        this.imageSix = imageSix;
        this.layoutThree = layoutThree;
        this.viewOne = viewOne;
        this.titleText = titleText;
        this.storyProgressBar = storyProgressBar;
        this.imageSeven = imageSeven;
        this.viewTwo = viewTwo;
        this.imageEight = imageEight;
        this.subtitleText = subtitleText;
        this.actionLayout = actionLayout;
        this.closeIcon = closeIcon;
    }

    @Override
    public final View getRoot() {
        // The cast to View only widens the type; the returned object is the stored root.
        return (View)this.rootView;
    }

    /**
     * A child that is absent is reported through Errors.fail. A child that is present but has
     * another type instead makes its cast throw ClassCastException, so the two failures surface
     * differently.
     */
    public static StoriesPlayerBinding bind(View rootView) {
        // Declared outside the labeled block so its last value survives the break and can be read
        // when building the failure message.
        int missingId;
        // Every required child is looked up in turn; the first missing one is reported after the block
        missing: {
            // Each id is stored before its lookup, so at a break missingId holds the id that just
            // came back null. For example, if the frameOne lookup succeeds and the imageOne lookup
            // returns null, the message uses the id assigned just before that second lookup.
            missingId = 2131361891;
            FrameLayout frameOne = (FrameLayout) js8.e(rootView, missingId);
            if (frameOne == null) {
                break missing;
            }
            missingId = 2131361988;
            ImageView imageOne = (ImageView) js8.e(rootView, missingId);
            if (imageOne == null) {
                break missing;
            }
            missingId = 2131361989;
            ImageView imageTwo = (ImageView) js8.e(rootView, missingId);
            if (imageTwo == null) {
                break missing;
            }
            missingId = 2131361993;
            ConstraintLayout layoutOne = (ConstraintLayout) js8.e(rootView, missingId);
            if (layoutOne == null) {
                break missing;
            }
            missingId = 2131361994;
            Guideline guidelineOne = (Guideline) js8.e(rootView, missingId);
            if (guidelineOne == null) {
                break missing;
            }
            missingId = 2131361995;
            Guideline guidelineTwo = (Guideline) js8.e(rootView, missingId);
            if (guidelineTwo == null) {
                break missing;
            }
            missingId = 2131361996;
            Guideline guidelineThree = (Guideline) js8.e(rootView, missingId);
            if (guidelineThree == null) {
                break missing;
            }
            missingId = 2131361997;
            Guideline guidelineFour = (Guideline) js8.e(rootView, missingId);
            if (guidelineFour == null) {
                break missing;
            }
            missingId = 2131362041;
            // The Space is checked for presence only; it is neither stored nor passed to the
            // constructor.
            if ((Space) js8.e(rootView, missingId) == null) {
                break missing;
            }
            missingId = 2131362057;
            ConstraintLayout layoutTwo = (ConstraintLayout) js8.e(rootView, missingId);
            if (layoutTwo == null) {
                break missing;
            }
            missingId = 2131362058;
            Guideline guidelineFive = (Guideline) js8.e(rootView, missingId);
            if (guidelineFive == null) {
                break missing;
            }
            missingId = 2131362059;
            Guideline guidelineSix = (Guideline) js8.e(rootView, missingId);
            if (guidelineSix == null) {
                break missing;
            }
            missingId = 2131361987;
            // Fetched without a cast, so a view of any type passes; only its presence is required,
            // and the result is dropped.
            if (js8.e(rootView, missingId) == null) {
                break missing;
            }
            missingId = 2131362096;
            FrameLayout frameTwo = (FrameLayout) js8.e(rootView, missingId);
            if (frameTwo == null) {
                break missing;
            }
            missingId = 2131362102;
            ImageView imageThree = (ImageView) js8.e(rootView, missingId);
            if (imageThree == null) {
                break missing;
            }
            missingId = 2131362120;
            ProgressBar progressBar = (ProgressBar) js8.e(rootView, missingId);
            if (progressBar == null) {
                break missing;
            }
            missingId = 2131362122;
            ImageView imageFour = (ImageView) js8.e(rootView, missingId);
            if (imageFour == null) {
                break missing;
            }
            missingId = 2131362123;
            ImageView imageFive = (ImageView) js8.e(rootView, missingId);
            if (imageFive == null) {
                break missing;
            }
            missingId = 2131362124;
            BlazeTextWithIconButton actionButton = (BlazeTextWithIconButton) js8.e(rootView, missingId);
            if (actionButton == null) {
                break missing;
            }
            missingId = 2131362125;
            ImageView imageSix = (ImageView) js8.e(rootView, missingId);
            if (imageSix == null) {
                break missing;
            }
            missingId = 2131362126;
            ConstraintLayout layoutThree = (ConstraintLayout) js8.e(rootView, missingId);
            if (layoutThree == null) {
                break missing;
            }
            missingId = 2131362127;
            // Like the Space, the Barrier must exist but is discarded.
            if ((Barrier) js8.e(rootView, missingId) == null) {
                break missing;
            }
            missingId = 2131362128;
            View viewOne = js8.e(rootView, missingId);
            if (viewOne == null) {
                break missing;
            }
            // The root is cast only here, after twenty-three lookups have succeeded, so a root
            // that is not a ConstraintLayout throws ClassCastException only when those children
            // are present; if one of them is missing, the failure goes to Errors.fail first.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;
            missingId = 2131362129;
            BlazeTextView titleText = (BlazeTextView) js8.e(rootView, missingId);
            if (titleText == null) {
                break missing;
            }
            missingId = 2131362130;
            StoriesPlayerProgressBar storyProgressBar = (StoriesPlayerProgressBar) js8.e(rootView, missingId);
            if (storyProgressBar == null) {
                break missing;
            }
            missingId = 2131362131;
            ImageView imageSeven = (ImageView) js8.e(rootView, missingId);
            if (imageSeven == null) {
                break missing;
            }
            missingId = 2131362132;
            View viewTwo = js8.e(rootView, missingId);
            if (viewTwo == null) {
                break missing;
            }
            missingId = 2131362133;
            ImageView imageEight = (ImageView) js8.e(rootView, missingId);
            if (imageEight == null) {
                break missing;
            }
            missingId = 2131362134;
            BlazeTextView subtitleText = (BlazeTextView) js8.e(rootView, missingId);
            if (subtitleText == null) {
                break missing;
            }
            missingId = 2131362135;
            LinearLayout actionLayout = (LinearLayout) js8.e(rootView, missingId);
            if (actionLayout == null) {
                break missing;
            }
            missingId = 2131362136;
            ImageView closeIcon = (ImageView) js8.e(rootView, missingId);
            if (closeIcon == null) {
                break missing;
            }
            // Reached only when all thirty-one lookups returned non-null, so every stored field is
            // non-null. Arguments follow the constructor's parameter order, which matches the
            // lookup order with the three discarded children left out.
            return new StoriesPlayerBinding(rootView_, frameOne, imageOne, imageTwo,
                    layoutOne, guidelineOne, guidelineTwo, guidelineThree, guidelineFour, layoutTwo, guidelineFive, guidelineSix,
                    frameTwo, imageThree, progressBar, imageFour, imageFive, actionButton, imageSix,
                    layoutThree, viewOne, titleText, storyProgressBar, imageSeven,
                    viewTwo, imageEight, subtitleText, actionLayout, closeIcon);
        }
        // Here missingId holds the id of the first absent child, and getResourceName turns it into
        // the resource's full name for the message.
        Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        // Only reached if Errors.fail returns normally; callers then receive null instead of a
        // binding.
        return null;
    }
}
