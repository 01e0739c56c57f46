/*
 * Opens the search screen and hands it an optional data source without putting the object itself
 * in the Intent. start stores the BlazeDataSourceType in SearchDataRegistry under a random UUID
 * and passes only that key as an extra. onCreate removes the entry and sets it on the view model
 * along with a Ready state. Because the view model outlives configuration changes, this handoff
 * runs only while it has no data source yet. onStart then opens one analytics search session per
 * view model.
 */
package com.ixsafen.blazesdk.features.search.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsSearch
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.shared.BlazeSDK
import java.util.UUID
import unnamed.ActivityHelper
import com.ixsafen.blazesdk.core.analytics.BlazeAnalyticsTracker as AnalyticsTracker
import unnamed.ConnectivityUtil
import unnamed.SearchDataRegistry
import unnamed.SearchState
import unnamed.SearchViewModel

internal class SearchActivity : ComponentActivity() {

    /**
     * Retained across configuration changes, so the data source and the analytics search ID
     * survive rotation.
     */
    private val viewModel by viewModels<SearchViewModel>()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            ConnectivityUtil.applyLayoutDirection(
                context = newBase,
                forceLayoutDirection = BlazeSDK.forceLayoutDirection
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        super.onCreate(savedInstanceState)
        ActivityHelper.configure(activity = this)

        if (viewModel.dataSourceType == null) {
            val key = intent.getStringExtra(SEARCH_DATA_KEY)
            // The entry is removed rather than read, so each key is consumed once and a second
            // lookup returns null.
            val dataSourceType: BlazeDataSourceType? = key?.let { SearchDataRegistry.searchData.remove(it) }

            if (dataSourceType != null) {
                viewModel.dataSourceType = dataSourceType
                viewModel.searchFlow.value = SearchState.Ready(dataSourceType)
            } else if (key != null && savedInstanceState != null) {
                finish()
                return
            }
        }

        setContent {
            SearchContent(viewModel = viewModel, onBack = { finish() })
        }
    }

    override fun onStart() {
        super.onStart()
        // Reuse existing search session or start a new one
        if (viewModel.analyticsSession.searchId != null) return
        // The ID is stored before the event is posted, so later onStart calls, such as returning
        // from the background, skip SEARCH_OPENED.
        val searchId = UUID.randomUUID().toString()
        viewModel.analyticsSession.searchId = searchId
        AnalyticsTracker.postEvent(
            actionName = EventActionName.SEARCH_OPENED,
            categoryType = EventCategoryType.SEARCH,
            analyticsPropsSearch = AnalyticsPropsSearch(searchId)
        )
    }

    companion object Navigator {

        private const val SEARCH_DATA_KEY = "search_data_key"

        fun start(context: Context, dataSourceType: BlazeDataSourceType? = null) {
            val intent = Intent(context, SearchActivity::class.java)
            if (dataSourceType != null) {
                val key = UUID.randomUUID().toString()
                SearchDataRegistry.searchData[key] = dataSourceType
                intent.putExtra(SEARCH_DATA_KEY, key)
            }
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
