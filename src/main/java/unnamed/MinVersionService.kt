package unnamed

import es.zenvivex.data.api.dto.version.MinVersionDto
import es.zenvivex.data.api.retrofit.VersionApi

/** The minimum app versions from VersionApi; a failed call or an empty body throws HttpException. */
class MinVersionService(private val api: VersionApi) {
    suspend fun fetch(): MinVersionDto = api.getMinVersion().let { response ->
        response.body().takeIf { response.isSuccessful } ?: throwHttpError(response)
    }
}
