/*
 * Holds one notification button's text, link target, styling, position and appear/disappear
 * values; only id, tagCreated and isButtonDisplayed have defaults.
 */
package com.selvario.pushsdk.datasource.network.entity

/**
 * Its var fields feed the generated equals and hashCode, so changing one of them changes equality.
 */
data class NotificationButton(
    var id: Int = 0,
    var text: String?,
    var url: String,
    val backgroundColor: String?,
    val borderColor: String?,
    val textColor: String?,
    val fontSize: Float?,
    val position: Position?,
    val textAlignmentHorizontal: String?,
    val textAlignmentVertical: String?,
    val contentItemId: String?,
    val buttonImageUrl: String?,
    val buttonAppear: Int?,
    val buttonDisappear: Int?,
    val tagName: String?,
    var tagCreated: Boolean = false,
    var isButtonDisplayed: Boolean = false,
    var linkHandling: String?
)
