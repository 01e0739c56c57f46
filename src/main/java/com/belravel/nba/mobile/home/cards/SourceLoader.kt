/*
 * Fetches card data for a content type and hands the raw result to the injected DataConverter,
 * which turns it into the flat list the caller receives. fetchDataFromNetwork sends SSOProfile and
 * SSOForm to sign-in-gated requests and every other type to an XML GET whose base URL depends on
 * the content type. fetchInlineAdsData reads inline ad data through AdService instead. Blocking
 * work runs on Dispatchers.IO. Network failures, non-success responses and a missing sign-in end
 * in an empty list rather than an exception, except that a signed-out profile request yields a
 * converted blank profile.
 */
package com.belravel.nba.mobile.home.cards

import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belravel.common.android.ads.AdService
import com.belravel.common.android.network.ConnectionFactory
import com.belravel.common.android.network.OkConnectionFactory
import com.belravel.common.android.util.DLog
import com.belravel.common.android.xml.NodeFactory
import com.belravel.nba.mobile.accounts.BelravelAccountManager
import com.belravel.nba.mobile.accounts.api.CombinedProfileGETMethod
import com.belravel.nba.mobile.accounts.data.ProfileData
import com.belravel.nba.mobile.infogate.data.InfoGateData
import com.belravel.nba.mobile.util.config.Config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Headers.Companion.toHeaders
import okhttp3.Request

/**
 * This class is for loading data from API URLs (specified in Cards.xml "Source" tags).
 * [DataConverter] is used for interpreting the API responses if needed
 */
class SourceLoader(private val dataConverter: DataConverter) {

