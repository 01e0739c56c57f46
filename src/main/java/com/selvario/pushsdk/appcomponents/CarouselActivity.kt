/*
 * Shows a swipeable image carousel for a push notification whose id arrives in the launching
 * intent. onCreate asks CarouselViewModel to load the items, fills ImageViewPagerAdapter from its
 * state flow, reports an opened event, wires the buttons and observes the close event bus. Image
 * taps come back through ViewPagerAdapterInterface, store "carousel" under "last_activity" in the
 * default shared preferences, report a link-opened event and open the URL. That stored value gates
 * the close bus, and notificationId from onCreate is shared by close and the tap handler.
 */
package com.selvario.pushsdk.appcomponents

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import com.selvario.pushsdk.business.NotificationPendingIntentProvider
import com.selvario.pushsdk.common.Constants
import com.selvario.pushsdk.common.DataState
import com.selvario.pushsdk.common.PushLog
import com.selvario.pushsdk.databinding.PushsdkCarouselActivityBinding
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.LifecycleOwner

open class CarouselActivity : BaseActivity(), ViewPagerAdapterInterface, LifecycleOwner {
    //region Properties
    private var _binding: PushsdkCarouselActivityBinding? = null
    /**
     * Throws if read before onCreate inflates the layout.
     */
    internal val binding: PushsdkCarouselActivityBinding
        get() = _binding!!

    /**
     * Set only when the intent carries PUSH_ID, so close and onImageClicked depend on that extra
     * being present.
     */
    internal lateinit var notificationId: String

    internal val carouselViewModel: CarouselViewModel by KoinJavaComponent.inject(CarouselViewModel::class.java)

    internal val activityViewModel: PushSDKActivityViewModel by KoinJavaComponent.inject(PushSDKActivityViewModel::class.java)

    internal val imageViewPagerAdapter: ImageViewPagerAdapter by lazy { ImageViewPagerAdapter() }

    //endregion

    //region Override Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = PushsdkCarouselActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without extras or a PUSH_ID the layout is shown but nothing is loaded, wired or
        // observed.
        intent?.extras?.let { bundle ->
            binding.mainLayout.setBackgroundColor(Color.BLACK)
            bundle.getString(NotificationPendingIntentProvider.PUSH_ID)?.let { notifId ->
                notificationId = notifId
                //region OnCreate
                try {
                    carouselViewModel.getCarouselData(notifId)

                    imageViewPagerAdapter.setViewPagerListener(this)

                    // Collection runs in lifecycleScope and ends when the activity is destroyed;
                    // states other than Success are ignored.
                    lifecycleScope.launch {
                        carouselViewModel.stateFlow.collect {
                            when (it) {
                                is DataState.Success -> {
                                    // All the data displayed on UI
                                    imageViewPagerAdapter.setData(it.data.orEmpty())
                                    // Every Success reassigns the adapter and returns to page 0,
                                    // so a later emission resets the user's position.
                                    binding.pager.adapter = imageViewPagerAdapter
                                    binding.pager.isUserInputEnabled = true
                                    binding.pager.currentItem = 0
                                }

                                else -> {}
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Only the synchronous setup is covered here; an exception inside the launched
                    // collector is not caught by this block.
                    PushLog.e(e)
                }

                // Sent once per onCreate whether or not the carousel data loads.
                carouselViewModel.onNotificationEvent(notifId, Constants.KEY_NOTIFICATION_OPENED)
                setClickListeners()

                val sharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(this)
                sharedPreferences.edit()

                carouselViewModel.carouselButtonCloseEventBus.observe(
                    this
                ) { lastActivity ->
                    Log.d(
                        "CarouselActivity----- ",
                        "observe: $lastActivity"
                    )
                    // Finishing needs both the bus payload and the stored value to be "carousel";
                    // onImageClicked writes that value, so a tap must precede a close through this
                    // path.
                    if (lastActivity == "carousel") {
                        val lastActivity1 = sharedPreferences.getString("last_activity", "")
                        Log.d("CarouselActivity------", "last_activity: $lastActivity1")
                        if (lastActivity1 == "carousel") {
                            carouselViewModel.onNotificationEvent(notifId, Constants.KEY_NOTIFICATION_VIEWED)
                            finish()
                        }
                    }
                }
                //endregion
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Drops the close-bus observers registered with this activity as owner.
        carouselViewModel.carouselButtonCloseEventBus.removeObservers(this)
    }

    //endregion

    //region Public methods
    override fun onImageClicked(url: String) {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sharedPref.edit()
        // Consumed by the close-bus observer in onCreate.
        editor.putString("last_activity", "carousel")
        editor.apply()

        try {
            // The link event is sent before the launch, so it is reported even when no app can
            // open the URL.
            activityViewModel.sendLinkOpenedEvent(notificationId, url)
            val webIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Opens the viewer in its own task rather than on top of this one.
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(webIntent)

        } catch (e: ActivityNotFoundException) {
            PushLog.e(e)
        }
    }
    //endregion Public Methods

    //region Helper methods

    fun close() {
        // Viewed is reported before the task is removed from the recents list.
        carouselViewModel.onNotificationEvent(notificationId, Constants.KEY_NOTIFICATION_VIEWED)
        finishAndRemoveTask()
    }

    fun setClickListeners() {
        try {
            binding.closeButton.setOnClickListener { close() }

            binding.rightButton.setOnClickListener(View.OnClickListener {
                // With 3 items the last index is 2, so a tap on page 2 does nothing.
                if (binding.pager.currentItem == imageViewPagerAdapter.totalItemCount() - 1) return@OnClickListener
                setPagerItem(binding.pager.currentItem + 1)
            })

            binding.leftButton.setOnClickListener { setPagerItem(binding.pager.currentItem - 1) }

            binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Moves the pager to the last index when a selected position is past the end.
                    if (position >= imageViewPagerAdapter.totalItemCount()) {
                        binding.pager.setCurrentItem(imageViewPagerAdapter.totalItemCount() - 1, true)
                    }
                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    fun setPagerItem(position: Int) {
        binding.pager.setCurrentItem(position, true)
    }

    fun showInAppCarouselClose() {
        // Swaps which close control is shown; only closeButton has a click listener set here.
        binding.closeButtonCarousel.visibility = View.GONE
        binding.closeButton.visibility = View.VISIBLE

    }
    //endregion
}
