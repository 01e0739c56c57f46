/*
 * Builds a ListView as the whole content view when populateViews runs, fills it through the
 * subclass's adapter, and sends row taps to onItemClick, which does nothing unless overridden.
 */
package com.belravel.common.android.loading;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belravel.common.android.ui.ArrayListAdapter;

/** A loading screen that shows its feed as one list of rows of type T. */
public abstract class ListLoadingActivity<T> extends LoadingActivity implements AdapterView.OnItemClickListener {
    protected ListView list;
    protected ArrayListAdapter<T> listAdapter;

    protected abstract ArrayListAdapter<T> getAdapter();

    @Override
    protected void populateViews() {
        list = new ListView(this);
        list.setId(android.R.id.list);
        setContentView(list);
        // getAdapter runs on every populateViews call, so each call gets a fresh list and adapter.
        listAdapter = getAdapter();
        list.setAdapter(listAdapter);
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
