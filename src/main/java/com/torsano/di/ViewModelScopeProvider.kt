package com.torsano.di

import com.torsano.data.services.LoggingService

/** Logs the SDK's lifecycle events under one tag. */
internal object ViewModelScopeProvider {
    fun log(logger: LoggingService, message: String) = logger.log(message, "Storyteller")
}
