/*
 * Turns Play Services Task callbacks into suspending calls. The coroutine suspends until the task
 * succeeds, fails or is cancelled, then resumes with the result or throws the error. awaitVoid
 * does the same for Task<Void> and resumes with Unit.
 */
package com.selvario.pushsdk.common.extentions

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun <TResult> Task<TResult>.await(): TResult {
    return suspendCoroutine { cont ->
        addOnSuccessListener { result ->
            cont.resume(result)
        }
        addOnFailureListener { error ->
            cont.resumeWithException(error)
        }
        // Cancellation reaches the caller as a thrown CancellationException rather than as a
        // returned value.
        addOnCanceledListener {
            cont.resumeWithException(CancellationException("Task was cancelled"))
        }
    }
}

suspend fun Task<Void>.awaitVoid() {
    return suspendCoroutine { cont ->
        addOnSuccessListener {
            cont.resume(Unit)
        }
        addOnFailureListener { error ->
            cont.resumeWithException(error)
        }
        addOnCanceledListener {
            cont.resumeWithException(CancellationException("Task was cancelled"))
        }
    }
}
