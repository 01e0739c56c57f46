/*
 * Lists document type strings and returns the chosen one to the caller of the hosting activity.
 * Rows reuse the ViewWrapperCountry holder over the row_doctype layout and show the string as the
 * name. A tap sets result code 5 and finishes the activity.
 */
package com.gi.lfp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.gi.lfp.wrapper.ViewWrapperCountry;

import es.zenvivex.gi.main.R;

import java.util.List;

public class DocTypeAdapter extends ArrayAdapter<String> {

	/**
	 * The hosting Activity provides the inflater and receives the result and the finish() call.
	 */
	private Activity activityContext;

	/**
	 * Constructor con parámetros
	 * 
	 * @param context
	 * @param resource
	 * @param objects
	 */
	public DocTypeAdapter(Activity context, int resource, List<String> objects) {

		super(context, resource, objects);
		this.activityContext = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewWrapperCountry wrapper = null;
		View row = convertView;

		if (row == null) {
			row = activityContext.getLayoutInflater().inflate(R.layout.row_doctype, parent, false);
			wrapper = new ViewWrapperCountry(row);
			row.setTag(wrapper);
		} else {
			wrapper = (ViewWrapperCountry) row.getTag();
		}

		String doctype = getItem(position);
		// Binds with the activity as context instead of the row's context; putData does not use
		// the context.
		putData(activityContext, wrapper, doctype, position);

		row.setOnClickListener(new OnClickListenerRow(doctype));
		return row;
	}

	/**
	 * Pone el tipo de documento
	 * 
	 * @param context
	 * @param wrapper
	 * @param doctype
	 * @param position
	 */
	private void putData(final Context context, ViewWrapperCountry wrapper, String doctype, final int position) {

		wrapper.getName().setText(doctype);
	}

	/**
	 * Implementación del OnClickListener
	 * 
	 */
	public class OnClickListenerRow implements View.OnClickListener {

		String docType;

		public OnClickListenerRow(String docType) {
			super();
			this.docType = docType;
		}

		@Override
		public void onClick(View v) {

			Intent intentData = new Intent();
			Bundle b = new Bundle();
			// The same key "tutor_doctype" names both the extra and the string inside its bundle.
			b.putString("tutor_doctype", docType);
			intentData.putExtra("tutor_doctype", b);
			activityContext.setResult(5, intentData);
			activityContext.finish();
		}
	}
}
