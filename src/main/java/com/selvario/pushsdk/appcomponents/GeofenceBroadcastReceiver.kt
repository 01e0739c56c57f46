package com.selvario.pushsdk.appcomponents

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Parcel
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
            // -1 marks an absent extra, both here and for the transition.
            val errorCode = intent.getIntExtra("gms_error_code", -1)
            var transition = intent.getIntExtra("com.google.android.location.intent.extra.transition", -1)
            // Only the known transition types are kept, anything else is treated as missing
            if (transition != -1 && transition != 1 && transition != 2 && transition != 4 && transition != 8) {
                transition = -1
            }

            @Suppress("UNCHECKED_CAST") val geofenceObject = intent.getSerializableExtra(
                "com.google.android.location.intent.extra.geofence_list"
            ) as ArrayList<*>?

            // Each geofence is delivered as a marshalled parcel
            var geofence: List<Geofence>? = null
            if (geofenceObject != null) {
                geofence = ArrayList(geofenceObject.size)
                for (i in 0 until geofenceObject.size) {
                    // Each list element must be a byte array. The parcel is rewound to 0 after
                    // unmarshall, because reading starts at the current position, which is left at
                    // the end.
                    val bytes = geofenceObject[i] as ByteArray
                    val parcel = Parcel.obtain()
                    parcel.unmarshall(bytes, 0, bytes.size)
                    parcel.setDataPosition(0)
                    val data = Geofence.CREATOR.createFromParcel(parcel)
                    // Recycling happens only after createFromParcel has read the data.
                    parcel.recycle()
                    (geofence as ArrayList<Geofence>).add(data)
                }
            }

            val triggerLocation =
                intent.getParcelableExtra<Location>("com.google.android.location.intent.extra.triggering_location")
            var event: GeofencingEvent? = null

            // With neither a geofence list nor an error code, no event is built and the intent is
            // ignored.
            if (geofence != null || errorCode != -1) {
                event = GeofencingEvent(errorCode, transition, geofence, triggerLocation)
            }
            if (event != null) {
                // Error events are only logged and never reach the repository.
                if (event.errorCode != -1) {
                    val errorMessage = when (event.errorCode) {
                        1000 -> "GEOFENCE_NOT_AVAILABLE"
                        1001 -> "GEOFENCE_TOO_MANY_GEOFENCES"
                        1002 -> "GEOFENCE_TOO_MANY_PENDING_INTENTS"
                        1004 -> "GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION"
                        else -> GeofenceStatusCodes.describe(event.errorCode)
                    }
                    PushLog.e(errorMessage)
                } else {
                    handleGeofenceTrigger(event)
                }
            }
        }
    }
}
