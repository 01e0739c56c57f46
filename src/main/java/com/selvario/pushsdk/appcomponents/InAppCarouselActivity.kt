package com.selvario.pushsdk.appcomponents

import android.graphics.Color
import android.os.Bundle
import com.selvario.pushsdk.business.data.EventType

/**
 * The carousel activity that displays the "in app carousel" on a transparent background.
 * The user can close the carousel.
 */
class InAppCarouselActivity : CarouselActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the screen underneath show through.
        binding.mainLayout.setBackgroundColor(Color.TRANSPARENT)
        // Runs on every onCreate, so the message is marked viewed as soon as the carousel is
        // created, before any interaction.
        carouselViewModel.updateInAppMessageViewedStatus(listOf(notificationId), true)

        binding.closeButton.setOnClickListener{
            close()
            carouselViewModel.postCloseEvent(
                notificationId = notificationId,
                eventType = EventType.IN_APP_CLOSED
            )
        }

        showInAppCarouselClose()
    }
}
