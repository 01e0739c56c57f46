/*
 * Shows a stored in-app message inside a host activity, either as an image screen whose layout
 * follows the message's alignment or as a non-cancelable alert dialog with text. Title, message,
 * labels and target URL pass through the replacements extension, using the message's own
 * replacement values and the personalisation schema from the data store. Closing finishes the
 * activity, sends a viewed event and marks the message viewed in the DAO. A call-to-action tap
 * also opens the substituted URL through the browser service and sends a link-opened event before
 * the viewed event. Each tap handler runs on GlobalScope, so its work goes on after the activity
 * finishes.
 */
package com.selvario.pushsdk.business

import android.app.Activity
import android.app.AlertDialog
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import com.selvario.pushsdk.R
import com.selvario.pushsdk.common.Constants
import com.selvario.pushsdk.common.FileUtilsService
import com.selvario.pushsdk.common.extentions.replacements
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore
import com.selvario.pushsdk.datasource.local.room.dao.NotificationDao
import com.selvario.pushsdk.datasource.local.room.entity.InAppMessage
import com.selvario.pushsdk.datasource.network.entity.OPTIONS
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class PushInAppMessageManagerImpl(
    private val notificationDao: NotificationDao,
    private val eventRepository: EventRepository,
    private val fileUtilsService: FileUtilsService,
    private val pushDataStore: PushDataStore,
    private val browserService: BrowserService
) : PushInAppMessageManager {

    /**
     * The layout set here replaces the activity's whole content view, so the activity is expected
     * to exist only to host this message.
     */
    override suspend fun showImageInAppMessage(
        activity: Activity,
        inAppMessage: InAppMessage
    ) {
        // Full-screen and centered messages share one layout, while top and bottom each have their
        // own. A null alignment finishes the activity and returns before any view lookup or
        // listener setup.
        when (inAppMessage.alignment) {
            OPTIONS.FULLSCREEN, OPTIONS.CENTER -> {
                activity.setContentView(R.layout.pushsdk_in_app_layout)
            }

            OPTIONS.BOTTOM -> {
                activity.setContentView(R.layout.push_sdk_in_app_layout_bottom)
            }

            OPTIONS.TOP -> {
                activity.setContentView(R.layout.push_sdk_in_app_layout_top)
            }

            null -> {
                activity.finish()
                return
            }
        }
        // Each of the three layouts must contain both views, because the non-null assertions throw
        // otherwise.
        val imageViewImage = activity.findViewById<ImageView>(R.id.image)!!
        val imageButtonClose = activity.findViewById<ImageButton>(R.id.close)!!
        // The schema and replacement values are read once and captured by the click handlers
        // below, so taps use the values from when the message was shown.
        val personalisations = pushDataStore.getPersonalisationSchema()
        val replacementValues = inAppMessage.replacements

        // Closing finishes the activity first, then reports the message as viewed with no clicked
        // URL and marks it viewed locally.
        imageButtonClose.setOnClickListener {
            GlobalScope.launch {
                activity.finish()
                eventRepository.sendNotificationDownloadEvent(
                    pushID = inAppMessage.id,
                    downloadStatus = Constants.KEY_NOTIFICATION_VIEWED,
                    clickedUrl = null
                )
                notificationDao.updateInAppMessageViewedStatus(
                    listOf(inAppMessage.id),
                    true
                )
            }
        }

        // A tap on the image does nothing when the message has no target URL. Otherwise the DAO is
        // updated before the browser opens, and two events follow in order: link opened with the
        // substituted URL, then viewed.
        imageViewImage.setOnClickListener {
            GlobalScope.launch {
                inAppMessage.targetUrl?.let {
                    val targetUrl = it.replacements(replacementValues, personalisations)
                    activity.finish()
                    notificationDao.updateInAppMessageViewedStatus(
                        listOf(inAppMessage.id),
                        true
                    )
                    browserService.openUrl(targetUrl)
                    eventRepository.sendNotificationDownloadEvent(
                        pushID = inAppMessage.id,
                        downloadStatus = Constants.KEY_LINK_OPENED,
                        clickedUrl = targetUrl
                    )
                    eventRepository.sendNotificationDownloadEvent(
                        pushID = inAppMessage.id,
                        downloadStatus = Constants.KEY_NOTIFICATION_VIEWED,
                        clickedUrl = null
                    )
                }
            }
        }
        // The image is read from the InApp_Images folder under the activity's cache directory,
        // using a file name that the file utils service derives from the download URL. Any
        // exception while building the path or decoding finishes the activity.
        try {
            val filename = inAppMessage.downloadUrl?.let {
                fileUtilsService.getFileName(it)
            }
            val cacheDirectory =
                File(activity.cacheDir, "InApp_Images")
            val file = File(cacheDirectory, filename)
            val imageBitmap = BitmapFactory.decodeFile(file.absolutePath)
            if (imageBitmap == null) {
                activity.finish()
            }
            imageViewImage.setImageBitmap(imageBitmap)
            // The close button is made visible only at this point, after the bitmap has been
            // assigned.
            imageButtonClose.visibility = View.VISIBLE
        } catch (e: Exception) {
            activity.finish()
        }
    }

    /**
     * Because the dialog is not cancelable, back presses and outside taps cannot dismiss it, so
     * only its buttons close it.
     */
    override suspend fun showStandardInAppMessage(
        activity: Activity,
        inAppMessage: InAppMessage
    ) {
        val personalisations = pushDataStore.getPersonalisationSchema()
        val replacementValues = inAppMessage.replacements

        // This resource string is the default label. It is replaced only when the message carries
        // its own close label and substitution returns a non-null result.
        var closeLabel = activity.getString(R.string.close)
        val builder = AlertDialog.Builder(activity).apply {
            setTitle(
                inAppMessage.title?.let {
                    it.replacements(replacementValues, personalisations)
                }
            )
            setMessage(
                inAppMessage.message?.let {
                    it.replacements(replacementValues, personalisations)
                }
            )
            setCancelable(false)

            inAppMessage.closeLabel?.also {
                it.replacements(inAppMessage.replacements,
                    personalisations
                )?.also { replaced ->
                    closeLabel = replaced
                }
            }

            setNegativeButton(closeLabel) { dialog, _ ->
                GlobalScope.launch {
                    dialog.dismiss()
                    activity.finish()
                    eventRepository.sendNotificationDownloadEvent(
                        pushID = inAppMessage.id,
                        downloadStatus = Constants.KEY_NOTIFICATION_VIEWED,
                        clickedUrl = null
                    )
                    notificationDao.updateInAppMessageViewedStatus(
                        listOf(inAppMessage.id),
                        true
                    )
                }
            }

            val targetUrl = inAppMessage.targetUrl
            val ctaLabel = inAppMessage.ctaLabel
            // The call-to-action button is added only when both the URL and the label are non-null
            // and non-empty. For example, a URL with an empty label gives a dialog with only the
            // close button.
            if (!targetUrl.isNullOrEmpty() && !ctaLabel.isNullOrEmpty()) {
                // The URL is substituted once, while the dialog is being built, and that same
                // string is both opened and reported as the clicked URL.
                val replaced = targetUrl.replacements(replacementValues, personalisations)

                setPositiveButton(
                    ctaLabel.replacements(inAppMessage.replacements, personalisations)
                ) { dialog, _ ->
                    GlobalScope.launch {
                        dialog.dismiss()
                        activity.finish()
                        notificationDao.updateInAppMessageViewedStatus(
                            listOf(inAppMessage.id),
                            true
                        )
                        browserService.openUrl(replaced)
                        eventRepository.sendNotificationDownloadEvent(
                            pushID = inAppMessage.id,
                            downloadStatus = Constants.KEY_LINK_OPENED,
                            clickedUrl = replaced
                        )
                        eventRepository.sendNotificationDownloadEvent(
                            pushID = inAppMessage.id,
                            downloadStatus = Constants.KEY_NOTIFICATION_VIEWED,
                            clickedUrl = null
                        )
                    }
                }
            }
        }

        // The builder is turned into the dialog here, and the dialog is shown only if it is not
        // already showing.
        val dialog: AlertDialog = builder.create()
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}
