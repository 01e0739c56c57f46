/*
 * Sealed base for the data models, holding theme, style, display limit and cell type with
 * defaults. Each subclass must supply an id.
 */
package com.torsano.data

import androidx.annotation.Keep
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme as Theme

@Keep
sealed class StorytellerDataModel(
    open val theme: Theme? = null,
    open val uiStyle: StorytellerListViewStyle = StorytellerListViewStyle.AUTO,
    open val displayLimit: Int = Int.MAX_VALUE,
    open val cellType: StorytellerListViewCellType = StorytellerListViewCellType.SQUARE
) {
    abstract val id: String

    /**
     * True only when cellType is ROUND.
     */
    internal val isRound: Boolean
        get() = cellType == StorytellerListViewCellType.ROUND
}
