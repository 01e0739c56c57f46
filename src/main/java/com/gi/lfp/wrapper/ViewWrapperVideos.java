/*
 * Wraps one video row view and finds its preview image and its date, title, description and result
 * text children on demand, caching each found child in a field.
 */
package com.gi.lfp.wrapper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.zenvivex.gi.main.R;

public class ViewWrapperVideos {

	View base;	
	ImageView imgPreview = null;
	TextView txtDate = null;
	TextView txtTitle = null;
	TextView textViewDescription = null;
	TextView textViewResultado = null;
	
	public ViewWrapperVideos(View base) {	
		this.base = base;
	}

	/**
	 * findViewById on base searches the row and its descendants; the result is kept, so this
	 * search happens at most once as long as it succeeds.
	 */
	public ImageView getImageViewPreview(){
		if (imgPreview == null){
			imgPreview = (ImageView)base.findViewById(R.id.imgVideoPreview);
		}
		return imgPreview;
	}

	public TextView getTextViewDate(){
		if (txtDate == null){
			txtDate = (TextView)base.findViewById(R.id.txtVideoDate);
		}
		return txtDate;
	}	
	
	public TextView getTextViewTitle(){
		if (txtTitle == null){
			txtTitle = (TextView)base.findViewById(R.id.txtVideoTitle);
		} 
		return txtTitle;
	}	
	
	public TextView getTextViewDescription(){
		if (textViewDescription == null)
			textViewDescription = (TextView)base.findViewById(R.id.txtVideoDescription);
		
		return textViewDescription;
		
	}
	
	/**
	 * Like the other getters, a missing id leaves the field null, and the getter returns null to
	 * the caller.
	 */
	public TextView getTextViewResultado(){
		if (textViewResultado == null)
			textViewResultado = (TextView)base.findViewById(R.id.txtVideoResultado);
		
		return textViewResultado;
	}	
	
}
