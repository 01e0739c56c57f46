/*
 * Wraps a news row view and finds its icon, title, date and opening text children by id on first
 * use, caching each in a field.
 */
package com.gi.lfp.wrapper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.zenvivex.gi.main.R;

public class ViewWrapperNews {

	View base;	
	ImageView imageViewIcon = null;
	ImageView imageViewImageDest = null;
	TextView textViewTitle = null;
	TextView textViewDate = null;
	TextView textViewOpening = null;
	TextView textViewNewsDestDate = null;
	TextView textViewNewsDestTitle = null;
	
	public ViewWrapperNews(View base) {
		this.base = base;
	}	
	
	/**
	 * The cast assumes the id names an ImageView in the inflated layout; any other view type
	 * throws ClassCastException here.
	 */
	public ImageView getImageViewIcon(){
		if (imageViewIcon == null)
			imageViewIcon = (ImageView)base.findViewById(R.id.ImageViewNewsImageIcon);
		
		return imageViewIcon;
	}
	
	public TextView getTextViewTitle(){
		if (textViewTitle == null)
			textViewTitle = (TextView)base.findViewById(R.id.TextViewNewsTitle);
		
		return textViewTitle;
	}
	
	/**
	 * Each getter is independent, so they can be called in any order, and only the children
	 * actually requested are searched for.
	 */
	public TextView getTextViewDate(){
		if (textViewDate == null)
			textViewDate = (TextView)base.findViewById(R.id.TextViewNewsDate);
		
		return textViewDate;
		
	}
	
	public TextView getTextViewOpening(){
		if (textViewOpening == null)
			textViewOpening = (TextView)base.findViewById(R.id.TextViewNewsOpening);
		
		return textViewOpening;
	}
}
