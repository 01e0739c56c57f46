/*
 * No-argument callback whose behavior depends on which constructor built it, as recorded in kind.
 * Kind 0 builds an image_screen string from a page label and the image's url and id, then passes
 * it to a Function1. Kind 1 records a tracking event for the step at index, resets the stored step
 * and dismisses the prompt on the last step, then runs a Function0. The four Object fields hold
 * different types per kind and are cast back in invoke.
 */
package unnamed;

import android.content.Context;

import es.zenvivex.domain.model.common.LaLigaImage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StepInvoker implements Function0 {
    /**
     * Set to 0 or 1 by the constructors; invoke treats any value other than 0 as kind 1.
     */
    public final byte kind;
    public final int index;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object payload;


    /**
     * Kind 0 keeps the Context, the StateUpdate holding the image list, the string consumer and
     * the image.
     */
    public StepInvoker(Context context, int i, StateUpdate stateUpdate, Function1 function1, LaLigaImage laLigaImage) {
        this.kind = 0;
        this.primary = context;
        this.index = i;
        this.secondary = stateUpdate;
        this.tertiary = function1;
        this.payload = laLigaImage;
    }

    /**
     * Kind 1 keeps the tracking scope, the step list, the view model and the callback run last.
     */
    public StepInvoker(int i, CoroutineScope2 coroutineScope2, List list, NfeDismissViewModel nfeDismissViewModel, Function0 function0) {
        this.kind = 1;
        this.index = i;
        this.primary = coroutineScope2;
        this.secondary = list;
        this.tertiary = nfeDismissViewModel;
        this.payload = function0;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object payload = this.payload;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        int i = this.index;
        Object result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Context context = (Context) primary;
                // index is zero-based, so index 2 among 5 images yields label arguments 3 and 5.
                int page = i + 1;
                List images = ((StateUpdate) secondary).images;
                int size = images.size();
                String string = context.getString(R.string.playlist_video_popup_pages_label, new Object[]{Integer.valueOf(page), Integer.valueOf(size)});
                string.getClass();
                StringBuilder sb = new StringBuilder();
                sb.append("image_screen?imageUrl=");
                LaLigaImage rawImage = (LaLigaImage) payload;
                ImageResizeSet resizes = rawImage.getResizes();
                // A missing resize set appends the text "null" in place of the URL.
                sb.append(resizes != null ? resizes.getUrl() : null);
                // Each value is appended as it is, with no encoding, after its "?"-prefixed key.
                sb.append("?imageId=");
                sb.append(rawImage.getId());
                sb.append("?title=");
                sb.append(string);
                ((Function1) tertiary).invoke(sb.toString());

                return result;

            default:
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) primary;
                List list = (List) secondary;
                NfeDismissViewModel nfeDismissViewModel = (NfeDismissViewModel) tertiary;
                Function0 trialPeriodDialog = (Function0) payload;

                // Index 0 maps to step 1, index 1 to step 2, and any other index to step 3.
                ReviewPromptType step = i != 0 ? i != 1 ? ReviewPromptType.ONBOARDING_STEP3 : ReviewPromptType.ONBOARDING_STEP2 : ReviewPromptType.ONBOARDING_STEP1;
                TrackingScreen screen = TypedWrapper.toScreen(new TypedWrapper(step, (byte) 3), "");
                ReviewPromptType reviewPromptType = ReviewPromptType.START;
                String reviewPromptType2 = reviewPromptType.toString();
                InteractionChannel interactionChannel = InteractionChannel.ONBOARD;
                String interactionChannel2 = interactionChannel.toString();
                String trackingAction3 = reviewPromptType.toString();
                String kebabName = TrackingAction2.BUTTON.toKebabName();
                TrackingParams trackingParams = new TrackingParams(null, interactionChannel2, kebabName, trackingAction3, 17);

                EventLinks eventLinks = new EventLinks(step.getTrackingName(), interactionChannel.toString(), reviewPromptType.toString(), 4);
                CoroutineScope2.track(coroutineScope2, screen, reviewPromptType2, trackingParams, null, eventLinks, 8);

                // The last step resets the walkthrough and dismisses the prompt
                if (i == list.size() - 1) {
                    // Example: with three steps only index 2 gets here. apply() updates the
                    // in-memory preferences at once and writes to disk in the background.
                    nfeDismissViewModel.prefs.sharedPreferences.edit().putInt("walk_through_step", 0).apply();
                    nfeDismissViewModel.dismissNfePrompt();
                }
                // Runs on every step, after tracking and any reset.
                trialPeriodDialog.invoke();
                return result;
        }
    }
}
