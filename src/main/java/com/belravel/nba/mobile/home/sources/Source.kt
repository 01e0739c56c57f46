package com.belravel.nba.mobile.home.sources

import com.belravel.common.android.xml.Node
import com.belravel.nba.mobile.home.cards.Card

/**
 * One entry of a cards feed's Sources: `<Source ID="" ContentType="Media" Path="media/long"/>`, the
 * feed that a card with that SourceID fills its items from. A source without an ID is its content
 * type's default, the one that cards without a path or SourceID use.
 */
class Source(node: Node) {
    val contentType: Card.ContentType = Card.ContentType.values().firstOrNull {
        it.name.equals(node.getAttributeWithName("ContentType")?.trim(), ignoreCase = true)
    } ?: Card.ContentType.Unknown
    val path: String = node.getAttributeWithName("Path") ?: ""
    val id: String = node.getAttributeWithName("ID").let { if (it.isNullOrEmpty()) keyForContentType(contentType) else it }

    companion object {
        /** The key of a content type's default source. */
        @JvmStatic
        fun keyForContentType(contentType: Card.ContentType): String = "default" + contentType.name
    }
}
