/*
 * Defines the public surface of the push SDK: reading and setting token, customer and device
 * identifiers, setup through init, tag and personalisation calls, and handling of incoming push
 * payloads and in-app messages. Outcomes come back through PushSDKResponse callbacks, plain lambda
 * completion handlers, or the pushEvent LiveData.
 */
package com.selvario.pushsdk

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import com.selvario.pushsdk.business.data.PushEvent

interface PushSDKApi {
    fun getFCMToken(): String?
    fun setFCMToken(token: String)
    fun getCustomerId(): String?
    fun setCustomerId(customerId: String)
    fun getDeviceId(): String?
    val allPersonalisations: Map<String, String?>
    val pushEvent: LiveData<PushEvent>

    /**
     * A Kotlin call passing only application and config resolves to the two-argument overload
     * below, because it needs no default, so the default theme here applies only when callers pick
     * this overload explicitly.
     */
    fun init(application: Application, config: PushConfig, theme: PushTheme = PushTheme())
    fun init(application: Application, config: PushConfig)
    fun registerClient()
    fun requestGeofencePermission(activity: Activity)
    /**
     * createTag and deleteTag report through a nullable-string lambda that defaults to doing
     * nothing, while subscribeTag and unsubscribeTag need a PushSDKResponse.
     */
    fun createTag(tag: String, apiCompletionHandler: (response: String?) -> Unit = { _ -> })
    fun subscribeTag(tag: String, response: PushSDKResponse<String>)
    fun unsubscribeTag(tag: String, response: PushSDKResponse<String>)
    fun deleteTag(tag: String, apiCompletionHandler: (response: String?) -> Unit = { _ -> })
    fun updatePersonalisationVariable(key: String, value: String, response: PushSDKResponse<String>)
    fun updatePersonalisationVariables(schema: Map<String, String>, response: PushSDKResponse<String>)
    fun isSelvarioMessage(data: Map<String, String>): Boolean
    fun handlePushMessage(data: Map<String, String>)
    fun handleNotification(root: String, replacements: String? = null)
    fun closeNotificationView()
    fun showInAppNotification(customIdentifier: String, response: PushSDKResponse<String>)
}
