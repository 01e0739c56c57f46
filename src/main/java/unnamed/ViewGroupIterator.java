/*
 * Iterates over the direct children of a ViewGroup by position and supports removing the child
 * last returned. The index is the position of the next child to return. Each step reads the
 * group's live child count, so changes made during iteration affect what comes next.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMutableIterator;

public final class ViewGroupIterator implements Iterator, KMutableIterator {
    public int index;
    final ViewGroup viewGroup;
    
    public ViewGroupIterator(final ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }
    
    @Override
    public final boolean hasNext() {
        // Rereads the child count on every call, so a child added at the end during iteration is
        // still visited.
        return this.index < this.viewGroup.getChildCount();
    }
    
    @Override
    public final Object next() {
        // Post-increments the index. If getChildAt gives null because the position is out of
        // range, next throws IndexOutOfBoundsException instead of returning null.
        final View child = this.viewGroup.getChildAt(this.index++);
        if (child != null) {
            return child;
        }
        throw new IndexOutOfBoundsException();
    }
    
    @Override
    public final void remove() {
        // Removes the child just returned and steps the index back by one. The following child
        // shifts into that slot, so it is not skipped. Calling this before any next would pass -1.
        this.viewGroup.removeViewAt(--this.index);
    }
}
