/*
 * Sealed response base type; its empty companion lets extensions be declared on
 * ApiResponse.Companion.
 */
package com.torsano.remote.common

import androidx.annotation.Keep

@Keep
public sealed class ApiResponse<T> {
    public companion object
}
