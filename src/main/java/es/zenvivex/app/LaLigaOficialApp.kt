package es.zenvivex.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.selvario.pushsdk.ConnectionType
import com.selvario.pushsdk.PushConfig
import com.selvario.pushsdk.PushSDK
import javax.inject.Inject
import unnamed.AppPreferences
import unnamed.AppSession
import unnamed.DataStoreEntitlementsChecker
import unnamed.Telemetry

/**
 * The current app's Application. Hilt's generated component can't be had in this build, so the
 * app keeps the one instance of each injected type itself and sets an activity's @Inject fields
 * just before its onCreate runs (onActivityPreCreated), as Hilt's generated base class would.
 */
class LaLigaOficialApp : Application() {

    lateinit var singletons: Map<Class<*>, Any>
        private set

    override fun onCreate() {
        super.onCreate()
        // The push SDK: Koin with its modules, WorkManager's worker factory, the session observer.
        // It starts before anything asks for WorkManager. The key and secret below are
        // placeholders; they go out as its x-api-key / x-api-secret headers.
        PushSDK.init(
            this,
            PushConfig(
                apiKey = "app-key",
                apiSecret = "app-secret",
                appVersion = "1.0",
                downloadConnectionType = ConnectionType.ALL,
                enableDebug = false,
                trackLocation = false,
                enableGeofence = false,
            ),
        )
        // FCM's token for this device goes to the push SDK; a failed fetch is dropped.
        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) task.result?.let { PushSDK.setFCMToken(it) }
        }
        val appPreferences = AppPreferences(this)
        singletons = mapOf(
            AppPreferences::class.java to appPreferences,
            Telemetry::class.java to Telemetry(),
            AppSession::class.java to AppSession(),
            DataStoreEntitlementsChecker::class.java to DataStoreEntitlementsChecker(this),
        )
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) = inject(activity)
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** Sets each @Inject field of target and of its superclasses to the app's instance of its type. */
    fun inject(target: Any) {
        var type: Class<*>? = target.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (!field.isAnnotationPresent(Inject::class.java)) continue
                val value = singletons[field.type]
                    ?: throw IllegalStateException("${type.name}.${field.name}: nothing provides ${field.type.name}")
                field.isAccessible = true
                field.set(target, value)
            }
            type = type.superclass
        }
    }
}
