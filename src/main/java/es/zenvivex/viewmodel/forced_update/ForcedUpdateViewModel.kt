/*
 * Exposes the forced-update state as a read-only StateFlow that starts from UpdateState's default,
 * and keeps a language use case as a field.
 */
package es.zenvivex.viewmodel.forced_update

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import forcedupdate.UpdateState
import language.GetLanguageUseCase

class ForcedUpdateViewModel(
    private val getLanguageUseCase: GetLanguageUseCase
) : ViewModel() {

    private val _updateState = MutableStateFlow(UpdateState())
    val updateState: StateFlow<UpdateState> get() = _updateState
}
