/*
 * Shared contract for widget themes: a required layout and an optional player theme, implemented
 * only within this package.
 */
package com.ixsafen.blazesdk.core.base_classes.models

import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.theme.player.IPlayerTheme
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout

@Keep
sealed interface BlazeWidgetTheme {

    val widgetLayout: BlazeWidgetLayout
    val playerTheme: IPlayerTheme?

}
