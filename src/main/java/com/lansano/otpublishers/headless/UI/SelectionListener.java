package com.lansano.otpublishers.headless.UI;

/**
 * Told of the user's action in another consent screen or list.
 */
public interface SelectionListener {
    void onActionResult(int actionType);
}
