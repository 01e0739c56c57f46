/*
 * Declares a single check of whether a network connection is available.
 */
package com.selvario.pushsdk.business

interface ConnectivityStatus {
    fun isNetworkAvailable(): Boolean
}
