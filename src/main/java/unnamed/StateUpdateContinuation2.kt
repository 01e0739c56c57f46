/*
 * Runs one loading step for a view model, with type choosing the step. Type 0 resets listsState,
 * fetches the header for mode and, on success, stores it and schedules type 1. Type 1 fetches
 * lists only while the lists key matches selectedKey. Any other type loads validation items. State
 * changes go either through retry loops on i or through direct k calls.
 */
package unnamed

suspend fun stateUpdateContinuation2(
    owner: c6b,
    mode: Int,
    type: Byte,
) {
    // Each branch casts owner to its own view model, and the as cast throws if owner is of another
    // type.
    when (type.toInt()) {
        0 -> {
            val viewModel = owner as ContentViewModel
            val headerState = viewModel.headerState
            val listsState = viewModel.listsState
            // Each pass re-reads value and rebuilds new until i returns true, so the copy always
            // starts from the latest state.
            while (true) {
                val value = listsState.value
                val new = ListsUiState.copy(value, false, null, null, null, 0L, 125)
                if (listsState.i(value, new)) break
            }
            val headerUseCase = viewModel.headerUseCase
            val event = headerUseCase.repository.fetch(mode)
            when (event) {
                is SuccessResult -> {
                    // The header is stored before a lambda that re-enters this function with type
                    // 1 and the same mode is handed to d64.v.
                    val data = event.data as HeaderData
                    while (true) {
                        val value = headerState.value
                        val new = HeaderUiState(false, null, data, 1532)
                        if (headerState.i(value, new)) break
                    }
                    // Loads the lists once the header is available
                    d64.v(f6b.a(viewModel), viewModel.dispatcher, null, { stateUpdateContinuation2(viewModel, mode, 1) }, 2)
                }
                is FailureResult -> {
                    // On failure both states are replaced with fresh objects rather than copies,
                    // and the error is not kept.
                    val new = HeaderUiState(false, null, null, 2046)
                    headerState.k(null, new)
                    listsState.k(null, ListsUiState(null, 124))
                }
            }
        }
        1 -> {
            val viewModel = owner as ContentViewModel
            val listsState = viewModel.listsState
            // When the key no longer matches, the fetch is skipped entirely.
            if (!KeyComparison.matches(listsState.value.key, viewModel.selectedKey)) {
                while (true) {
                    val value = listsState.value
                    val new = ListsUiState.copy(value, false, null, null, null, 0L, 124)
                    if (listsState.i(value, new)) break
                }
            } else {
                val listsUseCase = viewModel.listsUseCase
                val event = listsUseCase.repository.fetch(mode)
                when (event) {
                    is SuccessResult -> {
                        val data = event.data as ListsData
                        while (true) {
                            val value = listsState.value
                            val b_t = data.secondary
                            // Missing sections become empty lists. For example, a null primary, a
                            // secondary with two items and a null extra give c = [], b = those two
                            // items and d = [].
                            val b = b_t?.items ?: emptyList()
                            val a_t = data.primary
                            val c = a_t?.items ?: emptyList()
                            val d = data.extra ?: emptyList()
                            val new = ListsUiState.copy(value, false, c, b, d, com.appsflyer.internal.e.a(), 4)
                            if (listsState.i(value, new)) break
                        }
                    }
                    is FailureResult -> {
                        // Unlike the header failure, this keeps event.error in the new state.
                        val error = event.error
                        listsState.k(null, ListsUiState(error, 120))
                    }
                }
            }
        }
        else -> {
            val viewModel = owner as ValidationViewModel
            val otherState = viewModel.otherState
            val primaryState = viewModel.primaryState
            val itemsUseCase = viewModel.itemsUseCase
            val event = itemsUseCase.repository.fetch(mode)
            val useCases =
                listOf(
                    "validado CMP",
                    "validado provisional CMP",
                )
            when (event) {
                is SuccessResult -> {
                    val data = event.data as List<ValidationItem>
                    // Statuses must equal one of the two strings exactly; take(6) then keeps at
                    // most the first six matches in their original order.
                    val filteredSports = data.filter { it.status in useCases }
                    val limited = filteredSports.take(6)
                    // A mode of 1 targets primaryState and any other mode targets otherState; the
                    // failure branch routes the same way.
                    if (mode == 1) {
                        while (true) {
                            val value = primaryState.value
                            val new = ValidationUiState.copy(value, null, limited, 2)
                            if (primaryState.i(value, new)) break
                        }
                    } else {
                        while (true) {
                            val value = otherState.value
                            val new = ValidationUiState.copy(value, null, limited, 2)
                            if (otherState.i(value, new)) break
                        }
                    }
                }
                is FailureResult -> {
                    val error = event.error
                    if (mode == 1) {
                        while (true) {
                            val value = primaryState.value
                            val new = ValidationUiState.copy(value, error, null, 4)
                            if (primaryState.i(value, new)) break
                        }
                    } else {
                        while (true) {
                            val value = otherState.value
                            val new = ValidationUiState.copy(value, error, null, 4)
                            if (otherState.i(value, new)) break
                        }
                    }
                }
            }
        }
    }
}
