/*
 * Receives geofence broadcasts from Google Play location services and passes enter and exit
 * transitions to PushRepository, along with the triggering location and the IDs of the geofences
 * involved. onReceive keeps only intents whose action is
 * GeofenceManagerImpl.ACTION_GEOFENCE_EVENT. It logs error events by status name and hands every
 * other event to handleGeofenceTrigger. That method calls goAsync so the broadcast stays pending
 * while a coroutine on the IO dispatcher makes the repository call, and it finishes the pending
 * result in a finally block.
 */
package com.selvario.pushsdk.appcomponents

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.selvario.pushsdk.business.PushRepository
import com.selvario.pushsdk.common.PushLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.selvario.pushsdk.business.GeofenceManagerImpl

internal class GeofenceBroadcastReceiver : BroadcastReceiver() {
    /**
     * Koin resolves this on the first read of pushRepository, which happens inside the coroutine,
     * so the lookup runs on an IO thread rather than in onReceive.
     */
    private val pushRepositoryLazy: Lazy<PushRepository> = KoinJavaComponent.inject(PushRepository::class.java)
    internal val pushRepository: PushRepository
        get() = pushRepositoryLazy.value
    private val scope = CoroutineScope(Dispatchers.IO)

    private fun handleGeofenceTrigger(geofencingEvent: GeofencingEvent) {
        // This must be taken on the thread running onReceive before that method returns. Every
        // exit of the launched block below reaches finish, including the early return for an
        // unknown transition.
        val asyncAction = goAsync()
        // Each triggering geofence adds its requestId, so three triggered fences give a
        // three-element list. A null list becomes empty.
        val geofenceIds = geofencingEvent.triggeringGeofences?.map {
            it.requestId
        } ?: emptyList()

        // An empty list is only logged, and the repository is still called with it.
        if (geofenceIds.isEmpty()) {
            PushLog.e("Geofence event triggered but geofence ID is empty")
        }

        scope.launch {
            try {
                // Transition 1 is an enter event, 2 an exit event
                val transition = geofencingEvent.geofenceTransition
                if (!(transition == Geofence.GEOFENCE_TRANSITION_ENTER || transition == Geofence.GEOFENCE_TRANSITION_EXIT)) {
                    PushLog.e("Invalid type transition $transition")
                    return@launch
                }
                // Without a triggering location neither repository method is called, but finish
                // still runs.
                geofencingEvent.triggeringLocation?.let {
                    val location = LatLng(it.latitude, it.longitude)
                    if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                        pushRepository.handleGeofenceExit(location, geofenceIds)
                    } else {
                        pushRepository.handleGeofenceEntered(location, geofenceIds)
                    }
                }
            } finally {
                asyncAction.finish()
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && intent.action == GeofenceManagerImpl.ACTION_GEOFENCE_EVENT) {
            // The library reads the error code, the transition, the marshalled geofences and the
            // triggering location from the intent. With neither a geofence list nor an error code,
            // no event is built and the intent is ignored.
            val event: GeofencingEvent? = GeofencingEvent.fromIntent(intent)
            if (event != null) {
                if (event.hasError()) {
                    // The four listed codes are logged under their constant names, and any other
                    // code goes through getStatusCodeString.
                    val errorMessage = when (event.errorCode) {
                        GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> "GEOFENCE_NOT_AVAILABLE"
                        GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> "GEOFENCE_TOO_MANY_GEOFENCES"
                        GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> "GEOFENCE_TOO_MANY_PENDING_INTENTS"
                        GeofenceStatusCodes.GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION -> "GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION"
                        else -> GeofenceStatusCodes.getStatusCodeString(event.errorCode)
                    }
                    PushLog.e(errorMessage)
                } else {
                    handleGeofenceTrigger(event)
                }
            }
        }
    }
}
