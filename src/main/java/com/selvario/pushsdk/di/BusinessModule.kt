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
import org.koin.androidx.workmanager.dsl.workerOf
import org.koin.dsl.module
import unnamed.ao1
import unnamed.ft4
import unnamed.gib
import unnamed.h94
import unnamed.j87
import unnamed.wt3
import unnamed.xy3

/**
 * Module for initializing all business logic classes.
 */
internal val businessModule = module {
    // Factories and singletons
    factory { h94(androidContext()) }
    // androidApplication() only works when Koin was started with an Application context; the other
    // services here accept any androidContext(). The cast throws if getSystemService returns null,
    // so a missing service fails when first resolved rather than later at a call site.
    single { androidApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }
    single { androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
    // Unlike the other system services, this is a factory, so every injection does a fresh
    // getSystemService lookup instead of sharing one instance.
    factory { androidContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager }
    single { androidContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager }
    single { androidContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
    single { androidContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    single { androidContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager }
    single { xy3(androidContext()) }
    single { wt3(androidContext()) }
    single { LocationProvider(androidContext()) }
    single { ConnectivityStatus() }
    single { DeviceInfoProvider(androidContext()) }
    // Fully qualified because the SDK class shares its simple name with the imported
    // android.app.ActivityManager.
    single { com.selvario.pushsdk.business.ActivityManager(androidContext()) }
    single { ConnectionTypeProvider(androidContext()) }
    single { NotificationPendingResultHandler(androidContext()) }
    single { NotificationIdGenerator() }
    single { NotificationChannelProvider(androidContext(), get()) }
    single { ft4(androidContext()) }
    single { j87(androidContext()) }
    single { NotificationRemoteViewFactory(androidContext()) }
    // Each get() is resolved by the constructor parameter's type when the singleton is first
    // created, not in declaration order. Every such type must be defined in a loaded module or
    // resolution throws.
    single { PushNotificationBuilder(androidContext(), get(), get(), get(), get()) }
    single { PushAnalyticsEventBus(androidContext(), get(), get(), get()) }
    single { ButtonClickEventBus(androidContext(), get(), get()) }
    single { GeofenceManager(androidContext(), get()) }
    single { PushNotificationManager(androidContext(), get()) }
    single { PushRepository(androidContext(), get(), get(), get(), get()) }
    single { EventRepository(androidContext(), get(), get()) }
    // Fully qualified because the SDK class shares its simple name with the imported
    // android.media.AudioManager.
    single { com.selvario.pushsdk.business.AudioManager(androidContext(), get(), get(), get(), get()) }
    single { BrowserService(androidContext()) }
    single { FileUtilsService(androidContext(), get()) }
    single { NotificationPendingIntentProvider(androidContext(), get()) }
    single { NotificationBitmapService(get(), androidContext(), get()) }
    // A factory, so every injection asks the MetadataProvider singleton again instead of keeping
    // the first result.
    factory<Metadata.Permissions> { get<MetadataProvider>().getPermissions() }
    single { PermissionManager(androidContext()) }
    single { LocaleProvider(androidContext()) }
    single { MetadataProvider(androidContext(), get(), get(), get(), get(), get()) }
    single { ao1(androidContext()) }
    single { gib(androidContext()) }
    single { PushScheduler(androidContext()) }
    single { PushMessageRepository(androidContext(), get()) }
    single { WebViewBridgeService(androidContext()) }
    single { NotificationVideoService(androidContext(), get(), get()) }

    // Workers
    worker { PushMessageWorker(androidContext(), it.get()) }
    // In these worker lambdas, it.get() takes the WorkerParameters that Koin's WorkManager factory
    // passes in. It is not looked up in the module.
    worker { SendSessionEventWorker(androidContext(), it.get()) }
    worker { SendUserPreferencesWorker(androidContext(), it.get()) }
    worker { UnsubscribeTagWorker(androidContext(), it.get()) }
    worker { SubscribeTagWorker(androidContext(), it.get()) }
    worker { GeofenceTriggeredEvent(androidContext(), it.get()) }
    worker { NotificationDownloadEventWorker(androidContext(), it.get()) }
    worker { SendNotificationReceivedWorker(androidContext(), it.get()) }
    worker { PolygonEntryWorker(androidContext(), it.get()) }
    worker { PolygonExitWorker(androidContext(), it.get()) }
    // workerOf fills each constructor parameter by type. WorkerParameters comes from the worker
    // factory; every other parameter needs a definition here.
    workerOf(::GeofenceEntryWorker)
    workerOf(::GeofenceExitWorker)
    workerOf(::PersonalisationWorker)
}
