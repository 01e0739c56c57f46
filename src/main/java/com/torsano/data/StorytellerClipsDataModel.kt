/*
 * Describes a clips list for one collection. It inherits the shared display settings of
 * StorytellerDataModel and keeps the same defaults.
 */
package com.torsano.data

import androidx.annotation.Keep
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme as Theme

@Keep
data class StorytellerClipsDataModel(
    val collection: String,
    override val theme: Theme? = null,
    override val uiStyle: StorytellerListViewStyle = StorytellerListViewStyle.AUTO,
    override val displayLimit: Int = Int.MAX_VALUE,
    override val cellType: StorytellerListViewCellType = StorytellerListViewCellType.SQUARE
) : StorytellerDataModel() {
    /**
     * The id is the collection string itself, so two clip models with the same collection have the
     * same id.
     */
    override val id: String
        get() = collection
}
