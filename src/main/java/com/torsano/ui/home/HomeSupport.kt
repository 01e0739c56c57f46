package com.torsano.ui.home

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.torsano.Storyteller
import com.torsano.data.services.LoggingService
import com.torsano.di.AppComponent
import com.torsano.domain.entities.home.HomeItem
import com.torsano.domain.entities.theme.builders.StorytellerFontWeight
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.remote.api.StorytellerApi
import com.torsano.ui.list.ReadMoreDelegate
import com.torsano.ui.list.StorytellerListView
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** What the home loads its items with. */
internal class HomeComponent(val api: StorytellerApi, val loggingService: LoggingService)

internal fun homeComponentFactory(component: AppComponent) = HomeComponent(component.api, component.loggingService())

/** The home's items and whether they are loading. */
internal data class HomeState(val items: List<HomeItem>, val loading: Boolean)

/** Loads a home's items from the backend; an item's "more" shows all its tiles. */
internal class StorytellerHomeViewModel(private val home: HomeComponent) : ViewModel() {
    private val mutableState = MutableStateFlow(HomeState(emptyList(), false))
    val state: StateFlow<HomeState> = mutableState
    val theme: UiTheme = Storyteller.globalUiThemeOrDefault()

    /** Loads home [homeId]; a failed load keeps the items shown. */
    fun refresh(homeId: String) {
        viewModelScope.launch {
            mutableState.value = mutableState.value.copy(loading = true)
            val items = try {
                home.api.home(homeId)
            } catch (e: Exception) {
                home.loggingService.error("home $homeId failed to load", "StorytellerHome", e)
                mutableState.value.items
            }
            mutableState.value = HomeState(items, false)
        }
    }

    fun onItemClick(item: HomeItem) {
        mutableState.value = mutableState.value.copy(items = mutableState.value.items.map {
            if (it == item) it.copy(displayLimit = Int.MAX_VALUE) else it
        })
    }
}

internal class HomeViewModelFactory(private val home: HomeComponent) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = StorytellerHomeViewModel(home) as T
}

/** A home item's list events: its "more" calls [onClick]; [onClose], when given, hears that the list loaded nothing. */
internal class HomeItemDelegate(private val onClick: () -> Unit, private val onClose: (() -> Unit)?) : ReadMoreDelegate {
    override fun onReadMore() = onClick()

    override fun storytellerLoadModelsFor(listView: StorytellerListView, itemIds: List<String>) {
        if (itemIds.isEmpty()) onClose?.invoke()
    }
}

internal val Int.toSp: TextUnit get() = this.sp

/** The font at [weight]: a resource font, or the file given for that weight (else the font's own file). */
internal fun StorytellerFont.toFontFamily(weight: StorytellerFontWeight): FontFamily = when (this) {
    is StorytellerFont.FontResource -> FontFamily(Font(resource, FontWeight(weight.weight)))
    is StorytellerFont.FontFile -> FontFamily(Font(File(fonts[weight] ?: path), FontWeight(weight.weight)))
}
