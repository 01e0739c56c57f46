package com.belravel.nba.mobile.home.cards

import com.belravel.common.android.ads.AdsData
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.xml.Node
import com.belravel.nba.mobile.accounts.data.ProfileData
import com.belravel.nba.mobile.infogate.data.InfoGateData

/**
 * Turns a source's answer into the flat list of items a card shows: a media feed's Item nodes as
 * MediaItems, any other feed's child nodes as they are; a profile or info gate answer is one item.
 */
class DataConverter {

    fun flattenResponse(response: Node, contentType: Card.ContentType): List<Any> = when (contentType) {
        Card.ContentType.Media -> items(response).map { MediaItem(it) }
        else -> response.children.toList()
    }

    fun flattenResponse(profile: ProfileData, contentType: Card.ContentType): List<Any> = listOf(profile)

    fun flattenResponse(infoGate: InfoGateData, contentType: Card.ContentType): List<Any> = listOf(infoGate)

    /** The first numItems ads, each as a card of its own. */
    fun flattenInlineAdsResponse(inlineAds: AdsData.InlineAds, numItems: Int): List<Any> =
            inlineAds.ads.take(numItems).map { Card(it, true) }

    /** A media feed's items, directly under its root or one level down (e.g. Media/Group/Item). */
    private fun items(node: Node): List<Node> {
        val direct = node.getChildrenWithName("Item")
        return if (direct.isNotEmpty()) direct else node.children.flatMap { it.getChildrenWithName("Item") }
    }
}
