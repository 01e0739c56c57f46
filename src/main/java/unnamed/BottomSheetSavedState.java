/*
 * Keeps a bottom sheet's peek height, state and three flags across a save and restore. One
 * constructor copies them from a BottomSheetBehavior, writeToParcel writes them after the base
 * state, and the Parcel constructor reads them back. Both sides must use the same order of five
 * ints, with each boolean written as 1 or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSavedState extends SavedStateBase {
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new TypedParcelCreator((byte) 1);
    public final boolean draggable;
    public final boolean hideable;
    public final int peekHeight;
    public final boolean skipCollapsed;
    public final int state;

    public BottomSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Reads must follow the order writeToParcel writes them in: peek height, state, hideable,
        // skipCollapsed, draggable.
        this.peekHeight = source.readInt();
        this.state = source.readInt();
        // Only 1 reads as true; any other int, such as 2, gives false.
        this.hideable = source.readInt() == 1;
        this.skipCollapsed = source.readInt() == 1;
        this.draggable = source.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.peekHeight);
        out.writeInt(this.state);
        out.writeInt(this.hideable ? 1 : 0);
        out.writeInt(this.skipCollapsed ? 1 : 0);
        out.writeInt(this.draggable ? 1 : 0);
    }

    public BottomSheetSavedState(BottomSheetBehavior<?> behavior) {
        // No parent state is carried, because the base gets the empty marker from AbsSavedState.
        super(AbsSavedState.EMPTY_STATE);
        this.peekHeight = behavior.L;
        this.state = behavior.e;
        this.hideable = behavior.b;
        this.skipCollapsed = behavior.I;
        this.draggable = behavior.J;
    }
}
