/*
 * Shows one IMA ad full screen. onCreate copies the launch arguments into the view model and
 * subscribes to its ad event and ad error streams. It then builds an ads loader and a player,
 * stores both on the view model, and binds the loader to the player before giving the player a
 * media source. The ad tag URL comes from the ad model's IMA data, with any extra query parameters
 * from BlazeSDK.imaHandler appended. onPause and onResume act on that same view-model player, so
 * they do nothing when none was built.
 */
package com.ixsafen.blazesdk.features.ads.ima.exo_player

import adview.ImaAdViewProvider
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import androidx.activity.viewModels
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.google.android.gms.internal.ads.hg1
import core.BaseBindingActivity
import core.DeviceUtils
import core.ImaAdData
import core.ImaAdErrorListener
import core.ImaAdEventListener
import core.ImaBackPressedCallback
import core.ImaPresenterActivityBinding
import core.ImaPresenterArgs
import core.ImaPresenterViewModel
import core.ObserverAdapter
import core.PresenterCallback
import core.StoriesActionType
import d5.l_2
import d5.m_2
import es.zenvivex.gi.main.R
import g5.n_2
import g5.r_2
import g5.s_2
import o5.g_2
import o5.h_2
import u5.l1_2
import u5.q_2
import v5.e_2
import x4.x_2
import z1.f_2

internal class ImaPresenterActivity : BaseBindingActivity(ImaPresenterActivityBinding::inflate) {
    /**
     * Obtained through viewModels(), so the instance is kept across a configuration change,
     * although onCreate finishes any recreated activity anyway.
     */
    val viewModel: ImaPresenterViewModel by viewModels()

    /**
     * Every action is reported as handled, and none is acted on here.
     */
    override fun handleAction(action: StoriesActionType): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A recreated instance is closed instead of being restored, and the rest of onCreate is
        // skipped.
        if (savedInstanceState != null) {
            finish()
            return
        }

        // For example, on a tablet the rotation follows the user's setting, while on a phone the
        // ad is locked to portrait.
        requestedOrientation = if (DeviceUtils.isTablet(this)) {
            ActivityInfo.SCREEN_ORIENTATION_USER
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        onBackPressedDispatcher.addCallback(this, ImaBackPressedCallback())

        // Both branches read the same extra key. When the extra is missing or holds another type,
        // args is null and the view model fields are left as they were.
        val args: ImaPresenterArgs? = when {
            Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> {
                intent.getParcelableExtra(
                    "ima_presenter_activity_args",
                    ImaPresenterArgs::class.java,
                )
            }

            else -> {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("ima_presenter_activity_args") as? ImaPresenterArgs
            }
        }

        args?.let {
            viewModel.adModel = it.adModel
            viewModel.entryId = it.entryId
            viewModel.contentId = it.contentId
            viewModel.sessionId = it.sessionId
            viewModel.contentTitle = it.contentTitle
            viewModel.widgetId = it.widgetId
            viewModel.widgetType = it.widgetType
            viewModel.playerType = it.playerType
            viewModel.pageIndex = it.pageIndex
            viewModel.adIndex = it.adIndex
        }

        // Observe LiveData
        viewModel.adEventLiveData.observe(
            this,
            ObserverAdapter(0, PresenterCallback(this, 1)),
        )

        viewModel.adErrorLiveData.observe(
            this,
            ObserverAdapter(0, PresenterCallback(this, 2)),
        )

        setAction(PresenterCallback(this, 0))

        val ima = ImaAdViewProvider(this)
        val playerView = binding as ImaPresenterActivityBinding
        val cast = viewModel

        // When BlazeSDK.application is null, no ads loader or player is created, and the player
        // view is given null.
        val player =
            BlazeSDK.application?.let { context ->
                val applicationContext = context.applicationContext
                val imaFactory = f_2(null as Any?)
                // A missing handler and a handler returning null both pass null settings into the
                // configuration below.
                val settings = BlazeSDK.imaHandler?.provideCustomImaSdkSettings()
                val eventListener = ImaAdEventListener(cast)
                val errorListener = ImaAdErrorListener(cast)
                // Ads loader configuration: preload and load timeouts, skip button focus,
                // ad playback before the start position, bitrate, listeners and IMA SDK settings
                val configuration = h_2(
                    10000L,
                    -1,
                    -1,
                    true,
                    true,
                    -1,
                    errorListener,
                    eventListener,
                    settings,
                )
                // The loader is stored on the view model before any player exists and is bound to
                // the player only after the player is built.
                cast.adsLoader = g_2(applicationContext, configuration, imaFactory)

                val dataSourceFactory = m_2(context)
                val mediaSourceFactory = q_2(dataSourceFactory)

                val playerBuilder = r_2(context)
                hg1.p0(!playerBuilder.u)
                playerBuilder.d = n_2(mediaSourceFactory, 2)
                hg1.p0(!playerBuilder.u)
                playerBuilder.k = true
                // The player is stored on the view model so that the sound-state call, the ad
                // source setup and the lifecycle callbacks all reach the same instance.
                cast.player = playerBuilder.a()
                cast.handlePlayerSoundState()

                // The ads loader may only be bound on the main thread to a player using the main looper
                cast.adsLoader?.let { adsLoader ->
                    val exoPlayer = cast.player
                    hg1.p0(Looper.myLooper() == Looper.getMainLooper())
                    hg1.p0(exoPlayer == null || exoPlayer.s == Looper.getMainLooper())
                    adsLoader.j = exoPlayer
                    adsLoader.i = true
                }

                // A one microsecond silent source serves as the content the ad is played over
                val mediaItemBuilder = x_2(l1_2.k)
                mediaItemBuilder.i = null
                val contentSource = l1_2(1L, mediaItemBuilder.a())

                val adMediaSourceFactory = q_2(dataSourceFactory)

                // Without an ads loader, this block is skipped and the player is returned without
                // any media source.
                cast.adsLoader?.let {
                    // With no IMA ad data or no tag URL, Uri.EMPTY is used. With no handler, the
                    // parsed URI is kept as it is. Otherwise each extra entry is appended after
                    // the existing query in the map's iteration order, and a key already in the
                    // tag stays alongside the new entry rather than being replaced. For example, a
                    // query of sz=1 with extras {ref=home} becomes sz=1&ref=home.
                    val adTagUri =
                        (cast.adModel?.adData as? ImaAdData)?.adTag?.url?.let { url ->
                            val uri = Uri.parse(url)
                            BlazeSDK.imaHandler?.provideAdExtraParams()?.let { params ->
                                val builder = uri.buildUpon()
                                for ((key, value) in params) {
                                    builder.appendQueryParameter(key, value)
                                }
                                builder.build()
                            } ?: uri
                        } ?: Uri.EMPTY

                    val adLoader = e_2(
                        contentSource,
                        l_2(adTagUri),
                        ima,
                        adMediaSourceFactory,
                        it,
                        ima,
                    )
                    (cast.player as? s_2)?.V(adLoader)
                    cast.player?.Q()
                    cast.player?.X(true)
                }

                cast.player
            }
        // Attach the player to the view
        playerView.playerView.player = player
    }

    override fun finish() {
        super.finish()
        // The fade animations are applied every time finish runs, including the early finish of a
        // recreated instance in onCreate.
        overridePendingTransition(
            R.anim.blaze_anim_ima_fade_in,
            R.anim.blaze_anim_ima_fade_out,
        )
    }

    override fun onPause() {
        super.onPause()
        // Pauses the ad playback
        viewModel.player?.i()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the ad playback
        viewModel.player?.j()
    }

    internal companion object {
        const val DEFAULT_INDEX = 0
    }
}
