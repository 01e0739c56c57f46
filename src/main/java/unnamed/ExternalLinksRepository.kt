package unnamed

import es.zenvivex.data.api.retrofit.SocialMediaApi

/**
 * Both calls send the analytics language locale and unwrap the response body.
 */
class ExternalLinksRepository(val api: SocialMediaApi, val analytics: AppSession) {
    suspend fun getSocialMedia(): Any? {
        val response = api.getSocialMedia(analytics.languageLocale)
        // The body is returned only when the HTTP call succeeded and the body is not null.
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                return body
            }
        }
        // A failed call and a successful call with no body both go to ApiErrorHandler, and null is
        // returned.
        ApiErrorHandler.handle(response)
        return null
    }

    suspend fun getOtherApps(): Any? {
        val response = api.getOtherApps(analytics.languageLocale)
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                return body
            }
        }
        ApiErrorHandler.handle(response)
        return null
    }
}
