/*
 * Routes every logging call straight to Timber, so nothing is output until init has planted a
 * tree.
 */
package com.selvario.pushsdk.common

import timber.log.Timber

object PushLog : Logging {
    override fun init(isDebug: Boolean, internal: Boolean) {
        // With both flags false no tree is planted and later calls log nothing; internal takes
        // precedence, so isDebug=true with internal=true plants InternalDebugTree.
        if (isDebug || internal) {
            // Timber keeps every planted tree, so calling init again adds another one and
            // duplicates output.
            Timber.plant(if (internal) InternalDebugTree else PublicDebugTree)
        }
    }

    override fun d(message: String, vararg args: Any?) {
        Timber.d(message, *args)
    }

    override fun e(message: String, vararg args: Any?) {
        Timber.e(message, *args)
    }

    override fun i(message: String, vararg args: Any?) {
        Timber.i(message, *args)
    }

    override fun v(message: String, vararg args: Any?) {
        Timber.v(message, *args)
    }

    override fun w(message: String, vararg args: Any?) {
        Timber.w(message, *args)
    }

    override fun d(throwable: Throwable) {
        Timber.d(throwable)
    }

    override fun v(throwable: Throwable) {
        Timber.v(throwable)
    }

    override fun i(throwable: Throwable) {
        Timber.i(throwable)
    }

    override fun w(throwable: Throwable) {
        Timber.w(throwable)
    }

    override fun e(throwable: Throwable) {
        Timber.e(throwable)
    }
}
