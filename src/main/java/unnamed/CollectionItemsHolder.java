/*
 * Holds state for several unrelated roles, and the kind byte decides what its shared fields mean.
 * Kinds 0 and 4 wrap a bottom or side sheet behaviour: postSettle records a target state and posts
 * a settle runnable on the sheet's view. Kind 5 holds a split strategy, a drop-empty flag, a
 * trimmer and a limit; splitToList drains the strategy's iterator into an unmodifiable list. Kind
 * 3 holds remote collection items (ids, RemoteViews, a flag and a count), built from arrays or
 * read from a Parcel. Kind 2 wraps a GestureDetector with a touch listener, and the size/type
 * constructor allocates one of two block-info arrays.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.GestureDetector;
import android.view.View;
import android.widget.RemoteViews;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;

public final class CollectionItemsHolder {
    public int state;
    public final Object ids;
    // Selects which role this instance plays (sheet settling, item collection, splitting, ...).
    public byte kind;
    public boolean isSettled;
    public Object views;

    public CollectionItemsHolder(BottomSheetBehavior behavior) {
        this.kind = (byte) 0;
        this.views = behavior;
        this.ids = new BottomSheetRunnable(this, (byte) 4);
    }

    public CollectionItemsHolder(SideSheetBehavior behavior) {
        this.kind = (byte) 4;
        this.views = behavior;
        this.ids = new TaskRunnable2(this, (byte) 14);
    }

    public CollectionItemsHolder(Context context, TouchListener listener) {
        this.kind = (byte) 2;
        this.ids = listener;
        this.state = 0;
        this.views = new GestureDetector(context, new GestureListener(this));
    }

    /**
     * Type 6 allocates BlockInfo slots and any other type AltBlockInfo slots; the type is stored
     * as the kind unchanged.
     */
    public CollectionItemsHolder(int size, byte type) {
        this.kind = type;
        if (type == 6) {
            this.ids = new BlockInfo[size];
            this.isSettled = false;
        } else {
            this.ids = new AltBlockInfo[size];
            this.isSettled = false;
        }
    }

    /**
     * Reads, in order, the count, the long ids, a typed RemoteViews array, a flag int and a
     * trailing int, so the writer must use the same order.
     */
    public CollectionItemsHolder(Parcel source) {
        this.kind = (byte) 3;
        int size = source.readInt();
        this.ids = new long[size];
        source.readLongArray((long[]) this.ids);
        Parcelable.Creator<RemoteViews> creator = RemoteViews.CREATOR;
        creator.getClass();
        RemoteViews[] remoteViewsArr = new RemoteViews[size];
        source.readTypedArray(remoteViewsArr, creator);
        for (int i = 0; i < size; i++) {
            if (remoteViewsArr[i] == null) {
                // Any missing view rejects the whole parcel; the message shows the array's default
                // toString, not its elements.
                throw new IllegalArgumentException("null element found in " + remoteViewsArr + ".");
            }
        }
        this.views = remoteViewsArr;
        // Only the value 1 means true; any other int reads as false.
        this.isSettled = source.readInt() == 1;
        this.state = source.readInt();
    }

    public static final CollectionItemsHolder splitOnChar(char c) {
        SingleCharMatcher charMatcher = new SingleCharMatcher(c, (byte) 0);
        return new CollectionItemsHolder(new CharSplitStrategy(charMatcher));
    }

    public static final CollectionItemsHolder splitOnString(String str) {
        // An empty separator is rejected; one character such as "," delegates to splitOnChar,
        // while a longer one such as "::" uses the string-based strategy.
        Checks.checkArgument("The separator may not be the empty string.", str.length() != 0);
        return str.length() == 1 ? splitOnChar(str.charAt(0)) : new CollectionItemsHolder(new TimezoneLabel(str, (byte) 5));
    }

    public final void postSettle(int i) {
        byte kind = this.kind;
        Object obj = this.ids;
        Object obj2 = this.views;
        // Only kind 0 selects the bottom-sheet branch; every other kind is treated as a side
        // sheet, so callers need kind 0 or 4.
        switch (kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) obj2;
                Reference reference = bottomSheetBehavior.U;
                // When the sheet view is missing or collected nothing changes, not even the stored
                // state.
                if (reference != null && reference.get() != null) {
                    this.state = i;
                    // The runnable is posted only while isSettled is false; later calls before it
                    // is cleared only overwrite state.
                    if (!this.isSettled) {
                        View view = (View) bottomSheetBehavior.U.get();
                        BottomSheetRunnable bottomSheetRunnable = (BottomSheetRunnable) obj;
                        WeakHashMap weakHashMap = AccessibilityUtils.viewStates;
                        view.postOnAnimation(bottomSheetRunnable);
                        this.isSettled = true;
                    }
                }
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj2;
                Reference reference2 = sideSheetBehavior.p;
                if (reference2 != null && reference2.get() != null) {
                    this.state = i;
                    if (!this.isSettled) {
                        View view2 = (View) sideSheetBehavior.p.get();
                        TaskRunnable2 taskRunnable2 = (TaskRunnable2) obj;
                        WeakHashMap weakHashMap2 = AccessibilityUtils.viewStates;
                        view2.postOnAnimation(taskRunnable2);
                        this.isSettled = true;
                    }
                }
                return;
        }
    }

    public final List splitToList(CharSequence charSequence) {
        charSequence.getClass();
        // Requires kind 5, because views must hold the split strategy.
        Iterator splittingIterator = ((DetailScreen6) this.views).split(this, charSequence);
        ArrayList arrayList = new ArrayList();
        SplitPartIterator splittingIterator2 = (SplitPartIterator) splittingIterator;
        while (splittingIterator2.hasNext()) {
            arrayList.add((String) splittingIterator2.next());
        }
        // The returned list cannot be modified; empty input yields whatever parts the strategy's
        // iterator produces.
        return Collections.unmodifiableList(arrayList);
    }

    public CollectionItemsHolder(DetailScreen6 strategy, boolean omitEmptyStrings, CharTrimmer trimmer, int limit) {
        this.kind = (byte) 5;
        this.views = strategy;
        this.isSettled = omitEmptyStrings;
        this.ids = trimmer;
        this.state = limit;
    }

    /**
     * Ids and views must pair one to one; this form fixes the flag to false and the count to 1.
     */
    public CollectionItemsHolder(long[] ids, RemoteViews[] views) {
        this.kind = (byte) 3;
        this.ids = ids;
        this.views = views;
        this.isSettled = false;
        this.state = 1;
        if (ids.length != views.length) {
            Failures.throwArgument("RemoteCollectionItems has different number of ids and views");
            throw null;
        }
        ArrayList layoutIds = new ArrayList(views.length);
        for (RemoteViews remoteViews : views) {
            layoutIds.add(Integer.valueOf(remoteViews.getLayoutId()));
        }
        // Number of distinct layout ids among the views.
        int size = CollectionsKt.s0(CollectionsKt.u0(layoutIds)).size();
        // Example: views using two different layouts give size 2 and fail, because the count of 1
        // allows a single layout.
        if (size > 1) {
            Failures.throwState("View type count is set to 1, but the collection contains " + size + " different layout ids");
            throw null;
        }
    }

    public CollectionItemsHolder(DetailScreen6 strategy) {
        // Defaults keep empty parts, trim nothing and put no limit on the number of parts.
        this(strategy, false, TrimMatchers.NONE, Integer.MAX_VALUE);
        this.kind = (byte) 5;
    }
}
