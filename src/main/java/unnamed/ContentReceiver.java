/*
 * Pastes clip data into an editable text view, in either plain or styled form, unless the
 * payload's source type is 2, in which case the payload is handed back untouched. The first item
 * that yields text replaces the current selection, and each later one is appended after a newline.
 * After processing, the method returns null.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;

public final class ContentReceiver {
    public static ContentPayload onReceive(ReceivingEditText view, ContentPayload payload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        PayloadSource source = payload.source;
        if (source.getSourceType() == 2) {
            return payload;
        }
        ClipData data = source.getClip();
        int flags = source.getFlags();
        Editable text = (Editable) view.getText();
        Context context = view.getContext();
        boolean inserted = false;
        // Items whose coerced text is null are skipped and do not count as the first insert.
        for (int index = 0; index < data.getItemCount(); index++) {
            ClipData.Item itemAt = data.getItemAt(index);
            CharSequence sequence;
            // Flag 1 asks for plain text, so styling spans are dropped.
            if ((flags & 1) != 0) {
                sequence = itemAt.coerceToText(context);
                if (sequence instanceof Spanned) {
                    sequence = sequence.toString();
                }
            } else {
                sequence = itemAt.coerceToStyledText(context);
            }
            if (sequence != null) {
                if (!inserted) {
                    int selectionStart = Selection.getSelectionStart(text);
                    int selectionEnd = Selection.getSelectionEnd(text);
                    // The bounds are ordered and clamped at zero: a selection from 5 back to 2
                    // gives start 2 and end 5, and -1, returned when there is no selection,
                    // becomes 0.
                    int start = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int end = Math.max(0, Math.max(selectionStart, selectionEnd));
                    Selection.setSelection(text, end);
                    text.replace(start, end, sequence);
                    inserted = true;
                } else {
                    // Later items are inserted at the current selection end, so they follow
                    // wherever the cursor sits after the previous insert.
                    text.insert(Selection.getSelectionEnd(text), "\n");
                    text.insert(Selection.getSelectionEnd(text), sequence);
                }
            }
        }
        return null;
    }
}
