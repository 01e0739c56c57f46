/*
 * Describes one video item: its file reference, size, display flags and optional buttons and
 * webpage modal pages.
 */
package com.selvario.pushsdk.business.data

import com.selvario.pushsdk.datasource.network.entity.NotificationButton
import com.selvario.pushsdk.datasource.network.entity.NotificationWebpageModal
import java.io.File

/**
 * filePath, isLandScape, videoButtons and webPageModalPages have defaults; file, height and width
 * are nullable but must still be passed.
 */
data class VideoItem (
		val filePath: String? = null,
		val file: File?,
		val height: Int?,
		val width: Int?,
		val showControls: Boolean,
		val isLandScape: Boolean? = null,
		val isFullScreen: Boolean,
		val videoButtons: List<NotificationButton>? = listOf(),
		val webPageModalPages: List<NotificationWebpageModal>? = null
)
