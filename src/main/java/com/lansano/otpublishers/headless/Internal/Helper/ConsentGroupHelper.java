package com.lansano.otpublishers.headless.Internal.Helper;

/**
 * Tells whether the user allowed a consent group.
 */
public interface ConsentGroupHelper {
    boolean isGroupAllowed(String groupId);
}
