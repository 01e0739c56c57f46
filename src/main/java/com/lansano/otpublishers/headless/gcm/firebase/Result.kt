package com.lansano.otpublishers.headless.gcm.firebase

/**
 * The outcome of a consent-data request; Failure is its failed variant.
 */
internal sealed class Result
