/*
 * Builds view models for a ViewModelProvider: type 0 yields a ConsentViewModel and any other type
 * a DetailsViewModel. Each model gets the stored application and a new ContextHelper built with
 * variant 3. The requested model class is not consulted.
 */
package com.lansano.otpublishers.headless.UI.viewmodel;

import android.app.Application;

import com.lansano.otpublishers.headless.Internal.Helper.ContextHelper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final byte type;

    public DelegatingViewModelFactory(Application application, byte type) {
        this.type = type;
        // All three branches do the same thing, null-checking and storing the application, so type
        // only matters later in create.
        if (type != 0) {
            if (type != 1) {
                application.getClass();
                this.application = application;
            } else {
                application.getClass();
                this.application = application;
            }
        } else {
            application.getClass();
            this.application = application;
        }
    }

    @Override
    public final ViewModel create(Class modelClass) {
        ContextHelper helper;
        switch (this.type) {
            case 0:
                // A fresh helper is made on every create call, so models never share one.
                helper = new ContextHelper(application, (byte) 3);
                break;
            default:
                helper = new ContextHelper(application, (byte) 3);
                break;
        }
        // For example, type 1 or 2 gives a DetailsViewModel and only type 0 gives a
        // ConsentViewModel.
        if (this.type != 0) {
            return new DetailsViewModel(application, helper);
        }
        return new ConsentViewModel(application, helper);
    }
}
