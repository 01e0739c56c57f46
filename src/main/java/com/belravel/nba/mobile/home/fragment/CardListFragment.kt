/*
 * Builds a RecyclerView of cards in onCreateView and starts loading at once. A background thread
 * fetches the feed, parses it into a CardsListResponse, drops hidden cards and fills empty cards
 * from their sources, then posts the result to the main thread. There, show hands the cards to
 * CardsRecyclerViewAdapter and, when the feed has title bar data, asks the hosting activity to
 * style its bar. The adapter is created before loading starts because the posted show call relies
 * on it.
 */
package com.belravel.nba.mobile.home.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.network.ConnectionFactory
import com.belravel.common.android.util.YCUrl
import com.belravel.common.android.xml.NodeFactory
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.CardListFragmentHost
import com.belravel.nba.mobile.home.cards.CardsListResponse
import com.belravel.nba.mobile.home.cards.DataConverter
import com.belravel.nba.mobile.home.cards.SourceLoader
import com.belravel.nba.mobile.home.recycler.CardsRecyclerViewAdapter
import com.belravel.nba.mobile.util.config.Config
import kotlinx.coroutines.runBlocking

/**
 * A list of cards from a cards feed (base URL + loading path): each card shows its own items, or
 * those of the feed's Source its SourceID names, or of its own path. The host styles its title bar
 * as the feed's Style says.
 */
class CardListFragment : Fragment() {
    private lateinit var adapter: CardsRecyclerViewAdapter
    private val sourceLoader = SourceLoader(DataConverter())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        // A generated id gives the list a distinct view id, which the framework needs to save and
        // restore the list's view state.
        list.id = View.generateViewId()
        list.layoutManager = LinearLayoutManager(inflater.context)
        adapter = CardsRecyclerViewAdapter(inflater.context, activity, arguments?.getString(ANALYTICS_MAJOR))
        list.adapter = adapter
        // With no path argument the bare base URL is loaded.
        load(arguments?.getString(LOADING_PATH) ?: "")
        return list
    }

    private fun load(path: String) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val connection = ConnectionFactory.getConnection(Config.getBaseUrl() + path,
                    ConnectionFactory.RequestMethod.GET, null, null, null, true, true, true)
            // On a failed request nothing is posted, so the list stays empty and there is no
            // retry.
            if (!connection.successfulResponse()) return@Thread
            val response = CardsListResponse(NodeFactory.nodeFromBytes(connection.data))
            // Main cards come before footer cards, and hidden ones are dropped before any source
            // is fetched for them.
            val cards = (response.mainCards + response.footerCards).filter { !it.hideCard }
            cards.forEach { card -> fillFromSource(card, response) }
            main.post { show(cards, response) }
        }.start()
    }

    /** A card without items of its own gets them from its source, or from its own path. */
    private fun fillFromSource(card: Card, response: CardsListResponse) {
        if (card.mediaItems.isNotEmpty()) return
        // A source whose id matches the card's SourceID wins over the card's own path; the path is
        // used only when no source has that id.
        val path = response.sources.firstOrNull { it.id == card.parameters.sourceID }?.path ?: card.parameters.path
        if (path.isEmpty()) return
        // runBlocking runs on the loader thread, so each card's source is fetched one after
        // another, all before anything is shown; only MediaItem results are kept.
        runBlocking { sourceLoader.fetchDataFromNetwork(path, card.contentType) }
                .filterIsInstance<MediaItem>().forEach { card.mediaItems.add(it) }
    }

    private fun show(cards: List<Card>, response: CardsListResponse) {
        // The load may finish after the fragment has been removed, and then its result is dropped.
        if (!isAdded) return
        adapter.setCards(cards.toTypedArray())
        adapter.notifyDataSetChanged()
        // Without title bar data the host's bar is left as it is, even when the feed has a Style.
        val data = response.dynamicTitleBarData ?: return
        (activity as? CardListFragmentHost)?.applyTitlebarStyling(response.style.titlebarBackgroundColor,
                response.style.titlebarTintColor, response.style.showTitlebar, data)
    }

    companion object {
        /**
         * Argument keys for the bundle that newInstance builds; onCreateView reads back the
         * loading path and the analytics major.
         */
        private const val LOADING_PATH = "loading path"
        private const val ORIGINAL_YCURL = "original ycurl"
        private const val ANALYTICS_MAJOR = "analytics major"
        private const val ANALYTICS_MINOR = "analytics minor"

        @JvmStatic
        fun newInstance(path: String?, ycUrl: YCUrl?, analyticsMajor: String?, analyticsMinor: String?): CardListFragment =
                CardListFragment().apply {
                    arguments = Bundle().apply {
                        putString(LOADING_PATH, path)
                        putSerializable(ORIGINAL_YCURL, ycUrl)
                        putString(ANALYTICS_MAJOR, analyticsMajor)
                        putString(ANALYTICS_MINOR, analyticsMinor)
                    }
                }
    }
}
