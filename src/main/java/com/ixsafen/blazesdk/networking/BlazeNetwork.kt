/*
 * Builds one Retrofit instance over OkHttp and Gson, lazily, and hands out the feature API proxies
 * created from it. Each request passes through CommonParamsInterceptor, which appends what the
 * calling method's BlazeNetworkRequest asks for. ApiResponseCall wraps every method that returns
 * ApiResponse and turns HTTP errors, empty bodies and failures into ApiResponse.Error, so callers
 * branch on a value instead of catching exceptions.
 */
package com.ixsafen.blazesdk.networking

import com.google.gson.GsonBuilder
import com.ixsafen.blazesdk.core.networking.apis.AppConfigurationApi
import com.ixsafen.blazesdk.features.moments.apis.MomentsApi
import com.ixsafen.blazesdk.features.videos.apis.VideosApi
import com.ixsafen.blazesdk.features.stories.apis.StoriesApi
import com.ixsafen.blazesdk.logger.apis.BlazeLoggerApi
import com.ixsafen.blazesdk.networking.annotations.BlazeNetworkRequest
import com.ixsafen.blazesdk.shared.BlazeSDK
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Invocation
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The SDK's HTTP client: one Retrofit on OkHttp and Gson against [baseUrl], serving the feature
 * APIs. Requests of methods marked [BlazeNetworkRequest] get the SDK's common query parameters.
 */
object BlazeNetwork {

    /** The base URL of the SDK's backend, which every feature API calls. */
    const val BASE_URL = "https://api.blaze.example/"

    /**
     * Created on first use of any API proxy. DTO dates are parsed with the pattern set below, and
     * Retrofit asks the custom adapter factory before its built-in ones.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(OkHttpClient.Builder().addInterceptor(CommonParamsInterceptor).build())
            .addCallAdapterFactory(ApiResponseCallAdapterFactory)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()))
            .build()
    }

    /**
     * Each proxy is made once, on first access, from the shared retrofit.
     */
    internal val storiesApi: StoriesApi by lazy { retrofit.create(StoriesApi::class.java) }

    internal val momentsApi: MomentsApi by lazy { retrofit.create(MomentsApi::class.java) }

    internal val videosApi: VideosApi by lazy { retrofit.create(VideosApi::class.java) }

    internal val loggerApi: BlazeLoggerApi by lazy { retrofit.create(BlazeLoggerApi::class.java) }

    internal val appConfigurationApi: AppConfigurationApi by lazy { retrofit.create(AppConfigurationApi::class.java) }

    private object CommonParamsInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request: Request = chain.request()
            // Retrofit tags each request with the Invocation of the interface method behind it;
            // requests from methods without BlazeNetworkRequest go out unchanged.
            val marks = request.tag(Invocation::class.java)?.method()?.getAnnotation(BlazeNetworkRequest::class.java)
                ?: return chain.proceed(request)
            val url = request.url.newBuilder().apply {
                // BlazeSDK.apiKey is read per request, not when the client is built. Example:
                // getTrendingStories(null) sends
                // v1.3/Stories/Trending?ApiKey=<key>&clientPlatform=Android.
                if (marks.includeApiKey) addQueryParameter("ApiKey", BlazeSDK.apiKey)
                if (marks.includeClientPlatform) addQueryParameter("clientPlatform", "Android")
            }.build()
            return chain.proceed(request.newBuilder().url(url).build())
        }
    }

    /** Lets API methods return [ApiResponse]: a failed call becomes [ApiResponse.Error] instead of throwing. */
    private object ApiResponseCallAdapterFactory : CallAdapter.Factory() {
        /**
         * For a suspend method, Retrofit passes Call<ApiResponse<T>>; for searchStories that gives
         * bodyType StoriesResponse, which is the type Gson parses. Any other return type gets
         * null, so another adapter can take it.
         */
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != Call::class.java) return null
            val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
            if (getRawType(responseType) != ApiResponse::class.java) return null
            val bodyType = getParameterUpperBound(0, responseType as ParameterizedType)
            return object : CallAdapter<Any, Call<ApiResponse<Any>>> {
                override fun responseType(): Type = bodyType
                override fun adapt(call: Call<Any>): Call<ApiResponse<Any>> = ApiResponseCall(call, bodyType == Unit::class.java)
            }
        }
    }

    /**
     * Hands Retrofit a successful Response holding an ApiResponse for every outcome, so a suspend
     * caller receives a value rather than an exception.
     */
    private class ApiResponseCall(private val call: Call<Any>, private val unitBody: Boolean) : Call<ApiResponse<Any>> {
        override fun enqueue(callback: Callback<ApiResponse<Any>>) {
            call.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    callback.onResponse(this@ApiResponseCall, Response.success(toApiResponse(response)))
                }

                // Network errors, and bodies the converter fails to parse, arrive here and become
                // an Error with no code.
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    callback.onResponse(this@ApiResponseCall, Response.success(ApiResponse.Error(null, t.message, t)))
                }
            })
        }

        private fun toApiResponse(response: Response<Any>): ApiResponse<Any> {
            val body = response.body()
            return when {
                // The error body's text wins over the status message, which is used only when
                // there is no error body. For example, a 401 with the body bad key gives
                // Error(401, "bad key").
                !response.isSuccessful -> ApiResponse.Error(response.code(), response.errorBody()?.string() ?: response.message())
                body != null -> ApiResponse.Success(body)
                // A missing body counts as success only for methods declared with a Unit body.
                unitBody -> ApiResponse.Success(Unit)
                else -> ApiResponse.Error(response.code(), "empty body")
            }
        }

        override fun execute(): Response<ApiResponse<Any>> = try {
            Response.success(toApiResponse(call.execute()))
        } catch (e: IOException) {
            Response.success(ApiResponse.Error(null, e.message, e))
        }

        override fun clone(): Call<ApiResponse<Any>> = ApiResponseCall(call.clone(), unitBody)
        override fun isExecuted(): Boolean = call.isExecuted
        override fun cancel() = call.cancel()
        override fun isCanceled(): Boolean = call.isCanceled
        override fun request(): Request = call.request()
        override fun timeout(): okio.Timeout = call.timeout()
    }
}
