package com.ixsafen.blazesdk.core.utils

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.ixsafen.blazesdk.shared.BlazeSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The SDK is initialised at app start by the manifest's startup provider. Robolectric creates
 * manifest providers when their authority is first resolved, so the test resolves it as Android's
 * start does before the app runs.
 */
@RunWith(RobolectricTestRunner::class)
class BlazeStartupTest {
    @Test
    fun appStartInitialisesTheSdkAndTracksTheCurrentActivity() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        app.contentResolver.acquireContentProviderClient("es.zenvivex.gi.main.androidx-startup")!!.close()
        assertSame(app, BlazeSDK.application)
        assertNotNull(SdkStorage.preferences)
        assertEquals(app.packageName, HostAppInfo.packageName)

        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(controller.get(), BlazeSDK.currActivityOrApplicationContext)
        // Destroyed, the activity is no longer the SDK's current one (nor, here, the next test's).
        controller.destroy()
        assertSame(app, BlazeSDK.currActivityOrApplicationContext)
    }
}
