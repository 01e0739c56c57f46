package com.torsano.data.services

import android.util.Log

/** The SDK's log: writes to logcat while the host has turned logging on (errors always). */
class LoggingService {
    @Volatile
    var enableLogging: Boolean = false

    fun log(message: String, tag: String) = info(message, tag)

    fun info(message: String, tag: String) {
        if (enableLogging) Log.i(tag, message)
    }

    fun debug(message: String, tag: String) {
        if (enableLogging) Log.d(tag, message)
    }

    fun v(message: String, tag: String) {
        if (enableLogging) Log.v(tag, message)
    }

    fun error(message: String, tag: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
