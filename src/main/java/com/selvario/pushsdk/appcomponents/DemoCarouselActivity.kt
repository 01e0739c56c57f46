/*
 * Shows the images of one push notification as a swipeable ViewPager2 carousel. onCreate takes the
 * push id from the launching intent, asks the carousel view model to load its data, and collects
 * that view model's state flow. Each Success hands the list to the adapter, re-attaches the
 * adapter to the pager and moves to item 0. The close, left and right buttons and a page guard are
 * wired after loading starts. The activity registers itself as the adapter's listener, so tapping
 * an image opens its URL through the activity view model in demo mode. Without a push id extra,
 * nothing is loaded and no button is wired.
 */
package com.selvario.pushsdk.appcomponents

import org.koin.android.ext.android.inject
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.selvario.pushsdk.business.NotificationPendingIntentProvider
import com.selvario.pushsdk.common.DataState
import com.selvario.pushsdk.common.PushLog
import com.selvario.pushsdk.databinding.PushsdkCarouselActivityBinding
import kotlinx.coroutines.launch

class DemoCarouselActivity : BaseActivity(), ViewPagerAdapterInterface {

    private val carouselViewModel: CarouselViewModel by inject()

    private val activityViewModel: PushSDKActivityViewModel by inject()

    private var _binding: PushsdkCarouselActivityBinding? = null

    /**
     * Non-null view of the binding; it throws if read before onCreate inflates it.
     */
    private val binding get() = _binding!!

    private val imageViewPagerAdapter by lazy {
        ImageViewPagerAdapter()
    }

    /**
     * Set only when the intent carries a push id. onImageClicked reads it, and it can only be
     * reached after the assignment because the adapter listener is registered afterwards.
     */
    private lateinit var notificationId: String

    private fun close() {
        finishAndRemoveTask()
    }

    private fun setClickListeners() {
        try {
            binding.apply {
                closeButton.setOnClickListener { close() }

                rightButton.setOnClickListener {
                    // Only advance while the last item is not shown yet
                    if (binding.pager.currentItem != imageViewPagerAdapter.totalItemCount() - 1) {
                        // With 3 items, a tap at index 1 moves to index 2, and at index 2 the
                        // check above stops it.
                        setPagerItem(binding.pager.currentItem + 1)
                    }
                }

                leftButton.setOnClickListener { setPagerItem(binding.pager.currentItem - 1) }

                pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Keep the pager on the last available item
                        if (position >= imageViewPagerAdapter.totalItemCount()) {
                            pager.setCurrentItem(imageViewPagerAdapter.totalItemCount() - 1, true)
                        }
                    }
                })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setPagerItem(position: Int) {
        binding.apply {
            pager.setCurrentItem(position, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = PushsdkCarouselActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.mainLayout.setBackgroundColor(Color.BLACK)
        intent?.extras?.let { extras ->
            extras.getString(NotificationPendingIntentProvider.PUSH_ID)?.let { eventPushId ->
                notificationId = eventPushId

                try {
                    carouselViewModel.getCarouselData(notificationId)
                    imageViewPagerAdapter.setViewPagerListener(this)

                    lifecycleScope.launch {
                        carouselViewModel.stateFlow.collect { state ->
                            if (state is DataState.Success) {
                                // A null list is handed over as an empty one.
                                imageViewPagerAdapter.setData(state.data.orEmpty())

                                binding.apply {
                                    pager.adapter = imageViewPagerAdapter
                                    pager.isUserInputEnabled = true
                                    // Every Success resets the pager to the first image.
                                    pager.currentItem = 0
                                }

                            }
                        }
                    }

                } catch (ex: Exception) {
                    PushLog.e(ex)
                }
                // Runs even when starting the load threw, so the buttons are still wired.
                setClickListeners()
            }
        }
    }

    override fun onImageClicked(url: String) {
        activityViewModel.openUrl(activity = null, url = url, pushId = notificationId, isDemo = true)
    }

}
