package com.torsano.data

import android.net.Uri
import android.view.View
import android.view.ViewGroup

/*
 * The SDK's deep links, in an app's own scheme or over https (where a first path segment comes
 * before the ids):
 *   story     scheme://open/STORY[/PAGE]               https://HOST/open/STORY[/PAGE]
 *   clip      scheme://open/clip[/CLIP]?collectionId=C https://HOST/open/clip[/CLIP]?collectionId=C
 *   category  scheme://category/CATEGORY
 */
private const val SCHEME = "[A-Za-z][A-Za-z0-9+.-]*://"

internal val storyDeepLinkRegex = Regex("^(${SCHEME}open|https://[^/?#]+/open)/[^/?#]+(/[^/?#]+)?/?$")

internal val collectionDeepLinkRegex = Regex("^(${SCHEME}open|https://[^/?#]+/open)/clip(/[^/?#]*)?/?\\?(.*&)?collectionId=[^&#]+.*$")

internal val categoryDeepLinkRegex = Regex("^${SCHEME}category/[^/?#]+/?$")

internal fun parseDeepLinkUri(deepLink: String): Uri = Uri.parse(deepLink)

/** Adds [root] and every view under it to [views]. */
internal fun collectViews(views: MutableSet<View>, root: View) {
    views += root
    if (root is ViewGroup) for (i in 0 until root.childCount) collectViews(views, root.getChildAt(i))
}
