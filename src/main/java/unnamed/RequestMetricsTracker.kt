/*
 * Measures how long a tracked request takes and records its outcome in a shared RequestRecorder.
 * Built through the other constructor, it instead keeps a set of tracked values and sets a flag
 * when they change. onSuccess and onFailure take the elapsed time from startTime with
 * SystemClock.elapsedRealtime and log the request when logging is on. Unless the recorder is
 * disabled, they store a RequestRecord keyed by the RequestInfo and notify the recorder's
 * listener. All of this happens under the recorder's lock, so concurrent callbacks update it one
 * at a time.
 */
package unnamed

import android.os.SystemClock

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

internal class RequestMetricsTracker : RequestListener {

    /**
     * These untyped fields hold different types depending on the constructor, and each method
     * casts them back to the types it expects.
     */
    var request: Any?

    var requestInfo: Any?

    var label: Any?

    var params: Any?

    var config: Any?

    val stateHolder: Any

    /**
     * Durations are measured against this value, so it must be an elapsedRealtime reading; the
     * first constructor sets it to 0.
     */
    var startTime: Long

    constructor(
        request: TrackedElement,
        requestInfo: TrackedStyle,
        label: TrackedLayout,
        params: TrackedHandler,
        config: Any?,
    ) {
        this.request = request
        this.requestInfo = requestInfo
        this.label = label
        this.params = params
        this.config = config
        // updateState reads stateHolder as tk7, while onSuccess and onFailure read it as the
        // RequestRecorder from the second constructor.
        stateHolder = lo8.p(true)
        startTime = 0L
    }

    constructor(
        recorder: RequestRecorder,
        startTime: Long,
        request: RequestContext,
        requestInfo: RequestInfo,
        label: String,
        params: ReportBuilder,
        config: RequestConfig,
    ) {
        this.startTime = startTime
        this.request = request
        this.requestInfo = requestInfo
        this.label = label
        this.params = params
        this.config = config
        stateHolder = recorder
    }

    override fun onSuccess(response: Any?) {
        val recorder = stateHolder as RequestRecorder
        val durationMillis = SystemClock.elapsedRealtime() - startTime
        synchronized(recorder) {
            if (recorder.loggingEnabled) {
                recorder.eventLogger.logRequest(
                    request as RequestContext,
                    requestInfo as RequestInfo,
                    0,
                    null,
                    durationMillis
                )
            }
            // A disabled recorder still logs, but it keeps no record and calls no listener;
            // returning here also releases the lock.
            if (recorder.disabled) return
            val requestInfo = requestInfo as RequestInfo
            val alreadyTrackedAsFailure =
                synchronized(recorder) { recorder.requests[requestInfo]?.status == 8 }
            // An existing record with status 8 keeps its status and only gets the new duration.
            // Otherwise a new record with status 0 and no HTTP code replaces any earlier one.
            if (alreadyTrackedAsFailure) {
                recorder.requests[requestInfo]!!.durationMillis = durationMillis
            } else {
                recorder.requests[requestInfo] =
                    RequestRecord(label as String, requestInfo.sourceName, 0, durationMillis, null)
            }
            recorder.listener.onRequestFinished(requestInfo, durationMillis, null, true)
        }
    }

    override fun onFailure(throwable: Throwable) {
        val recorder = stateHolder as RequestRecorder
        val durationMillis = SystemClock.elapsedRealtime() - startTime
        // Each exception type maps to a fixed status: timeout 2, skipped 3, cancelled 4, dropped
        // 5, anything else 6. A RequestException gets 1 when its converted error code is 3, and 6
        // otherwise.
        val status: Int
        val httpResponseCode: Int?
        when (throwable) {
            is TimeoutException -> {
                httpResponseCode = null
                status = 2
            }

            is RequestSkippedException -> {
                httpResponseCode = null
                status = 3
            }

            is CancellationException -> {
                httpResponseCode = null
                status = 4
            }

            is RequestDroppedException -> {
                httpResponseCode = null
                status = 5
            }

            is RequestException -> {
                val responseError = ErrorConverter.fromThrowable(throwable)
                status = if (responseError.code == 3) 1 else 6
                // The HTTP code is kept only when the recordErrorCode flag is on and the exception
                // is a DetailedRequestException carrying error info.
                val httpResponse =
                    if (FeatureFlag.instance.store.get(FlagKey.recordErrorCode) as Boolean && throwable is DetailedRequestException) {
                        throwable.errorInfo
                    } else {
                        null
                    }
                httpResponseCode = httpResponse?.code
            }

            else -> {
                httpResponseCode = null
                status = 6
            }
        }
        synchronized(recorder) {
            if (recorder.loggingEnabled) {
                recorder.eventLogger.logRequest(
                    request as RequestContext,
                    requestInfo as RequestInfo,
                    status,
                    throwable as? DetailedRequestException,
                    durationMillis
                )
            }
            // Failure reports go out before the disabled check, so they are sent even when the
            // recorder keeps no records.
            if (FeatureFlag.instance.store.get(FlagKey.sendFailureReports) as Boolean) {
                val requestInfo = requestInfo as RequestInfo
                recorder.reportSender.send(
                    (params as ReportBuilder)
                        .build(config as RequestConfig, requestInfo, false, "", "", requestInfo.url, null, null),
                    requestInfo.reportKey
                )
            }
            if (recorder.disabled) return
            val requestInfo = requestInfo as RequestInfo
            recorder.requests[requestInfo] =
                RequestRecord(label as String, requestInfo.sourceName, status, durationMillis, httpResponseCode)

            // Errors caused outside the ads SDK are reported with code 13
            var error = ErrorConverter.fromThrowable(throwable)
            val code = error.code
            // For example, a code 0 error whose cause has a domain other than the ads one is
            // converted again from a DetailedRequestException built with code 13 and that cause.
            // Errors without a cause pass through unchanged.
            if (code == 3 || code == 0) {
                val original = error.cause
                if (original != null && original.domain != "com.google.android.gms.ads") {
                    error = ErrorConverter.fromThrowable(DetailedRequestException(13, original))
                }
            }

            recorder.listener.onRequestFinished(requestInfo, durationMillis, error, false)
        }
    }

    /**
     * The defaults keep the current values, so callers pass only what changes. When request
     * differs by identity, or requestInfo or params by equality, the new values are stored and the
     * state is set to true.
     */
    fun updateState(
        request: TrackedElement = this.request as TrackedElement,
        requestInfo: TrackedStyle = this.requestInfo as TrackedStyle,
        params: TrackedHandler = this.params as TrackedHandler,
    ) {
        val label = this.label as TrackedLayout
        val config = this.config
        val state = stateHolder as tk7<Boolean>
        if (request === this.request && requestInfo == this.requestInfo && label == this.label && params == this.params) {
            if (config != this.config) {
                this.config = config
                state.value = true
            }
            return
        }
        this.request = request
        this.requestInfo = requestInfo
        this.label = label
        this.params = params
        state.value = true
    }
}
