/*
 * Bridges a text field to the Android input method for one view. Keyboard and session start/stop
 * calls only record state and queue a TextInputRequest; enqueueRequest hands a single AdapterTask
 * to the executor to process the queue. updateState pushes new field values to the live input
 * sessions and the input method manager, choosing between a full restart and a selection or
 * extracted-text update. setInputState buffers layout data in the shared SessionState under its
 * lock. Sessions are held weakly, so any that have been collected are skipped.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

internal class TextInputServiceAdapter(
    val view: View,
    viewNode: ViewNode,
    val executor: CommandExecutor
) : PlatformInputService {

    var isActive: Boolean = false
    var cursorRect: Rect? = null
    var pendingFlush: AdapterTask? = null

    val inputMethodHelper = InputMethodHelper(view)

    var onEditCommand: (List<EditCommand>) -> Unit = {}
    var onImeAction: (ImeAction) -> Unit = {}

    var textFieldValue: SnapshotValue = SnapshotValue("", SelectionRange.Zero)
    var imeOptions = ImeConfig.Default
    val sessions = ArrayList<WeakReference<InputSession>>()

    val inputMethodManagerLazy = lazy(LazyThreadSafetyMode.NONE, AdapterInitializer(this, 1))

    val inputState = SessionState(viewNode, inputMethodHelper)

    val requestQueue = GrowableVector<TextInputRequest>(arrayOfNulls(16))

    override fun startInput() = enqueueRequest(TextInputRequest.StartInput)

    override fun showKeyboard() = enqueueRequest(TextInputRequest.ShowKeyboard)

    override fun hideKeyboard() = enqueueRequest(TextInputRequest.HideKeyboard)

    override fun startInput(
        value: SnapshotValue,
        imeOptions: ImeConfig,
        onEditCommand: (List<EditCommand>) -> Unit,
        onImeActionPerformed: (ImeAction) -> Unit,
    ) {
        isActive = true
        textFieldValue = value
        this.imeOptions = imeOptions
        this.onEditCommand = onEditCommand
        this.onImeAction = onImeActionPerformed

        enqueueRequest(TextInputRequest.StartInput)
    }

    override fun stopInput() {
        isActive = false
        onEditCommand = {}
        onImeAction = {}
        cursorRect = null
        enqueueRequest(TextInputRequest.StopInput)
    }

    override fun updateState(oldValue: SnapshotValue?, newValue: SnapshotValue) {
        // Compared against the previous value before it is overwritten below; true when the
        // selection or the composition differs.
        val needUpdateSelection =
            !(textFieldValue.selection == newValue.selection &&
                textFieldValue.composition == newValue.composition)
        textFieldValue = newValue

        for (i in 0 until sessions.size) {
            sessions[i].get()?.value = newValue
        }

        // we got updated state so the buffered state is out of date
        synchronized(inputState.lock) {
            // Cleared under the same lock that setInputState writes with, so a flush cannot see a
            // mix of old and new fields.
            inputState.value = null
            inputState.edit = null
            inputState.offsetMapping = null
            inputState.dispose = DefaultHandlers.Empty
            inputState.start = null
            inputState.end = null
        }

        // Equal values mean the text is unchanged, so at most the selection is resent; -1 is
        // passed for both composition ends when there is no composition.
        if (oldValue == newValue) {
            if (needUpdateSelection) {
                val helper = inputMethodHelper
                val compositionStart = textFieldValue.composition?.start ?: -1
                val compositionEnd = textFieldValue.composition?.end ?: -1
                helper.inputMethodManagerLazy.value.updateSelection(
                    helper.view,
                    newValue.selection.start,
                    newValue.selection.end,
                    compositionStart,
                    compositionEnd
                )
            }
        } else {
            // A text change, or a composition change with the same selection, makes the input
            // method restart instead of receiving incremental updates; with a null oldValue this
            // branch is skipped.
            if (oldValue != null &&
                (oldValue.annotatedString.text != newValue.annotatedString.text ||
                    (oldValue.selection == newValue.selection &&
                        oldValue.composition != newValue.composition))
            ) {
                val helper = inputMethodHelper
                helper.inputMethodManagerLazy.value.restartInput(helper.view)
                return
            }
            // Only active sessions are updated; extracted text goes only to sessions that asked to
            // monitor it, using their request token.
            for (i in 0 until sessions.size) {
                val session = sessions[i].get() ?: continue
                val currentValue = textFieldValue
                val helper = inputMethodHelper
                if (session.isActive) {
                    session.value = currentValue
                    if (session.isMonitoring) {
                        helper.inputMethodManagerLazy.value.updateExtractedText(
                            helper.view,
                            session.requestToken,
                            toExtractedText(currentValue)
                        )
                    }
                    val compositionStart = currentValue.composition?.start ?: -1
                    val compositionEnd = currentValue.composition?.end ?: -1
                    helper.inputMethodManagerLazy.value.updateSelection(
                        helper.view,
                        currentValue.selection.start,
                        currentValue.selection.end,
                        compositionStart,
                        compositionEnd
                    )
                }
            }
        }
    }

    override fun setInputState(
        value: SnapshotValue,
        editProcessor: EditorState,
        offsetMapping: OffsetTranslator,
        onImeActionPerformed: DisposeHandler,
        translateX: FloatRect,
        translateY: FloatRect,
    ) {
        val state = inputState
        synchronized(state.lock) {
            state.value = value
            state.edit = editProcessor
            state.offsetMapping = offsetMapping
            state.dispose = onImeActionPerformed
            state.start = translateX
            state.end = translateY
            // Buffered data is flushed at once only when the state is active or visible; otherwise
            // it stays buffered.
            if (state.isActive || state.isVisible) {
                state.flush()
            }
        }
    }

    override fun updateCursorRect(rect: FloatRect) {
        // roundToInt rounds each edge to the nearest integer, so a left of 1.5 becomes 2 and 1.4
        // becomes 1.
        cursorRect = rect.run {
            Rect(left.roundToInt(), top.roundToInt(), right.roundToInt(), bottom.roundToInt())
        }

        // With no session, the view asks its parents to scroll the rectangle into view, passing a
        // copy of the stored rectangle.
        if (sessions.isEmpty()) {
            cursorRect?.let {
                view.requestRectangleOnScreen(Rect(it))
            }
        }
    }

    fun enqueueRequest(request: TextInputRequest) {
        requestQueue.add(request)

        // A task is scheduled only when none is pending, so several requests queued together share
        // one executor run.
        if (pendingFlush == null) {
            val flushTask = AdapterTask(this, 18)
            executor.execute(flushTask)
            pendingFlush = flushTask
        }
    }
}
