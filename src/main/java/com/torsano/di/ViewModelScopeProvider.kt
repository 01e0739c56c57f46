package com.torsano.di

import android.content.Intent
import androidx.core.content.IntentCompat
import com.torsano.data.datasource.ClipScope
import com.torsano.data.services.LoggingService

/**
 * Finds the scope a broadcast of the SDK is about: the intent's ARG_SCOPE, whose kind (the scope
 * class's simple name) must be [scopeType]. Also logs the SDK's lifecycle events under one tag.
 */
internal object ViewModelScopeProvider {
    fun log(logger: LoggingService, message: String) = logger.log(message, "Storyteller")

    inline fun <reified T : ClipScope> fromIntent(intent: Intent, scopeType: String): T? =
        IntentCompat.getParcelableExtra(intent, "ARG_SCOPE", ClipScope::class.java)
            ?.takeIf { it.javaClass.simpleName == scopeType } as? T

    fun scopeOf(intent: Intent, scopeType: String): ClipScope? = fromIntent<ClipScope>(intent, scopeType)

    /** [value] within [min] and [max]; the tiles bound their measured sizes with it. */
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, maxOf(min, max))
}

/** Makes the handle a receiver holds its scope with. */
internal object ScopeHandleFactory {
    val scopeHandle = { ScopeHandle("ShareStoryBroadcastReceiver") }
}
