/*
 * Declares one callback that receives the URL of a clicked image.
 */
package com.selvario.pushsdk.appcomponents

interface ViewPagerAdapterInterface {
    fun onImageClicked(url: String)
}
