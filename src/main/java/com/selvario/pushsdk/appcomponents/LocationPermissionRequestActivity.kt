/*
 * Walks the user through location access: it asks for fine location, then checks the device
 * location settings through the Play services settings client, then asks for background location
 * on Android 10 and later. Control moves through callbacks rather than one call chain: permission
 * dialogs return at onRequestPermissionsResult, the settings check returns at the companion
 * handlers, and the resolution dialog returns through the registered launcher. Granted results
 * loop back to the settings check, so after background location is granted a second check sees
 * both permissions and closes the activity. Denials and cancelled resolutions end in finish().
 */
package com.selvario.pushsdk.appcomponents

import android.Manifest
import android.app.Activity
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.selvario.pushsdk.R
import com.selvario.pushsdk.common.PushLog
import androidx.appcompat.app.AppCompatActivity

private const val REQUEST_FOREGROUND_PERMISSIONS_REQUEST_CODE = 34

private const val REQUEST_BACKGROUND_PERMISSION_RESULT_CODE = 33

/**
 * Evaluated once when the file is loaded; below API 29 there is no separate background location
 * permission, so background access counts as granted along with the foreground one.
 */
private val runningBelowQ = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

class LocationPermissionRequestActivity : AppCompatActivity() {
    /**
     * Passes the result of the settings-resolution screen to the companion handler, together with
     * this activity so the handler can re-run the check or close it.
     */
    private val activityResultCallback: ActivityResultCallback<ActivityResult> =
        ActivityResultCallback { result ->
            handleSettingsResolutionResult(this, result)
        }

    /**
     * Registered as a field initializer so registration happens before the activity is started,
     * which the Activity Result API requires; showDeviceLocationSettings launches it to open the
     * system dialog.
     */
    private val locationSettingsLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            activityResultCallback
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestPermissions()
    }

    private fun foregroundAndBackgroundLocationPermissionApproved(): Boolean {
        return foregroundLocationApproved() && backgroundPermissionApproved()
    }

    private fun foregroundLocationApproved(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun backgroundPermissionApproved(): Boolean {
        if (runningBelowQ) {
            return true
        }
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Entry point and retry target: with both permissions already held it goes straight to the
     * settings check, otherwise it starts from the fine location request.
     */
    private fun requestPermissions() {
        if (foregroundAndBackgroundLocationPermissionApproved()) {
            checkDeviceLocationSettings()
            return
        }
        requestForegroundLocationPermissions()
    }

    private fun requestForegroundLocationPermissions() {
        // Reached when fine location is held but background is not, for example on API 29+ after
        // the user refused background access; the activity then closes instead of asking again.
        if (foregroundLocationApproved()) {
            finish()
            return
        }
        ActivityCompat.requestPermissions(
            this,
            kotlin.arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            REQUEST_FOREGROUND_PERMISSIONS_REQUEST_CODE
        )
    }

    /**
     * Its grant comes back through onRequestPermissionsResult like the foreground one, and that
     * success branch re-runs the settings check, which then finishes the activity.
     */
    private fun requestBackgroundLocationPermissions() {
        if (foregroundAndBackgroundLocationPermissionApproved()) {
            return
        }
        ActivityCompat.requestPermissions(
            this,
            kotlin.arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
            REQUEST_BACKGROUND_PERMISSION_RESULT_CODE
        )
    }

    /**
     * resolve is true on the first check and false after the user returns from the resolution
     * dialog, so a second failure shows the snackbar instead of reopening the dialog.
     */
    private fun checkDeviceLocationSettings(resolve: Boolean = true) {
        val locationRequest = LocationRequest.create()
        // 104: low-power priority
        locationRequest.setPriority(104)

        val settings = arrayListOf<LocationRequest>().apply {
            add(locationRequest)
        }

        val builder = LocationSettingsRequest.Builder().apply {
            addAllLocationRequests(settings)
        }
        val deviceLocationSettings = LocationServices.getSettingsClient(this)

        deviceLocationSettings.checkLocationSettings(builder.build())
            .addOnFailureListener {
                handleLocationSettingsFailure(resolve, this, it)
            }.addOnCompleteListener {
                handleLocationSettingsSuccess(this, it)
            }
    }

    /**
     * The indefinite snackbar stays until the user taps OK, which restarts the whole flow via
     * requestPermissions.
     */
    private fun showLocationRequiredError() {
        Snackbar.make(
            findViewById<View>(android.R.id.content)!!,
            resources.getText(R.string.location_required_error),
            Snackbar.LENGTH_INDEFINITE
        ).setAction(android.R.string.ok) {
            onLocationRequiredRetryClicked(
                this, it
            )
        }.show()
    }

    private fun showDeviceLocationSettings(exception: ResolvableApiException) {
        try {
            val intentSender = exception.status.resolution!!.intentSender
            val intentSenderRequest = IntentSenderRequest.Builder(intentSender).build()
            locationSettingsLauncher.launch(intentSenderRequest, null)
        } catch (sendException: IntentSender.SendIntentException) {
            PushLog.w("Error getting location settings resolution: " + sendException.message)
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        PushLog.d("onRequestPermissionResult")

        // An empty grant array, which comes from an interrupted request, counts as denial; both
        // request codes share this branch, and only the first grant is read because each request
        // asks for one permission.
        if (grantResults.isEmpty() || grantResults.first() == PackageManager.PERMISSION_DENIED) {
            PushLog.e("Location permission has been denied")
            finish()
        } else {
            checkDeviceLocationSettings()
        }
    }

    companion object {
        @JvmStatic
        private fun onLocationRequiredRetryClicked(
            activity: LocationPermissionRequestActivity,
            button: View
        ) {
            activity.requestPermissions()
        }

        @JvmStatic
        private fun handleLocationSettingsFailure(
            resolve: Boolean,
            activity: LocationPermissionRequestActivity,
            e: Exception
        ) {
            // Only a resolvable error on the first check opens the system dialog; anything else,
            // including a failure after a resolution, falls through to the snackbar.
            if (e is ResolvableApiException && resolve) {
                PushLog.e(e)

                // Below API 29 a resolvable failure closes the activity without offering the
                // dialog.
                if (!runningBelowQ) {
                    try {
                        activity.showDeviceLocationSettings(e)
                    } catch (sendEx: Exception) {
                        activity.finish()
                    }
                } else {
                    activity.finish()
                }
            } else {
                activity.showLocationRequiredError()
            }
        }

        @JvmStatic
        private fun handleLocationSettingsSuccess(
            activity: LocationPermissionRequestActivity,
            task: Task<*>
        ) {
            // Example on API 30: fine location is granted and settings pass but background is
            // missing, so background is requested; after that grant the check runs again, this
            // branch finds background approved and finishes.
            if (task.isSuccessful) {
                if (!activity.backgroundPermissionApproved()) {
                    activity.requestBackgroundLocationPermissions()
                } else {
                    activity.finish()
                }

                PushLog.d("Permissions are granted")
            }
        }

        @JvmStatic
        private fun handleSettingsResolutionResult(
            activity: LocationPermissionRequestActivity,
            v: ActivityResult
        ) {
            // RESULT_OK means the user accepted the settings change, so the check re-runs with
            // resolve false; any other result, such as cancelling, ends the activity.
            if (v.resultCode == Activity.RESULT_OK) {
                activity.checkDeviceLocationSettings(false)
                PushLog.d("checkDeviceLocationSettings")
            } else {
                activity.finish()
            }
        }
    }

}
