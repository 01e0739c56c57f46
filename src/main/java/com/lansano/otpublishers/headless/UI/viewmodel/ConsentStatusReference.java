/*
 * Acts as a Kotlin one-argument function reference that maps an SDK id string to its consent
 * status. It reads the bound receiver as a ConsentViewModel and asks that model's headless SDK for
 * the status.
 */
package com.lansano.otpublishers.headless.UI.viewmodel;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConsentStatusReference extends FunctionReferenceImpl implements Function1 {
    public ConsentStatusReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument must be a String; anything else fails the cast, and a null id throws at the
        // following null check.
        String sdkId = (String) argument;
        sdkId.getClass();
        ConsentViewModel viewModel = (ConsentViewModel) this.receiver;
        viewModel.getClass();
        sdkId.getClass();

        OTPublishersHeadlessSDK sdk = viewModel.sdk;
        sdk.getClass();
        // The SDK's answer is returned unchanged, boxed as Object for the Function1 contract.
        return sdk.getConsentStatusForSDKId(sdkId);
    }
}
