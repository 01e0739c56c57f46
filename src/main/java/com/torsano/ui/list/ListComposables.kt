package com.torsano.ui.list

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.data.StorytellerStoriesDataModel

/*
 * The list views as Compose content: each shows its data model's stories or clips and hands the
 * list's events to its delegate. The views open the player on their whole list, whatever
 * singlePlayerMode says.
 */

@Composable
fun StorytellerStoriesRow(
    modifier: Modifier = Modifier,
    dataModel: StorytellerStoriesDataModel,
    delegate: StorytellerListViewDelegate? = null,
    singlePlayerMode: Boolean = false,
) = AndroidView({ context -> StorytellerStoriesRowView(context) }, modifier, update = { storiesView(it, dataModel, delegate) })

/** The stories grid; [bubbleReadMoreVisible] adds a button that tells [delegate] to show more (the tiles always show their labels). */
@Composable
fun StorytellerStoriesGrid(
    modifier: Modifier = Modifier,
    dataModel: StorytellerStoriesDataModel,
    bubbleLabelsVisible: Boolean = false,
    bubbleReadMoreVisible: Boolean = false,
    delegate: StorytellerListViewDelegate? = null,
) = Column(modifier) {
    AndroidView({ context -> StorytellerStoriesGridView(context) }, update = { storiesView(it, dataModel, delegate) })
    if (bubbleReadMoreVisible) ReadMore(delegate)
}

@Composable
fun StorytellerClipsRow(
    modifier: Modifier = Modifier,
    dataModel: StorytellerClipsDataModel,
    delegate: StorytellerListViewDelegate? = null,
    singlePlayerMode: Boolean = false,
) = AndroidView({ context -> StorytellerClipsRowView(context) }, modifier, update = { clipsView(it, dataModel, delegate) })

/** The clips grid; [readMore] adds a button that tells [delegate] to show more. */
@Composable
fun StorytellerClipsGrid(
    modifier: Modifier = Modifier,
    dataModel: StorytellerClipsDataModel,
    readMore: Boolean = false,
    delegate: StorytellerListViewDelegate? = null,
    singlePlayerMode: Boolean = false,
) = Column(modifier) {
    AndroidView({ context -> StorytellerClipsGridView(context) }, update = { clipsView(it, dataModel, delegate) })
    if (readMore) ReadMore(delegate)
}

/** Asks for the rest of a list: a [ReadMoreDelegate] is told. */
@Composable
private fun ReadMore(delegate: StorytellerListViewDelegate?) =
    TextButton(onClick = { (delegate as? ReadMoreDelegate)?.onReadMore() }) {
        Text(stringResource(com.torsano.R.string.storyteller_list_more))
    }

/** A list's delegate that also hears its "more" button. */
interface ReadMoreDelegate : StorytellerListViewDelegate {
    fun onReadMore()
}

private fun <T : StorytellerStoriesView> storiesView(view: T, model: StorytellerStoriesDataModel, delegate: StorytellerListViewDelegate?): T = view.apply {
    this.delegate = delegate
    configuration = Configuration.Full(model.theme, model.uiStyle, model.displayLimit, model.cellType, model.categories)
    reloadData()
}

private fun <T : StorytellerClipsView> clipsView(view: T, model: StorytellerClipsDataModel, delegate: StorytellerListViewDelegate?): T = view.apply {
    this.delegate = delegate
    configuration = DefaultListViewConfiguration(model.theme, model.uiStyle, model.collection, model.displayLimit)
    reloadData()
}
