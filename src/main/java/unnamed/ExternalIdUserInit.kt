/*
 * Suspending block that starts user management for an external id. It returns null without calling
 * the API when UserManagementHolder has no instance.
 */
package unnamed

import com.ixsafen.blazesdk.user_management.models.requests.UserManagementExternalIdRequest
import kotlinx.coroutines.CoroutineScope

class ExternalIdUserInit(private val externalId: String) : suspend CoroutineScope.() -> ApiResponse? {

    override suspend fun invoke(scope: CoroutineScope): ApiResponse? {
        val api = UserManagementHolder.instance ?: return null
        val request = UserManagementExternalIdRequest(externalId)
        return api.initUserManagement(request)
    }
}
