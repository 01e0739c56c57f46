/*
 * Forwards the outcome of a typeface request to a listener after recording it in a shared
 * TextStyleState. On success, the retrieved typeface is first re-created with the state's style
 * and stored, and the listener gets that stored typeface. On failure only the reason is passed on.
 * Both paths set pending to true.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontCallbackAdapter extends StateFactory {
    public final TypefaceCallbackWrapper listener;
    public final TextStyleState state;

    public FontCallbackAdapter(TextStyleState textStyleState, TypefaceCallbackWrapper typefaceCallbackWrapper) {
        this.state = textStyleState;
        this.listener = typefaceCallbackWrapper;
    }

    @Override
    public final void onRequestFailed(int reason) {
        TextStyleState textStyleState = this.state;
        textStyleState.pending = true;
        this.listener.onFailed(reason);
    }

    @Override
    public final void onTypefaceRetrieved(Typeface typeface) {
        TextStyleState textStyleState = this.state;
        textStyleState.typeface = Typeface.create(typeface, textStyleState.style);
        textStyleState.pending = true;
        this.listener.onSuccess(textStyleState.typeface, false);
    }
}
