/*
 * Wraps a row View and looks up its txtName TextView only on the first getName call, then keeps it
 * for later calls.
 */
package com.gi.lfp.wrapper;

import android.view.View;
import android.widget.TextView;

import es.zenvivex.gi.main.R;

public class ViewWrapperCountry{

	View base;
	TextView name;

	public ViewWrapperCountry(View base) {
		this.base = base;
	}

	public TextView getName(){
		if (name == null)
			name = (TextView)base.findViewById(R.id.txtName);
		return name;
	}
}
