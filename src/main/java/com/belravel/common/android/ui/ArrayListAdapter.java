/*
 * Adapts a List to BaseAdapter. Each position-based framework call looks its row up in items and
 * passes it to the matching item-based hook that subclasses override: getView with the row,
 * getItemViewType or isEnabled. The list is never null, and setItems swaps it and notifies
 * observers.
 */
package com.belravel.common.android.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over an ArrayList of rows: subclasses build each row's view, and may give each
 * row a view type and say whether it takes clicks.
 */
public abstract class ArrayListAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> items;
    protected LayoutInflater inflate;
    protected ViewFormatter format = new ViewFormatter();

    public ArrayListAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public ArrayListAdapter(Context context, List<T> items) {
        this.context = context;
        this.inflate = LayoutInflater.from(context);
        // A null list becomes an empty ArrayList, so getCount gives 0 rather than failing. A given
        // list is kept by reference, so outside changes to it reach the view only after
        // notifyDataSetChanged.
        this.items = items == null ? new ArrayList<T>() : items;
    }

    protected abstract View getView(View convertView, T item, int position);

    public void setItems(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public T itemAtIndex(int position) {
        return items.get(position);
    }

    /**
     * By default every row is type 0. A subclass returning other types must also raise
     * getViewTypeCount, which BaseAdapter gives as 1.
     */
    public int getItemViewType(T item) {
        return 0;
    }

    public boolean isEnabled(T item) {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(items.get(position));
    }

    @Override
    public boolean isEnabled(int position) {
        return isEnabled(items.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow rows across setItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getView(convertView, items.get(position), position);
    }
}
