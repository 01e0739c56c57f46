package com.ixsafen.blazesdk.features.moments.ui

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import es.zenvivex.gi.main.R
import unnamed.PlayerEvent

/**
 * The layouts of the moments screens, each with the container their player fragment goes in.
 */
internal enum class ActivityLayoutType(val layoutId: Int, val containerId: Int) {
    MOMENTS(R.layout.blaze_activity_moments, R.id.blaze_moments_container),
}

/**
 * The views of a moments screen that its code reaches.
 */
internal class MomentsActivityBinding(val containerView: FrameLayout)

/**
 * Base of the moments screens: shows the layout's container and runs the screen's action when
 * its player asks to be dismissed.
 */
internal abstract class BaseMomentsActivity(private val layoutType: ActivityLayoutType) : FragmentActivity() {
    lateinit var binding: MomentsActivityBinding
        private set

    var actionHandler: (() -> Unit)? = null

    abstract fun isDismissAction(action: PlayerEvent): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutType.layoutId)
        binding = MomentsActivityBinding(requireViewById(layoutType.containerId))
    }

    fun onPlayerAction(action: PlayerEvent) {
        if (isDismissAction(action)) actionHandler?.invoke()
    }
}

internal object DeviceUtils {
    /** A screen at least 600dp wide on its shorter side. */
    fun isTablet(activity: FragmentActivity): Boolean = activity.resources.configuration.smallestScreenWidthDp >= 600
}
