package com.lansano.otpublishers.headless.UI;

/**
 * Told which row of a consent list the user picked.
 */
public interface SelectionListener {
    void onItemSelected(int position);
}
