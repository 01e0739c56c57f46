/*
 * Renders the search screen from the view model's search state, and keeps the typed text as local
 * state. A search runs only on the keyboard's search action, not on every keystroke. Results show
 * either a no-results line naming the query or a lazy list of titles, and tapping a title passes
 * it to viewModel.open. An error shows a failure line, and any other state shows nothing below the
 * search row.
 */
package com.ixsafen.blazesdk.features.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import es.zenvivex.gi.main.R
import unnamed.SearchState
import unnamed.SearchViewModel

/**
 * The search screen: a back button and the search field, then the items found, each opening its
 * player when tapped.
 */
@Composable
internal fun SearchContent(viewModel: SearchViewModel, onBack: () -> Unit) {
    // Each new value from searchFlow recomposes the screen.
    val state by viewModel.searchFlow.collectAsState()
    // remember keeps the text across recompositions but not across a configuration change.
    var text by remember { mutableStateOf("") }
    // Read here because a composition local cannot be read inside the click lambda.
    val context = LocalContext.current
    // background comes before systemBarsPadding, so the white also fills behind the system bars.
    Column(Modifier.fillMaxSize().background(Color.White).systemBarsPadding().padding(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // clickable is applied before padding, so the padding is part of the touch area.
            Text(stringResource(R.string.blaze_search_back), Modifier.clickable(onClick = onBack).padding(12.dp))
            // weight(1f) gives the field all the row width the back text leaves. The test tag lets
            // UI tests find it.
            TextField(
                value = text,
                onValueChange = { text = it },
                singleLine = true,
                placeholder = { Text(stringResource(R.string.blaze_search_hint)) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { viewModel.search(text) }),
                modifier = Modifier.weight(1f).testTag("blaze_search_field"),
            )
        }
        // Copying the delegated state into a local lets when smart-cast it.
        when (val current = state) {
            is SearchState.Results ->
                if (current.items.isEmpty()) {
                    // Shows the query stored in the state, so it still names what was searched
                    // after the field is edited.
                    Text(stringResource(R.string.blaze_search_no_results, current.query), Modifier.padding(12.dp))
                } else {
                    // LazyColumn composes only the rows on screen.
                    LazyColumn {
                        // No key is given, so rows are identified by position.
                        items(current.items) { item ->
                            Text(item.title, Modifier.fillMaxWidth().clickable { viewModel.open(context, item) }.padding(12.dp))
                        }
                    }
                }
            is SearchState.Error -> Text(stringResource(R.string.blaze_search_failed), Modifier.padding(12.dp))
            else -> Unit
        }
    }
}
