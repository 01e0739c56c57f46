/*
 * Gathers the SDK's stories, user management, moments, app configuration, widgets and videos
 * interfaces, plus q from the interactions package, into one type that declares no members of its
 * own.
 */
package unnamed

import com.ixsafen.blazesdk.app_configurations.apis.AppConfigurationApi
import com.ixsafen.blazesdk.features.moments.apis.MomentsApi
import com.ixsafen.blazesdk.features.stories.apis.StoriesApi
import com.ixsafen.blazesdk.features.videos.apis.VideosApi
import com.ixsafen.blazesdk.user_management.UserManagementApi
import com.ixsafen.blazesdk.widgets.apis.WidgetsApi

interface BlazeApi :
    StoriesApi,
    UserManagementApi,
    MomentsApi,
    AppConfigurationApi,
    com.ixsafen.blazesdk.interactions.q,
    WidgetsApi,
    VideosApi
