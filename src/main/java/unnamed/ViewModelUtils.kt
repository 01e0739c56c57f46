package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal fun isJobActive(job: Job?): Boolean = job?.isActive == true

/**
 * Runs the block on the IO dispatcher in the view model's scope; a throwable goes to the SDK's
 * catcher instead of the app.
 */
internal fun ViewModel.safeViewModelScopeIO(block: suspend () -> Unit): Job =
    viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> BlazeSDK.globalThrowableCatcher(e, null) }) {
        block()
    }

internal fun <T> valueOrNull(flow: StateFlow<T?>): T? = flow.value
