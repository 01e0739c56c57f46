package unnamed

import es.zenvivex.data.api.retrofit.SocialMediaApi

/**
 * Both calls send the analytics language locale and unwrap the response body.
 */
class ExternalLinksRepository(val api: SocialMediaApi, val analytics: Analytics) {
    suspend fun getSocialMedia(): Any? {
        val response = api.getSocialMedia(analytics.languageLocale)
        // The body is returned only when the HTTP call succeeded and the body is not null.
        if (response.rawResponse.isSuccessful) {
            val body = response.body
            if (body != null) {
                return body
            }
        }
        // A failed call and a successful call with no body both go to raise. null is returned only
        // if raise returns normally.
        ResponseErrors.raise(response)
        return null
    }

    suspend fun getOtherApps(): Any? {
        val response = api.getOtherApps(analytics.languageLocale)
        if (response.rawResponse.isSuccessful) {
            val body = response.body
            if (body != null) {
                return body
            }
        }
        ResponseErrors.raise(response)
        return null
    }
}
