/*
 * Koin module that wires the SDK's network and local storage singletons. The OkHttpClient takes
 * five positional parameters and feeds Retrofit, which needs a String base URL; NetworkService is
 * then built from that Retrofit instance. The Room database supplies the notification DAO, and
 * PushDataStore needs a PushConfig parameter. Each definition is a single, so parameters only
 * count on the first resolution. Retrofit and NetworkService resolve their dependencies with no
 * parameters, so the OkHttpClient and Retrofit must be created first with their values.
 */
package com.selvario.pushsdk.di

import com.selvario.pushsdk.PushConfig
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore
import com.selvario.pushsdk.datasource.local.datastore.PushDataStoreImpl
import com.selvario.pushsdk.datasource.local.room.dao.NotificationDao
import com.selvario.pushsdk.datasource.local.room.db.NotificationDatabase
import com.selvario.pushsdk.datasource.network.NetworkService
import java.util.concurrent.TimeUnit
import org.koin.ext.getFullName
import org.koin.core.scope.Scope
import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.error.NoParameterFoundException
import org.koin.dsl.module
import androidx.room.Room
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

private const val DATABASE_NAME = "notification-content.db"
/**
 * The credential interceptor below sends the API key and secret under these header names.
 */
private const val SERVER_API_KEY = "x-api-key"
private const val SERVER_API_SECRET = "x-api-secret"

internal val dataModule = module {
    // Parameters are read by position: key, secret, call timeout, connect timeout and debug flag.
    // Timeouts may be any Number and are converted to Long milliseconds. A missing parameter or a
    // wrong type throws.
    single<OkHttpClient> { params ->
        val values = params.values
        provideOkHttpClient(
            values[0] as String,
            values[1] as String,
            (values[2] as Number).toLong(),
            (values[3] as Number).toLong(),
            values[4] as Boolean,
        )
    }

    // The OkHttpClient is fetched with an empty parameter list, so it must already exist.
    // Otherwise, indexing its values fails.
    single<Retrofit> { params ->
        provideRetrofit(
            get(OkHttpClient::class, null, null) as OkHttpClient,
            params.getOrNull(String::class) as String?
                ?: throw NoParameterFoundException("No value found for type '" + String::class.getFullName() + "'"),
        )
    }

    // Retrofit is resolved without a URL, so it must already have been created with one.
    single<NetworkService> { _ ->
        provideNetworkService(
            get(Retrofit::class, null, null) as Retrofit,
        )
    }

    single<NotificationDatabase> { _ ->
        val builder = Room.databaseBuilder(
            androidContext(),
            NotificationDatabase::class.java,
            DATABASE_NAME,
        )
        // If the schema version changes and no migration is registered, Room drops and recreates
        // the tables. Stored notifications are lost instead of the app crashing.
        builder.fallbackToDestructiveMigration()
        builder.build()
    }

    single<NotificationDao> { _ ->
        (get(NotificationDatabase::class, null, null) as NotificationDatabase).pushDao()
    }

    single<PushDataStore> { params ->
        val context = androidContext()
        // The first PushConfig in the parameters is used. If there is none, resolution fails with
        // NoParameterFoundException.
        val config = params.getOrNull(PushConfig::class) as PushConfig?
            ?: throw NoParameterFoundException("No value found for type '" + PushConfig::class.getFullName() + "'")
        PushDataStoreImpl(
            context,
            config,
            "4.12.3"
        )
    }
}

private fun provideOkHttpClient(
    apiKey: String,
    apiSecret: String,
    callTimeout: Long,
    connectionTimeout: Long,
    debug: Boolean,
): OkHttpClient {
    val okHttpClient = OkHttpClient.Builder().apply {
        // Adds the API credentials to every request.
        addInterceptor(
            object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // The interceptor copies the outgoing request and appends both credential
                    // headers. addHeader appends rather than replaces, so an existing header of
                    // the same name gains a second value.
                    val builder = chain.request().newBuilder()
                    builder.addHeader(SERVER_API_KEY, apiKey)
                    builder.addHeader(SERVER_API_SECRET, apiSecret)
                    return chain.proceed(builder.build())
                }
            },
        )
        // Both timeouts are in milliseconds. In OkHttp, zero means no timeout.
        callTimeout(callTimeout, TimeUnit.MILLISECONDS)
        connectTimeout(connectionTimeout, TimeUnit.MILLISECONDS)
        if (debug) {
            // Full request and response bodies are logged only in debug mode. This interceptor
            // runs after the credential interceptor.
            addInterceptor(
                HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY },
            )
        }
    }
    return okHttpClient.build()
}

private fun provideRetrofit(okHttpClient: OkHttpClient, url: String): Retrofit {
    return Retrofit.Builder().apply {
        // Scalars is registered first so it claims String and primitive bodies. Gson would
        // otherwise accept every type.
        addConverterFactory(ScalarsConverterFactory.create())
        addConverterFactory(GsonConverterFactory.create(Gson()))
        // A base URL with path segments must end in '/', or baseUrl throws
        // IllegalArgumentException.
        baseUrl(url)
        client(okHttpClient)
    }.build()
}

private fun provideNetworkService(retrofit: Retrofit): NetworkService {
    // Retrofit returns a proxy that implements NetworkService's annotated methods over this
    // client.
    return retrofit.create(NetworkService::class.java)
}
