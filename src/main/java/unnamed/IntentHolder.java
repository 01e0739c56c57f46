package unnamed;

import android.content.Intent;

/**
 * Holds an {@link Intent} together with an {@link ExtrasBundle}.
 *
 * @see android.content.Intent
 */
public final class IntentHolder {
    public final Intent intent;
    public final ExtrasBundle state;

    public IntentHolder(final Intent intent) {
        this.intent = intent;
        // Each holder gets its own new ExtrasBundle, while the intent is stored as given.
        this.state = new ExtrasBundle();
    }
}
