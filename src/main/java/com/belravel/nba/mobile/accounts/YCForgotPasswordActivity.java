package com.belravel.nba.mobile.accounts;

import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.util.Popup;
import com.belravel.nba.mobile.accounts.data.ForgotPasswordData;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;

/**
 * The password recovery's host: each of its steps (EnterPinFragment) hands its data on here, and
 * the step's request goes to the account service.
 */
public class YCForgotPasswordActivity extends YinzActivity {
    /** The steps of the recovery. */
    public enum RecoveryState { ENTER_RECOVERY_PIN }

    /** A step is done: its data (the PIN the user typed) goes with the reset request; the answer shows in a pop-up. */
    public void onStepCompleted(RecoveryState state, ForgotPasswordData data) {
        showSpinner();
        BelravelAccountManager.dspPasswordReset(new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType requestType, Object details) {
                hideSpinner();
                Popup.popup(YCForgotPasswordActivity.this, (dialog, which) -> finish(), getString(es.zenvivex.gi.main.R.string.password_reset_title), getString(es.zenvivex.gi.main.R.string.password_reset_message));
            }

            @Override
            public void onFailure(AccountRequestType requestType, int statusCode, SSOErrorResponse errorResponse) {
                hideSpinner();
                Popup.popup(YCForgotPasswordActivity.this, errorResponse.errorTitle, errorResponse.errorMessage);
            }
        }, data);
    }
}
