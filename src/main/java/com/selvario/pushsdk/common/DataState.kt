package com.selvario.pushsdk.common

/**
 * Sealed class for the state of a data request: success, error or loading
 */
sealed class DataState<out R> {
    /**
     * data is nullable, so a Success may carry no value, and null must not be read as failure.
     */
    data class Success<out T>(val data: T?) : DataState<T>()
    data class Error(val exception: Throwable) : DataState<Nothing>()
    object Loading : DataState<Nothing>()
}
