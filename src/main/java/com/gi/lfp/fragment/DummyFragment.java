/*
 * Abstract fragment that inflates dummy_fragment and shows, in its txtDummy view, the string each
 * subclass returns from getText.
 */
package com.gi.lfp.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import es.zenvivex.gi.main.R;

public abstract class DummyFragment extends Fragment {
	
	private static final String TAG = DummyFragment.class.getSimpleName();
	
	public DummyFragment() {
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View fragmeView = inflater.inflate(R.layout.dummy_fragment, null);
		TextView txtDummy = (TextView) fragmeView.findViewById(R.id.txtDummy);
		txtDummy.setText(getText());
		
		return fragmeView;
	}

	/**
	 * Called during onCreateView, so it can only rely on state that exists by then.
	 */
	protected abstract String getText();
	
}
