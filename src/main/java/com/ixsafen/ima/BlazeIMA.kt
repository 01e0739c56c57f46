package com.ixsafen.ima

import com.ixsafen.blazesdk.core.external_modules.BlazeExternalModulesBinder

/**
 * Main class for managing Google IMA advertisements.
 */
object BlazeIMA {

    /**
     * Enables the Blaze IMA handler, which delegates IMA-related operations to the provided [delegate].
     * The handler is registered with the [BlazeExternalModulesBinder].
     *
     * @param delegate An optional delegate for handling IMA-specific custom settings and events.
     */
    @JvmOverloads
    fun enableAds(delegate: BlazeIMADelegate? = null) {
        // Each call builds a new handler around the given delegate; a null delegate is accepted,
        // and the delegate's own defaults return no overrides.
        val handler = ImaHandler(delegate)
        BlazeExternalModulesBinder.setImaHandler(handler)
    }

    /**
     * Disables the IMA handler by removing the bound handler from the external modules binder.
     */
    fun disableAds() {
        // Binding null unbinds the handler; enableAds can bind a new one afterwards.
        BlazeExternalModulesBinder.setImaHandler(null)
    }
}
