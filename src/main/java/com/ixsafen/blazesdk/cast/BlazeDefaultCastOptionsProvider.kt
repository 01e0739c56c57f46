/*
 * Supplies the cast framework with a fixed configuration. It uses a receiver id, empty lists, a
 * fresh launch config and the shared default media config, along with one fractional value and a
 * set of boolean flags. When the default media config is null, it reports a failure through
 * NullChecks and returns null. It never offers additional session sources.
 */
package com.ixsafen.blazesdk.cast

import android.content.Context
import unnamed.CastConfig
import unnamed.CastLaunchConfig
import unnamed.CastOptionsSource
import unnamed.CastSessionSource
import unnamed.NullChecks

public class BlazeDefaultCastOptionsProvider : CastOptionsSource {
    override fun getCastOptions(context: Context): CastConfig? {
        val emptyEntries = ArrayList<String>()
        val launchConfig = CastLaunchConfig()
        val emptyValues = ArrayList<Int>()
        val mediaConfig = CastConfig.DEFAULT_MEDIA_CONFIG
        if (mediaConfig != null) {
            // The arguments are positional, so their order must match the CastConfig constructor
            // exactly. Both lists are newly created and empty on each call.
            return CastConfig(
                // Receiver application id
                "YOUR_CAST_APP_ID",
                emptyEntries,
                true,
                launchConfig,
                false,
                mediaConfig,
                false,
                0.05000000074505806,
                false,
                false,
                false,
                emptyValues,
                true,
                false,
                CastConfig.PRIMARY_DEFAULTS,
                CastConfig.SECONDARY_DEFAULTS,
                false,
                false,
            )
        }
        NullChecks.fail("use Optional.orNull() instead of Optional.or(null)")
        return null
    }

    /**
     * Provides no additional session sources.
     *
     * @param context A context.
     * @return A fresh [MutableList] without any [CastSessionSource] objects.
     */
    override fun getAdditionalSessionProviders(context: Context) = mutableListOf<CastSessionSource>()
}
