/*
 * DataSetObserver that forwards data events to one target chosen by kind: kind 0 means an
 * ObservingAdapter, any other value a PopupList. For the adapter it records validity in dataValid
 * and relays the matching notification; for the popup it re-shows it on change and dismisses it on
 * invalidation.
 */
package unnamed;

import android.database.DataSetObserver;

public final class ViewObserver extends DataSetObserver {
    public final byte kind;

    public final Object target;

    public ViewObserver(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                // The target passed in must match the kind, or this cast throws.
                ObservingAdapter adapter = (ObservingAdapter) this.target;
                adapter.dataValid = true;
                adapter.notifyDataSetChanged();
                return;
            default:
                PopupList popupList = (PopupList) this.target;
                // Only a popup that is already showing is refreshed, so a data change never opens
                // a hidden one.
                if (popupList.popupWindow.isShowing()) {
                    popupList.show();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        switch (this.kind) {
            case 0:
                ObservingAdapter adapter = (ObservingAdapter) this.target;
                adapter.dataValid = false;
                adapter.notifyDataSetInvalidated();
                return;
            default:
                ((PopupList) this.target).dismiss();
                return;
        }
    }
}
