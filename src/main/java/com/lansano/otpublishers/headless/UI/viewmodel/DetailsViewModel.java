package com.lansano.otpublishers.headless.UI.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.lansano.otpublishers.headless.Internal.Helper.ConsentGroupHelper;

/**
 * Backs a detail screen of the consent UI with the application and its consent helper.
 */
public final class DetailsViewModel extends AndroidViewModel {
    public final ConsentGroupHelper helper;

    public DetailsViewModel(Application application, ConsentGroupHelper helper) {
        super(application);
        this.helper = helper;
    }
}
