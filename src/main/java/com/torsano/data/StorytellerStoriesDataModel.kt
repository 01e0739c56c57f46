/*
 * Describes a stories list for a list of categories. It inherits the shared display settings and
 * defaults of StorytellerDataModel.
 */
package com.torsano.data

import androidx.annotation.Keep
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme as Theme

@Keep
data class StorytellerStoriesDataModel(
    val categories: List<String>,
    override val theme: Theme? = null,
    override val uiStyle: StorytellerListViewStyle = StorytellerListViewStyle.AUTO,
    override val displayLimit: Int = Int.MAX_VALUE,
    override val cellType: StorytellerListViewCellType = StorytellerListViewCellType.SQUARE
) : StorytellerDataModel() {
    /**
     * Joins the categories with commas after a prefix. For example, ["a","b"] gives
     * "categories:a,b". An empty list gives "categories:", and a different order gives a different
     * id.
     */
    override val id: String
        get() = "categories:${categories.joinToString(",")}"
}
