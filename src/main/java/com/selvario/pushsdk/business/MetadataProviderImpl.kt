/*
 * Builds a fresh Metadata snapshot on every call and caches nothing. The data store supplies the
 * app and SDK versions, customer id and FCM token, the locale provider the languages and timezone,
 * and the permission manager the two permission flags. The device info provider and the location
 * lookup fill the rest.
 */
package com.selvario.pushsdk.business

import com.selvario.pushsdk.ConnectionType
import com.selvario.pushsdk.common.LocaleProvider
import com.selvario.pushsdk.common.PermissionManager
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore
import com.selvario.pushsdk.datasource.network.entity.Metadata

class MetadataProviderImpl(
    private val permissionManager: PermissionManager,
    private val locationProvider: LocationProvider,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val connectionType: ConnectionType,
    private val localeProvider: LocaleProvider,
    private val pushDataStore: PushDataStore,
) : MetadataProvider {
    override suspend fun get(): Metadata {
        // The connection type is fixed when this object is built, so it is not re-read for each
        // snapshot, unlike every other field.
        return Metadata(
            appVersion = pushDataStore.getAppVersion(),
            sdkVersion = pushDataStore.getSdkVersion(),
            deviceLanguage = localeProvider.deviceLanguage(),
            connectionType = connectionType,
            location = locationProvider.get(),
            keyboardLanguage = localeProvider.getKeyboardLanguage(),
            permissions = Metadata.Permissions(
                location = permissionManager.isLocationEnabled(),
                notification = permissionManager.areNotificationsEnabled()
            ),
            timezone = localeProvider.timezone(),
            deviceOS = "Android",
            customerId = pushDataStore.customerId(),
            fcmToken = pushDataStore.getFcmToken(),
            deviceInfo = deviceInfoProvider.get()
        )
    }
}
