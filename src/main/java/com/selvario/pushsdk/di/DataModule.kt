package com.selvario.pushsdk.di

import com.selvario.pushsdk.PushConfig
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore
import com.selvario.pushsdk.datasource.local.datastore.PushDataStoreImpl
import com.selvario.pushsdk.datasource.local.room.dao.NotificationDao
import com.selvario.pushsdk.datasource.local.room.db.NotificationDatabase
import com.selvario.pushsdk.datasource.network.NetworkService
import java.util.concurrent.TimeUnit
import unnamed.bd5
import unnamed.cf0
import unnamed.e19
import unnamed.ew2
import unnamed.g19
import unnamed.gh5
import unnamed.gj6
import unnamed.gr8
import unnamed.h94
import unnamed.id8
import unnamed.j25
import unnamed.j38
import unnamed.j94
import unnamed.jqe
import unnamed.k25
import unnamed.kje
import unnamed.lp8
import unnamed.mm8
import unnamed.mpb
import unnamed.nk7
import unnamed.po8
import unnamed.pp4
import unnamed.qc7
import unnamed.qp4
import unnamed.rc7
import unnamed.s10
import unnamed.sf4
import unnamed.sn0
import unnamed.st6

/**
 * Renaming this opens a different file, and rows stored under the old name are not read.
 */
private const val DATABASE_NAME = "notification-content.db"
/**
 * Header names under which the credentials go on every request.
 */
private const val SERVER_API_KEY = "x-api-key"
private const val SERVER_API_SECRET = "x-api-secret"

internal val dataModule = kje.G { module: st6 ->
    gj6.q(
        cf0(
            g19.c,
            rc7::class,
            null,
            { _: e19, params: nk7 ->
                val values = params.a
                // Parameters are positional: key, secret, call timeout, connect timeout, debug
                // flag. Timeouts may arrive as any Number and are converted to Long.
                provideOkHttpClient(
                    values[0] as String,
                    values[1] as String,
                    (values[2] as Number).toLong(),
                    (values[3] as Number).toLong(),
                    values[4] as Boolean,
                )
            },
            gh5.Singleton,
            ew2.d,
        ),
        module,
    )

    // The base URL comes from the injection parameters. Resolving this without a String parameter
    // throws.
    gj6.q(
        cf0(
            g19.c,
            lp8::class,
            null,
            { scope: e19, params: nk7 ->
                provideRetrofit(
                    scope.b(rc7::class, null, null) as rc7,
                    params.a(String::class) as String?
                        ?: throw s10("No value found for type '" + bd5.a(String::class) + "'", 1.toByte()),
                )
            },
            gh5.Singleton,
            ew2.d,
        ),
        module,
    )

    // One shared service, built from the single instance registered above.
    gj6.q(
        cf0(
            g19.c,
            NetworkService::class,
            null,
            { scope: e19, _: nk7 ->
                provideNetworkService(
                    scope.b(lp8::class, null, null) as lp8,
                )
            },
            gh5.Singleton,
            ew2.d,
        ),
        module,
    )

    gj6.q(
        cf0(
            g19.c,
            NotificationDatabase::class,
            null,
            { scope: e19, _: nk7 ->
                val builder = gr8.e(
                    jqe.n(scope),
                    NotificationDatabase::class.java,
                    DATABASE_NAME,
                )
                builder.n = false
                builder.o = true
                builder.b() as NotificationDatabase
            },
            gh5.Singleton,
            ew2.d,
        ),
        module,
    )

    // Taken from the shared database, so every caller works on the same database.
    gj6.q(
        cf0(
            g19.c,
            NotificationDao::class,
            null,
            { scope: e19, _: nk7 ->
                (scope.b(NotificationDatabase::class, null, null) as NotificationDatabase).pushDao()
            },
            gh5.Singleton,
            ew2.d,
        ),
        module,
    )

    gj6.q(
        cf0(
            g19.c,
            PushDataStore::class,
            null,
            { scope: e19, params: nk7 ->
                val context = jqe.o(scope)
                // Creating the data store without a PushConfig parameter throws.
                val config = params.a(PushConfig::class) as PushConfig?
                    ?: throw s10("No value found for type '" + bd5.a(PushConfig::class) + "'", 1.toByte())
                PushDataStoreImpl(
                    context,
                    config,
                    "4.12.3"
                )
            },
            gh5.Singleton,
            ew2.d,
        ),
        module,
    )
}

private fun provideOkHttpClient(
    apiKey: String,
    apiSecret: String,
    callTimeout: Long,
    connectionTimeout: Long,
    debug: Boolean,
): rc7 {
    val okHttpClient = qc7().apply {
        // Adds the API credentials to every request.
        c.add(
            object : k25 {
                override fun intercept(chain: j25): po8 {
                    // The cast assumes the chain passed in is always an id8.
                    val realChain = chain as id8
                    val builder = realChain.e.b()
                    (builder.e as sf4).a(SERVER_API_KEY, apiKey)
                    (builder.e as sf4).a(SERVER_API_SECRET, apiSecret)
                    // Proceeds with the copied request, which now carries both credential headers.
                    return realChain.b(mm8(builder))
                }
            },
        )
        // Both timeouts are read as milliseconds, so 30000 means 30 seconds.
        w = mpb.b(callTimeout, TimeUnit.MILLISECONDS)
        x = mpb.b(connectionTimeout, TimeUnit.MILLISECONDS)
        // The extra interceptor is added only when debug is true.
        if (debug) {
            c.add(
                qp4().apply { d = pp4.BODY },
            )
        }
    }
    return rc7(okHttpClient)
}

private fun provideRetrofit(okHttpClient: rc7, url: String): lp8 {
    return j38(2.toByte()).apply {
        val converterFactories = s as ArrayList<Any>
        converterFactories.add(sn0(2.toByte()))
        converterFactories.add(j94(h94(), 0.toByte()))
        e(url)
        p(okHttpClient)
    }.f()
}

private fun provideNetworkService(retrofit: lp8): NetworkService {
    return retrofit.b(NetworkService::class.java)
}
