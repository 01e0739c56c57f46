/*
 * Callback pair through which SDK calls report an outcome: onSuccess receives the typed result,
 * onError a Throwable.
 */
package com.selvario.pushsdk

interface PushSDKResponse<T> {
    fun onSuccess(result: T)
    fun onError(throwable: Throwable)
}
