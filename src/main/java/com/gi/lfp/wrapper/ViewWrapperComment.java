/*
 * Wraps a comment row view and finds its icon, goal image and text children by id, each stored in
 * a field. The first getter call pays for findViewById, and later calls return the stored child.
 */
package com.gi.lfp.wrapper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.zenvivex.gi.main.R;

public class ViewWrapperComment{

	View base;	
	ImageView imageViewIcono = null;
	ImageView imageViewGol = null;
	TextView textViewDescripcion = null;
	TextView textViewTime = null;
	TextView textViewTimeGol = null;
	
	public ViewWrapperComment(View base) {
		this.base = base;
	}	

	/**
	 * Exposes the wrapped row itself, for callers that need the whole row rather than one child.
	 */
	public View getBase(){
		return base;
	}
	
	public ImageView getImageViewGol(){
		// A null result, when the row has no such id, is not remembered, so the search runs again
		// next time.
		if (imageViewGol == null)
			imageViewGol = (ImageView)base.findViewById(R.id.ImageViewGol);
		
		return imageViewGol;
	}
	
	public ImageView getImageViewIcono(){
		if (imageViewIcono == null)
			imageViewIcono = (ImageView)base.findViewById(R.id.ImageViewIcono);
		
		return imageViewIcono;
	}
	
	public TextView getTextViewDescripcion(){
		if (textViewDescripcion == null)
			textViewDescripcion = (TextView)base.findViewById(R.id.TextViewMinutoDescripcion);
		
		return textViewDescripcion;
		
	}
	
	public TextView getTextViewTime(){
		if (textViewTime == null)
			textViewTime = (TextView)base.findViewById(R.id.txtTime);
		
		return textViewTime;
	}
	
	public TextView getTextViewTimeGol(){
		if (textViewTimeGol == null)
			textViewTimeGol = (TextView)base.findViewById(R.id.txtTime);
		
		return textViewTimeGol;
	}
}
