package com.belravel.common.android.ui.recycler;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes the holders of one custom view type; it answers null for a type it doesn't make.
 */
public interface ViewHolderCreator<T> {

    Bindable<T> create(@NonNull ViewGroup parent, int viewType, RecyclerView recyclerView);
}
