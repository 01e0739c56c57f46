/*
 * Parses a cards-list XML node into three card lists, a source list, a style and optional
 * title-bar data, all filled once during construction. Cards and sources with an unknown type are
 * dropped. A card that has no path or source ID is given a default source key, so it can be
 * matched to a Source by its content type.
 */
package com.belravel.nba.mobile.home.cards

import com.belravel.common.android.model.DynamicTitleBarData
import com.belravel.common.android.xml.Node
import com.belravel.nba.mobile.home.cards.Card.CardType
import com.belravel.nba.mobile.home.cards.Card.ContentType
import com.belravel.nba.mobile.home.sources.Source

class CardsListResponse(val response: Node) {

    val mainCards: MutableList<Card> = mutableListOf()
    val repetitionCards: MutableList<Card> = mutableListOf()
    val footerCards: MutableList<Card> = mutableListOf()
    val sources: MutableList<Source> = mutableListOf()
    val style: Style = Style(response.getChildWithName("Style"))
    /**
     * Stays null unless the Style node has at least one of the three title-bar location children,
     * which init checks after the lists are built.
     */
    var dynamicTitleBarData : DynamicTitleBarData? = null

    init {
        // All three card sections go through the same addCardsTo filter, so skipping and default
        // source keys work the same way for main, repetition and footer cards.
        mainCards.addCardsTo(response.getChildWithName("Cards").getChildrenWithName("Card"))
        repetitionCards.addCardsTo(response.getChildWithName("Repetitions").getChildrenWithName("Card"))
        footerCards.addCardsTo(response.getChildWithName("FooterCards").getChildrenWithName("Card"))

        response.getChildWithName("Sources").getChildrenWithName("Source").forEach {
            Source(it).apply {
                // A source whose content type is Unknown is never added, so no card can be matched
                // to it.
                if (contentType != ContentType.Unknown) {
                    sources.add(this)
                }
            }
        }


        response.getChildWithName("Style").let {
            if(it.hasChildWithName("TitleBarLeftLocationType") || it.hasChildWithName("TitleBarMidLocationType") || it.hasChildWithName("TitleBarRightLocationType")) {
                dynamicTitleBarData =  DynamicTitleBarData(it)
            }
        }
    }

    private fun MutableList<Card>.addCardsTo(source: List<Node>) {
        source.forEach {
            Card(it).apply {
                if (cardType == CardType.Unknown || contentType == ContentType.Unknown) {
                    // return@forEach moves on to the next node, so a card whose card type or
                    // content type is Unknown is never added.
                    return@forEach // skip unknown cards
                }
                // A card with an empty path and an empty source ID is tied to the source key for
                // its content type; a Countdown card in the same case keeps its empty ID.
                if(parameters.path.isEmpty() && parameters.sourceID.isEmpty() && requiresDataFromSource(contentType)) {
                    parameters.sourceID = Source.keyForContentType(contentType)
                }
                add(this)
            }
        }
    }

    /**
     * Countdown cards don't require a matching Source
     */
    private fun requiresDataFromSource(contentType: Card.ContentType): Boolean = when(contentType) {
        ContentType.Countdown -> false
        else -> true
    }
}
