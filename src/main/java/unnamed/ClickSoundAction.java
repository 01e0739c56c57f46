/*
 * Runnable that plays the held view's sound effect 0, Android's click constant, when run.
 */
package unnamed;

import android.view.View;

public final class ClickSoundAction implements Runnable {
    public final View view;

    public ClickSoundAction(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.playSoundEffect(0);
    }
}
