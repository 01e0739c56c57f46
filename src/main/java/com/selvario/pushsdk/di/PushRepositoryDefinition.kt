/*
 * Wires the central push repository from the network service, the Room notification DAO, the event
 * and push message repositories, the media services, geofencing, metadata, device info, the push
 * data store, Gson and notification management. All of these are resolved from Koin each time this
 * definition runs.
 */
package com.selvario.pushsdk.di

import com.selvario.pushsdk.business.ActivityManager
import com.selvario.pushsdk.business.DeviceInfoProvider
import com.selvario.pushsdk.business.EventRepository
import com.selvario.pushsdk.business.GeofenceManager
import com.selvario.pushsdk.business.MetadataProvider
import com.selvario.pushsdk.business.NotificationBitmapService
import com.selvario.pushsdk.business.NotificationIdGenerator
import com.selvario.pushsdk.business.NotificationVideoService
import com.selvario.pushsdk.business.PushMessageRepository
import com.selvario.pushsdk.business.PushNotificationManager
import com.selvario.pushsdk.business.PushRepository
import com.selvario.pushsdk.business.PushRepositoryImpl
import com.selvario.pushsdk.common.FileUtilsService
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore
import com.selvario.pushsdk.datasource.local.room.dao.NotificationDao
import com.selvario.pushsdk.datasource.network.NetworkService

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidApplication
internal object PushRepositoryDefinition : (Scope, ParametersHolder) -> PushRepository {
    /**
     * The context passed on is the Application returned by androidApplication(), so the repository
     * does not receive an Activity context. Koin throws if the registered context is not an
     * Application.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PushRepository {
        // Arguments are matched by name, and several names differ from their types. eventHandler
        // receives the EventRepository, pushMessageHandler the PushMessageRepository,
        // metaDataProvider the MetadataProvider and bitmapService the NotificationBitmapService,
        // so check the names when adding or renaming a dependency.
        return PushRepositoryImpl(
            context = scope.androidApplication(),
            networkService = scope.get<NetworkService>(),
            notificationDao = scope.get<NotificationDao>(),
            eventHandler = scope.get<EventRepository>(),
            pushMessageHandler = scope.get<PushMessageRepository>(),
            notificationVideoService = scope.get<NotificationVideoService>(),
            geofenceManager = scope.get<GeofenceManager>(),
            metaDataProvider = scope.get<MetadataProvider>(),
            bitmapService = scope.get<NotificationBitmapService>(),
            fileUtilsService = scope.get<FileUtilsService>(),
            deviceInfoProvider = scope.get<DeviceInfoProvider>(),
            pushDataStore = scope.get<PushDataStore>(),
            gson = scope.get<Gson>(),
            activityManager = scope.get<ActivityManager>(),
            pushNotificationManager = scope.get<PushNotificationManager>(),
            notificationManager = scope.get<PushNotificationManager>(),
            notificationIdGenerator = scope.get<NotificationIdGenerator>(),
        )
    }
}
