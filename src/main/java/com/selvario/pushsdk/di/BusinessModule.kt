/*
 * Registers the SDK's dependency graph with Koin: Android system services, business components and
 * WorkManager workers. Koin runs each lambda only when its type is first requested. A `single`
 * entry then keeps that one instance for the life of the container, while a `factory` entry builds
 * a new one on each request. Each lambda passes its Scope (`this`) and its ParametersHolder (`it`)
 * to a top-level definition function, so the construction logic sits outside the module. The
 * module must be loaded into a Koin start-up that registered an Android context, because the
 * `androidContext()` and `androidApplication()` calls throw without one.
 */
package com.selvario.pushsdk.di

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.selvario.pushsdk.business.BrowserService
import com.selvario.pushsdk.business.ButtonClickEventBus
import com.selvario.pushsdk.business.ConnectivityStatus
import com.selvario.pushsdk.business.DeviceInfoProvider
import com.selvario.pushsdk.business.EventRepository
import com.selvario.pushsdk.business.GeofenceEntryWorker
import com.selvario.pushsdk.business.GeofenceExitWorker
import com.selvario.pushsdk.business.GeofenceManager
import com.selvario.pushsdk.business.GeofenceTriggeredEvent
import com.selvario.pushsdk.business.LocationProvider
import com.selvario.pushsdk.business.MetadataProvider
import com.selvario.pushsdk.business.NotificationBitmapService
import com.selvario.pushsdk.business.NotificationChannelProvider
import com.selvario.pushsdk.business.NotificationDownloadEventWorker
import com.selvario.pushsdk.business.NotificationIdGenerator
import com.selvario.pushsdk.business.NotificationPendingIntentProvider
import com.selvario.pushsdk.business.NotificationPendingResultHandler
import com.selvario.pushsdk.business.NotificationRemoteViewFactory
import com.selvario.pushsdk.business.NotificationVideoService
import com.selvario.pushsdk.business.PersonalisationWorker
import com.selvario.pushsdk.business.PolygonEntryWorker
import com.selvario.pushsdk.business.PolygonExitWorker
import com.selvario.pushsdk.business.PushAnalyticsEventBus
import com.selvario.pushsdk.business.PushMessageRepository
import com.selvario.pushsdk.business.PushMessageWorker
import com.selvario.pushsdk.business.PushNotificationBuilder
import com.selvario.pushsdk.business.PushNotificationManager
import com.selvario.pushsdk.business.PushRepository
import com.selvario.pushsdk.business.SendNotificationReceivedWorker
import com.selvario.pushsdk.business.SendSessionEventWorker
import com.selvario.pushsdk.business.SendUserPreferencesWorker
import com.selvario.pushsdk.business.SubscribeTagWorker
import com.selvario.pushsdk.business.UnsubscribeTagWorker
import com.selvario.pushsdk.business.WebViewBridgeService
import com.selvario.pushsdk.common.ConnectionTypeProvider
import com.selvario.pushsdk.common.FileUtilsService
import com.selvario.pushsdk.common.LocaleProvider
import com.selvario.pushsdk.common.PermissionManager
import com.selvario.pushsdk.common.PushScheduler
import com.selvario.pushsdk.datasource.network.entity.Metadata
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.dsl.worker
import com.google.android.gms.location.LocationServices
import org.koin.dsl.module
import coil.ImageLoader
import com.google.gson.Gson
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.GeofencingClient

/**
 * Module for initializing all business logic classes.
 */
