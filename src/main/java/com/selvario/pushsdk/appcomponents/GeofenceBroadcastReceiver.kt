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

internal class GeofenceBroadcastReceiver : BroadcastReceiver() {
    private val pushRepositoryLazy: Lazy<PushRepository> = KoinJavaComponent.inject(PushRepository::class.java)
    internal val pushRepository: PushRepository
        get() = pushRepositoryLazy.value
    private val scope = CoroutineScope(Dispatchers.IO)

    private fun handleGeofenceTrigger(geofencingEvent: GeofencingEvent) {
        // goAsync keeps the broadcast alive after onReceive returns, until the finally block calls
        // finish. Every path through the coroutine, including the early return for a bad
        // transition, reaches finish.
        val asyncAction = goAsync()
        val geofenceIds = geofencingEvent.triggeringGeofences?.map {
            (it as Geofence).requestId
        } ?: emptyList()

        // An empty ID list is only logged; the event still goes on to the repository.
        if (geofenceIds.isEmpty()) {
            PushLog.e("Geofence event triggered but geofence ID is empty")
        }

        scope.launch {
            try {
                // Transition 1 is an enter event, 2 an exit event
                val transition = geofencingEvent.geofenceTransition
                if (!(transition == 1 || transition == 2)) {
                    PushLog.e("Invalid type transition $transition")
                    return@launch
                }
                // With no triggering location nothing is reported, but finish still runs.
                geofencingEvent.triggeringLocation?.let {
                    val location = LatLng(it.latitude, it.longitude)
                    val geoToLog = geofenceIds
                    if (transition == 2) {
                        pushRepository.handleGeofenceExit(location, geoToLog)
                    } else {
                        pushRepository.handleGeofenceEntered(location, geoToLog)
                    }
                }
            } finally {
                asyncAction.finish()
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && intent.action == "pushsdk.action.ACTION_GEOFENCE_EVENT") {
            // The library reads the error code, the transition, the marshalled geofences and the
            // triggering location from the intent. With neither a geofence list nor an error code,
            // no event is built and the intent is ignored.
            val event: GeofencingEvent? = GeofencingEvent.fromIntent(intent)
            if (event != null) {
                // Error events are only logged and never reach the repository.
                if (event.hasError()) {
                    val errorMessage = when (event.errorCode) {
                        1000 -> "GEOFENCE_NOT_AVAILABLE"
                        1001 -> "GEOFENCE_TOO_MANY_GEOFENCES"
                        1002 -> "GEOFENCE_TOO_MANY_PENDING_INTENTS"
                        1004 -> "GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION"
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
