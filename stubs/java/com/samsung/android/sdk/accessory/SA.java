/*
 * Stand-in for the Samsung accessory SDK (no registry serves it): the SDK's entry point. This
 * stand-in has no accessory framework to check for, so initialize always succeeds.
 */
package com.samsung.android.sdk.accessory;

import android.content.Context;

import com.samsung.android.sdk.SsdkUnsupportedException;

public class SA {
    public void initialize(Context context) throws SsdkUnsupportedException {
    }
}
