/*
 * Shows one long toast for a password-reset outcome chosen by kind, labelled "Success" for
 * KIND_SUCCESS and "Failure" otherwise. KIND_INVALID_TOKEN gets its own message. Any other byte,
 * including unknown values, falls back to the generic "something went wrong" text.
 */
package unnamed

import android.content.Context

class ShowResultToast(private val kind: Byte, private val toastRepository: MessageSender, private val context: Context) {
    suspend fun run() {
        when (kind) {
            KIND_SUCCESS -> {
                toastRepository.showToast(context.getString(R.string.password_updated_successfully), "Success", ToastDuration.Long)
            }

            KIND_INVALID_TOKEN -> {
                toastRepository.showToast(context.getString(R.string.password_reset_invalid_token), "Failure", ToastDuration.Long)
            }

            else -> {
                toastRepository.showToast(context.getString(R.string.something_went_wrong), "Failure", ToastDuration.Long)
            }
        }
    }

    companion object {
        const val KIND_SUCCESS: Byte = 0
        const val KIND_INVALID_TOKEN: Byte = 1
    }
}
