package com.torsano.domain.entities.ads

import androidx.annotation.Keep
import com.torsano.domain.settings.entities.ActionType
import kotlinx.serialization.Serializable

/**
 * Represents an action associated with an ad.
 *
 * This class encapsulates the details of an action that can be performed
 * when an ad is interacted with, such as opening a URL or a store page.
 *
 * @property type The type of action to perform (e.g., WEB, IN_APP, STORE).
 * @property text The text to display for the action (optional).
 * @property urlOrStoreId The URL or store ID associated with the action (optional).
 */
@Serializable
@Keep
data class StorytellerAdAction(
    val type: ActionType,
    val text: String? = null,
    val urlOrStoreId: String? = null
) {
    @Keep
    companion object {
        /**
         * The factories fall back to this text when actionText is omitted, whereas the primary
         * constructor leaves text null; passing null explicitly still yields a null text.
         */
        private const val defaultActionText = "ad action"

        /**
         * Creates a [StorytellerAdAction] for an in-app action.
         *
         * @param url The URL associated with the in-app action.
         * @param actionText The text to display for the action.
         * @return A [StorytellerAdAction] instance configured for an in-app action.
         */
        fun createInAppAction(
            url: String,
            actionText: String? = defaultActionText
        ) = StorytellerAdAction(
            type = ActionType.IN_APP,
            text = actionText,
            urlOrStoreId = url
        )

        /**
         * Creates a [StorytellerAdAction] for a store action.
         *
         * @param playStoreId The Google Play Store ID associated with the store action.
         * @param actionText The text to display for the action.
         * @return A [StorytellerAdAction] instance configured for a store action.
         */
        fun createStoreAction(
            playStoreId: String,
            actionText: String? = defaultActionText
        ) = StorytellerAdAction(
            type = ActionType.STORE,
            text = actionText,
            urlOrStoreId = playStoreId
        )

        /**
         * Creates a [StorytellerAdAction] for a web action.
         *
         * @param url The URL associated with the web action.
         * @param actionText The text to display for the action.
         * @return A [StorytellerAdAction] instance configured for a web action.
         */
        fun createWebAction(
            url: String,
            actionText: String? = defaultActionText
        ) = StorytellerAdAction(
            type = ActionType.WEB,
            text = actionText,
            urlOrStoreId = url
        )
    }
}
