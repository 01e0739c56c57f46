/*
 * Handles a share-clip broadcast by rebuilding a ClipScope from the intent's extras and launching,
 * through the app component's datasource manager, a task that passes the intent and scope to the
 * datasource's shareClip.
 */
package com.torsano.device.clip.share

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.torsano.data.datasource.ClipScope
import com.torsano.di.ScopeHandle

import com.torsano.di.ServiceLocator

import com.torsano.di.ViewModelScopeProvider

internal class ShareClipBroadcastReceiver : BroadcastReceiver() {

    private val logger = ScopeHandle(name = "ClipShareBroadcastReceiver")

    override fun onReceive(context: Context?, intent: Intent) {
        // requireNotNull throws IllegalArgumentException from onReceive when this extra is
        // missing.
        val scopeType =
            requireNotNull(intent.getStringExtra("ARG_SCOPE_TYPE")) {
                "Intent missing required extra: [scopeType] ARG_SCOPE_TYPE"
            }
        // A null scope drops the broadcast without any action.
        val scope =
            ViewModelScopeProvider.fromIntent<ClipScope>(intent, scopeType) ?: return
        ServiceLocator
            .requireAppComponent()
            .datasourceManager()
            .launch(logger, scope) { datasource ->
                datasource.shareClip(intent, scope)
            }
    }
}