    suspend fun fetchDataFromNetwork(path: String, contentType: Card.ContentType): List<Any> {
        // Auth-gated types return here, before any URL is built, because their helpers build their
        // own requests.
        if (isAuthGatedCard(contentType)) {
            val data = getAuthGatedData(path,contentType)
            return  data
        }
        return withContext(Dispatchers.IO) {
            try {
                val baseUrl = getBaseUrlByContentType(contentType)
                val preview = handlePreviewMode(contentType)
                // For example, a TopCategory path "/games" in preview mode becomes
                // Config.BASE_CARDS_URL + "/games/preview"; other types get no suffix.
                val url = baseUrl + path + preview
                Log.d(TAG, "Loading data from:$url")
                val response = ConnectionFactory.getConnection(
                    url,
                    ConnectionFactory.RequestMethod.GET,
                    null,
                    null,
                    null,
                    true,
                    true,
                    true
                )
                // Only a successful response is parsed as XML and flattened. Any other status
                // gives an empty list, and a thrown exception, including a parse failure, is
                // logged and also yields an empty list.
                if (response.successfulResponse()) {
                    dataConverter.flattenResponse(NodeFactory.nodeFromBytes(response.data), contentType)
                } else {
                    Log.w(TAG, "Failed to fetch data from: $url")
                    listOf()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.w(TAG, e)
                listOf()
            }
        }
    }

    /**
     * getInfoGateData uses this as well, so SSOForm requests go to the config base in both paths.
     */
    private fun getBaseUrlByContentType(contentType: Card.ContentType): String {
        return when (contentType) {
            Card.ContentType.TopCategory -> Config.BASE_CARDS_URL
            Card.ContentType.SSOForm -> Config.BASE_CONFIG_URL
            else -> Config.getBaseUrl()
        }
    }

    private fun handlePreviewMode(contentType: Card.ContentType): String {
        // The suffix is added only for TopCategory and only while the hidden-settings preview flag
        // is on.
        return if (contentType == Card.ContentType.TopCategory && com.belravel.nba.mobile.settings.application.HiddenSettingsActivity.isInPreviewMode) "/preview" else ""
    }

    private suspend fun getAuthGatedData(path:String, contentType: Card.ContentType) : List<Any>{
        return when(contentType) {
            // The else branch returns an empty list, but fetchDataFromNetwork calls this only for
            // the two types that isAuthGatedCard accepts.
            Card.ContentType.SSOForm -> getInfoGateData(path, contentType)
            Card.ContentType.SSOProfile ->  getSSOProfileData(path, contentType)
            else ->  listOf()
        }
    }

    private fun isAuthGatedCard(contentType: Card.ContentType) : Boolean {
        // Keep this in step with getAuthGatedData: a type added here but not there would always
        // get an empty list.
        return contentType == Card.ContentType.SSOProfile || contentType == Card.ContentType.SSOForm
    }

    private suspend fun getSSOProfileData(path: String, contentType: Card.ContentType): List<Any> {
        return withContext(Dispatchers.IO) {
            // A signed-out user gets the converter's output for an empty ProfileData, not an empty
            // list. This check runs outside the try block.
            if (!BelravelAccountManager.isUserAuthenticated()) {
                Log.d(TAG, "User not authenticated, User Profile data fetch cancelled")
                return@withContext dataConverter.flattenResponse(ProfileData(), contentType)
            }
            try {
                Log.d(TAG, "Fetching user profile data for segment : $path")
                val response = CombinedProfileGETMethod(path).execute()
                // Only HTTP 200 counts as success. The resource is cast to ProfileData, and a
                // failed cast is caught below and gives an empty list.
                if (response.ssoResponse.httpResponseCode == 200)  {
                    return@withContext dataConverter.flattenResponse(response.resource as ProfileData, contentType)
                } else {
                    Log.d(TAG, "User Profile data fetch failed with response code : ${response.ssoResponse.httpResponseCode}")
                    return@withContext listOf()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d(TAG, "User Profile data fetch failed")
                listOf()
            }
        }
    }

    private suspend fun getInfoGateData(path: String, contentType: Card.ContentType): List<Any> {
        // Signed-out users skip the request entirely and get the empty list at the end.
        if (BelravelAccountManager.isUserAuthenticated()) {
            return withContext(Dispatchers.IO) {
                try {
                    val requestParams = ConnectionFactory.DEFAULT_PARAMETERS
                    val baseUrl = getBaseUrlByContentType(contentType)
                    val url = ConnectionFactory.addQueryParameters(baseUrl + path, requestParams)
                    Log.d(TAG, "Loading data from:$url")
                    // The request uses the cached OkHttp client with the default headers, the
                    // cached access ticket and JSON accept and content-type headers; the URL has
                    // the default query parameters appended.
                    val response = OkConnectionFactory.getCachedClient()
                        .newCall(
                            Request.Builder()
                                .headers(ConnectionFactory.DEFAULT_HEADERS.toHeaders())
                                .addHeader("X-BelraVel-Ticket", BelravelAccountManager.getCachedAccessTicket())
                                .addHeader("Accept", "application/json")
                                .addHeader("Content-Type", "application/json")
                                .url(url)
                                .build()
                        ).execute()
                    if (response.isSuccessful && response.body != null) {
                        val infoGateType =
                            object : TypeToken<InfoGateData?>() {}.type
                        // The body is read once into resBody, which is then used for both logging
                        // and parsing.
                        val resBody = response.body!!.string()
                        DLog.v(TAG,"H16 response $resBody")
                        val infoGateData = Gson().fromJson<InfoGateData>(resBody, infoGateType)
                        // A null Gson result falls through, so a failed or bodyless response, a
                        // null parse or a caught exception all reach the empty list below.
                        infoGateData?.let {
                            return@withContext dataConverter.flattenResponse(infoGateData, contentType)
                        }
                    } else {
                        Log.w(TAG, "Failed to fetch data from: $url")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.w(TAG, e)
                }
                listOf()
            }
        }
       return listOf()
    }

    /**
     * Exceptions are not caught here, so errors from AdService or the converter reach the caller.
     * A null or empty ad result returns an empty list, and numItems is passed to the converter
     * unchanged.
     */
    suspend fun fetchInlineAdsData(path: String, numItems: Int): List<Any> {
        return withContext(Dispatchers.IO) {
            val inlineAdsData = AdService.getInlineAdsData(path)
            if (inlineAdsData == null || inlineAdsData.isEmpty()) {
                return@withContext listOf<Any>()
            }
            dataConverter.flattenInlineAdsResponse(inlineAdsData, numItems)
        }
    }

    companion object {
        private const val TAG = "SourceLoader"
    }


}
