/*
 * Finds CountrySelectionActivity's search field and country list by view id at construction, and
 * fails if either view is missing or has the wrong type. unbind later nulls both fields and drops
 * the activity reference.
 */
package com.belravel.lfp.accounts.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import es.zenvivex.gi.main.R;

public class CountrySelectionActivity_ViewBinding implements Unbinder {
  private CountrySelectionActivity target;

  public CountrySelectionActivity_ViewBinding(CountrySelectionActivity target) {
    // This constructor searches the activity's whole window decor view for the two ids.
    this(target, target.getWindow().getDecorView());
  }

  public CountrySelectionActivity_ViewBinding(CountrySelectionActivity target, View source) {
    this.target = target;

    target.searchText = Utils.findRequiredViewAsType(source, R.id.avet_search_country_text_input, "field 'searchText'", TextInputEditText.class);
    target.countryListRecyclerView = Utils.findRequiredViewAsType(source, R.id.avet_search_country_recyclerview, "field 'countryListRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CountrySelectionActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchText = null;
    target.countryListRecyclerView = null;
  }
}