internal val businessModule = module {
    // Factories and singletons
    factory { gsonDefinition(this, it) }
    // androidApplication() needs the context given to Koin to be an Application, unlike the
    // androidContext() calls below. The cast to a non-null type throws if the service lookup
    // returns null, so a failed lookup surfaces at first resolution.
    single { androidApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }
    single { androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
    // Declared as a factory, so each request performs a new getSystemService lookup and cast
    // instead of reusing one cached TelephonyManager as the neighbouring singles do.
    factory { androidContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager }
    single { androidContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager }
    single { androidContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
    single { androidContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    single { androidContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager }
    // The GeofencingClient is built directly from the Play Services location API and cached as a
    // single, so every component that resolves GeofencingClient shares this one instance.
    single { LocationServices.getGeofencingClient(androidContext()) }
    // From here on, each entry is bound to the return type of its definition function, and that is
    // the type other components must request to receive it.
    single { locationClientDefinition(this, it) }
    single { locationProviderDefinition(this, it) }
    single { connectivityStatusDefinition(this, it) }
    single { deviceInfoProviderDefinition(this, it) }
    single { activityManagerDefinition(this, it) }
    single { connectionTypeProviderDefinition(this, it) }
    single { notificationPendingResultHandlerDefinition(this, it) }
    single { notificationIdGeneratorDefinition(this, it) }
    single { notificationChannelProviderDefinition(this, it) }
    single { imageLoaderDefinition(this, it) }
    single { pushChannelBuilderDefinition(this, it) }
    single { notificationRemoteViewFactoryDefinition(this, it) }
    // Each definition resolves what it needs from the scope when the singleton is first created,
    // not in declaration order. Every such type must be defined in a loaded module or resolution
    // throws.
    single { pushNotificationBuilderDefinition(this, it) }
    // Both event buses are singles, so the publishers and subscribers resolved from this container
    // share one bus instance; a factory here would give each consumer its own bus.
    single { pushAnalyticsEventBusDefinition(this, it) }
    single { buttonClickEventBusDefinition(this, it) }
    single { geofenceManagerDefinition(this, it) }
    single { PushNotificationManagerDefinition(this, it) }
    single { PushRepositoryDefinition(this, it) }
    single { EventRepositoryDefinition(this, it) }
    single { AudioManagerDefinition(this, it) }
    single { BrowserServiceDefinition(this, it) }
    single { FileUtilsServiceDefinition(this, it) }
    single { NotificationPendingIntentProviderDefinition(this, it) }
    single { NotificationBitmapServiceDefinition(this, it) }
    // The explicit type argument binds the result as Metadata.Permissions. As a factory, it is
    // rebuilt on every request, so each consumer gets a fresh object rather than a shared one.
    factory<Metadata.Permissions> { MetadataPermissionsDefinition(this, it) }
    single { PermissionManagerDefinition(this, it) }
    single { LocaleProviderDefinition(this, it) }
    single { MetadataProviderDefinition(this, it) }
    single { SdkComponentProvider(this, it) }
    single { WorkEnqueuerDefinition(this, it) }
    // Constraints is cached as a single, so every consumer that resolves it receives the same
    // object built on the first request.
    single { ConstraintsDefinition(this, it) }
    single { PushSchedulerDefinition(this, it) }
    single { PushMessageRepositoryDefinition(this, it) }
    // Both services are declared with single, so each is built once per container and reused by
    // every component that requests it.
    single { WebViewBridgeServiceFactory(this, it) }
    single { NotificationVideoServiceFactory(this, it) }

    // Workers
    worker { PushMessageWorkerFactory(this, it) }
    // In these worker lambdas, it holds the WorkerParameters that Koin's WorkManager factory
    // passes in. They are not looked up in the module.
    worker { SendSessionEventWorkerFactory(this, it) }
    // Koin's WorkManager factory calls each worker definition when WorkManager starts a job of
    // that class, so a new worker is produced per run rather than cached.
    worker { SendUserPreferencesWorkerFactory(this, it) }
    worker { UnsubscribeTagWorkerFactory(this, it) }
    worker { SubscribeTagWorkerFactory(this, it) }
    worker { GeofenceTriggeredEventFactory(this, it) }
    worker { NotificationDownloadEventWorkerFactory(this, it) }
    worker { SendNotificationReceivedWorkerFactory(this, it) }
    worker { PolygonEntryWorkerFactory(this, it) }
    worker { PolygonExitWorkerFactory(this, it) }
    // WorkerParameters comes from the worker factory; every other parameter needs a definition
    // here.
    worker { GeofenceEntryWorkerFactory(this, it) }
    // Entry and exit workers are registered separately, and each is resolved by its own class name
    // when WorkManager instantiates it.
    worker { GeofenceExitWorkerFactory(this, it) }
    // PersonalisationWorker is registered the same way; any worker class without an entry here is
    // not created through this module.
    worker { PersonalisationWorkerFactory(this, it) }
}
