package com.belravel.common.android.ui.recycler;

/**
 * Picks a custom view type for an item, or -1 when the item keeps its usual type.
 */
public interface CustomViewTypeInjector<T> {

    int getViewType(T item);
}
