package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * {@link TextWatcher} that processes the spans of the text typed into an {@link EditText}.
 */
public final class EmojiTextWatcher implements TextWatcher {

    public final EditText editText;
    public boolean enabled;
    public sv2 helper;

    /**
     * Creates an EmojiTextWatcher for the given {@link EditText}.
     *
     * @param editText an EditText to back the watcher
     */
    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Returns early unless the change can be processed. When before > count the edit removed
        // or shrank text, and text that is not Spannable cannot hold spans.
        if (editText.isInEditMode() || !enabled || !av2.d() || before > count
                || !(s instanceof Spannable)) {
            return;
        }
        // State 1 processes the changed range; states 0 and 3 register the helper instead
        switch (av2.a().c()) {
            case 1:
                // Only the inserted range is passed: typing 2 characters at index 5 passes 5 and
                // 7.
                av2.a().g(start, start + count, 0, (Spannable) s);
                break;
            case 0:
            case 3:
                av2 instance = av2.a();
                // The helper is created once and then reused on later calls.
                if (helper == null) {
                    helper = new sv2(editText);
                }
                instance.h(helper);
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Reprocesses an EditText's text and restores its selection afterwards.
     *
     * @param editText the EditText to reprocess
     * @param emojiLoadState the load state; only state 1 triggers reprocessing
     */
    public static void reprocessText(EditText editText, int emojiLoadState) {
        if (emojiLoadState != 1) {
            return;
        }
        if (editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable editable = editText.getEditableText();
        // The selection is read before the whole text is passed to g and set back afterwards, so
        // the caret stays where the user left it.
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // A null editable passes an empty range, 0 to 0.
        av2.a().g(0, editable == null ? 0 : editable.length(), 0, editable);
        // A negative value means that end is absent, so only the ends that exist are restored.
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editable, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(editable, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(editable, selectionEnd);
        }
    }
}
