/*
 * Rebuilds parcelled objects for one of five types, chosen by the kind byte fixed at construction.
 * Both createFromParcel variants and newArray dispatch on the same kind. Kinds 0 to 3 pick
 * specific types, and any other value yields the pager state type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TypedParcelCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Selects the produced type; it is never changed after construction.
     */
    public final byte kind;

    public TypedParcelCreator(byte b) {
        this.kind = b;
    }

    /**
     * Reads a count and then that many values. A count of 0 returns a directly built empty list. A
     * negative count skips the loop, so an empty list comes from the builder instead.
     */
    public static BooleanList readListFromParcel(Parcel parcel, ClassLoader classLoader) {
        // Falls back to this class's own loader when the caller supplies none.
        if (classLoader == null) {
            classLoader = TypedParcelCreator.class.getClassLoader();
        }
        int i = parcel.readInt();
        if (i == 0) {
            return new BooleanList();
        }
        ListBuilder listBuilder = ListFactory.DEFAULT.newBuilder();
        for (int i2 = 0; i2 < i; i2++) {
            listBuilder.add(parcel.readValue(classLoader));
        }
        return new BooleanList(listBuilder.build());
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // The loader-less variant passes null, so the list reader uses its own fallback
                // loader.
                return readListFromParcel(parcel, null);
            case 1:
                return new BottomSheetSavedState(parcel, null);
            case 2:
                return new SearchSavedState(parcel, null);
            case 3:
                return new TabSavedState(parcel, null);
            default:
                return new PagerSavedState(parcel, null);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Must follow the same kind mapping as createFromParcel so that arrays match the created
        // type.
        switch (this.kind) {
            case 0:
                return new BooleanList[i];
            case 1:
                return new BottomSheetSavedState[i];
            case 2:
                return new SearchSavedState[i];
            case 3:
                return new TabSavedState[i];
            default:
                return new PagerSavedState[i];
        }
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return readListFromParcel(parcel, classLoader);
            case 1:
                return new BottomSheetSavedState(parcel, classLoader);
            case 2:
                return new SearchSavedState(parcel, classLoader);
            case 3:
                return new TabSavedState(parcel, classLoader);
            default:
                return new PagerSavedState(parcel, classLoader);
        }
    }
}
