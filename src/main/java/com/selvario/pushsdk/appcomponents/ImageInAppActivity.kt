/*
 * Displays an image in-app message whose JSON arrives in the launching intent's extras under
 * Constants.INAPP_DATA. onCreate parses it with Gson into an InAppItem and reports it opened. It
 * then builds the view and marks the item viewed through InAppMessageViewModel.
 * showImageInAppMessage picks a layout from the alignment, wires the clicks to the companion
 * functions, and queues a Coil request whose target shows the image and reveals the close button
 * once loading succeeds.
 */
package com.selvario.pushsdk.appcomponents

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.selvario.pushsdk.R
import com.selvario.pushsdk.business.data.EventType
import com.selvario.pushsdk.business.data.InAppItem
import com.selvario.pushsdk.datasource.network.entity.OPTIONS
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import coil.target.Target
import coil.request.ImageRequest
import com.google.gson.Gson
import com.selvario.pushsdk.common.Constants
import coil.ImageLoader

internal class ImageInAppActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun handleImageClick(activity: ImageInAppActivity, inAppItem: InAppItem, view: View) {
            activity.lifecycleScope.launch {
                inAppItem.targetUrl?.let {
                    activity.finish()
                    if (inAppItem.emitSdkevents != null && inAppItem.emitSdkevents.isNotEmpty()) {
                        if (inAppItem.emitSdkevents.contains("IN_APP_CTA_TAPPED")) {
                            activity.inAppMessageViewModel.postSdkEvent(
                                inAppItem.id, EventType.IN_APP_CTA_TAPPED, inAppItem.targetUrl
                            )
                        } else {
                            inAppItem.targetUrl?.let {
                                activity.inAppMessageViewModel.openUrl(it)
                            }
                        }
                        activity.inAppMessageViewModel.onNotificationEvent(
                            inAppItem.id, Constants.KEY_LINK_OPENED, inAppItem.targetUrl
                        )
                        activity.inAppMessageViewModel.onNotificationEvent(
                            inAppItem.id, Constants.KEY_NOTIFICATION_VIEWED, null
                        )
                    } else {
                        inAppItem.targetUrl?.let {
                            activity.inAppMessageViewModel.openUrl(it)
                        }
                        activity.inAppMessageViewModel.onNotificationEvent(
                            inAppItem.id, Constants.KEY_LINK_OPENED, inAppItem.targetUrl
                        )
                        activity.inAppMessageViewModel.onNotificationEvent(
                            inAppItem.id, Constants.KEY_NOTIFICATION_VIEWED, null
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun handleCloseClick(activity: ImageInAppActivity, inAppItem: InAppItem, view: View) {
            activity.lifecycleScope.launch {
                activity.finish()
                activity.inAppMessageViewModel.onNotificationEvent(
                    inAppItem.id, Constants.KEY_NOTIFICATION_VIEWED, null
                )
            }
            activity.inAppMessageViewModel.postSdkEvent(
                inAppItem.id, EventType.IN_APP_CLOSED, inAppItem.targetUrl
            )
        }
    }

    private lateinit var closeButton: ImageButton
    private lateinit var imageView: ImageView
    private val gsonLazy: Lazy<Gson> = KoinJavaComponent.inject(Gson::class.java)
    private val gson: Gson
        get() = gsonLazy.value

    private val imageLoaderLazy: Lazy<ImageLoader> = KoinJavaComponent.inject(ImageLoader::class.java)
    private val imageLoader: ImageLoader
        get() = imageLoaderLazy.value
    private val inAppMessageViewModelLazy: Lazy<InAppMessageViewModel> =
        KoinJavaComponent.inject(InAppMessageViewModel::class.java)
    internal val inAppMessageViewModel: InAppMessageViewModel
        get() = inAppMessageViewModelLazy.value

    /**
     * Holds the raw JSON extra and is assigned only when that extra is present.
     */
    private lateinit var inAppData: String

    private fun showImageInAppMessage(inAppItem: InAppItem) {
        // FULLSCREEN and CENTER share one layout. A null alignment ends the activity before any
        // view lookup.
        when (inAppItem.alignment) {
            OPTIONS.FULLSCREEN, OPTIONS.CENTER -> setContentView(R.layout.pushsdk_in_app_layout)
            OPTIONS.BOTTOM -> setContentView(R.layout.push_sdk_in_app_layout_bottom)
            OPTIONS.TOP -> setContentView(R.layout.push_sdk_in_app_layout_top)
            null -> {
                finish()
                return
            }
            else -> {}
        }

        // Each chosen layout must contain views with the ids image and close, because these
        // non-null assertions throw otherwise.
        imageView = findViewById<ImageView>(R.id.image)!!
        closeButton = findViewById<ImageButton>(R.id.close)!!
        closeButton.setOnClickListener {
            handleCloseClick(this, inAppItem, it)
        }
        imageView.setOnClickListener {
            handleImageClick(this, inAppItem, it)
        }
        // Only exceptions thrown while building the request reach this catch. The enqueue call
        // runs inside a launched coroutine, outside the try.
        try {
            if (inAppItem.downloadUrl == null) {
                finish()
            }
            // Setting the target clears any previously resolved request state
            val request = ImageRequest.Builder(this).apply {
                data(inAppItem.downloadUrl)
                target(this@ImageInAppActivity.target)
            }.build()
            lifecycleScope.launch {
                imageLoader.enqueue(request)
            }
        } catch (e: Exception) {
            finish()
        }
    }

    /**
     * onStart and onError leave the views untouched, so after a failed load the close button keeps
     * the visibility the layout gives it. onSuccess relies on imageView and closeButton having
     * been assigned before the request was enqueued.
     */
    private val target = object : Target {
        override fun onStart(placeholder: Drawable?) {}

        override fun onError(error: Drawable?) {}

        override fun onSuccess(result: Drawable) {
            imageView.setImageDrawable(result)
            closeButton.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no extras, or no INAPP_DATA string, nothing is parsed and onCreate returns without
        // setting a content view.
        intent?.extras?.apply {
            getString(Constants.INAPP_DATA)?.let {
                inAppData = it
                val inAppItem = gson.fromJson(inAppData, InAppItem::class.java)
                // The opened event is sent before the layout is chosen, and the viewed status is
                // updated after showImageInAppMessage returns. Both therefore happen even when
                // that call has finished the activity.
                inAppMessageViewModel.onNotificationEvent(inAppItem.id, Constants.KEY_NOTIFICATION_OPENED, null)
                showImageInAppMessage(inAppItem)
                inAppMessageViewModel.updateInAppMessageViewedStatus(listOf(inAppItem.id), true)
            }
        } ?: return
    }
}
