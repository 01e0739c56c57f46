/*
 * Takes share broadcasts and hands each one, wrapped in a ShareStoryAction built from the intent,
 * to the scope that the intent names. Each receiver instance uses one scope handle and releases it
 * when the receiver is finalized.
 */
package com.torsano.device.sharing

import com.torsano.data.datasource.ShareStoryAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.torsano.di.ServiceLocator
import com.torsano.di.ScopeHandleFactory
import com.torsano.di.ViewModelScopeProvider

class ShareStoryBroadcastReceiver : BroadcastReceiver() {
    @JvmField
    val scopeLazy = lazy(ScopeHandleFactory.scopeHandle)

    override fun onReceive(context: Context?, intent: Intent) {
        // A missing ARG_SCOPE_TYPE extra throws IllegalArgumentException, and a scope that scopeOf
        // cannot resolve leaves the broadcast unhandled.
        val scopeType = requireNotNull(intent.getStringExtra("ARG_SCOPE_TYPE")) {
            "Intent missing required extra: [scopeType] ARG_SCOPE_TYPE"
        }

        ViewModelScopeProvider
            .scopeOf(intent, scopeType)
            ?.let {
                ServiceLocator.requireAppComponent().appComponent().subscribe(
                    scopeLazy.value,
                    it,
                    ShareStoryAction(4, intent)
                )
            }
    }

    protected fun finalize() {
        ServiceLocator.requireAppComponent().appComponent().releaseScope(scopeLazy.value)
    }
}
