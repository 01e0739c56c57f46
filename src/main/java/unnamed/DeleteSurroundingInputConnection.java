/*
 * Wraps an InputConnection for a TextView so that delete-surrounding-text requests first go to
 * InputEditing.handleDeleteSurroundingText on the view's editable text. They fall through to the
 * wrapped connection only when that call returns false. The final flag is false for the UTF-16
 * variant and true for the code-point variant.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class DeleteSurroundingInputConnection extends InputConnectionWrapper {
    public final TextView textView;

    public DeleteSurroundingInputConnection(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        // mutable is false, so the wrapped target cannot be replaced through setTarget.
        super(inputConnection, false);
        this.textView = textView;
        // editorInfo reaches applyToEditorInfo only while InputAttributionDebug reports that it is
        // enabled.
        if (InputAttributionDebug.isEnabled()) {
            InputAttributionDebug.getInstance().applyToEditorInfo(editorInfo);
        }
    }

    @Override
    public final boolean deleteSurroundingText(int leftOffset, int rightOffset) {
        return InputEditing.handleDeleteSurroundingText(this, this.textView.getEditableText(), leftOffset, rightOffset, false) || super.deleteSurroundingText(leftOffset, rightOffset);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int leftOffset, int rightOffset) {
        return InputEditing.handleDeleteSurroundingText(this, this.textView.getEditableText(), leftOffset, rightOffset, true) || super.deleteSurroundingTextInCodePoints(leftOffset, rightOffset);
    }
}
