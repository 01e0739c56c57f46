/*
 * Caches the three text children of one result row, each looked up by id from the wrapped view the
 * first time its getter runs.
 */
package com.gi.lfp.wrapper;

import android.view.View;
import android.widget.TextView;

import es.zenvivex.gi.main.R;

public class ViewWrapperEscrutinio {

	View base;	
	TextView textViewAciertos = null;
	TextView textViewPeople = null;
	TextView textViewEuros = null;
	
	public ViewWrapperEscrutinio(View base) {	
		this.base = base;
	}

	public TextView getTextViewAciertos(){
		if (textViewAciertos == null){
			textViewAciertos = (TextView)base.findViewById(R.id.txtCategory);
		}
		return textViewAciertos;
	}

	public TextView getTextViewPeople(){
		if (textViewPeople == null){
			textViewPeople = (TextView)base.findViewById(R.id.txtPeople);
		}
		return textViewPeople;
	}	
	
	/**
	 * Finds the txtEscrutinio child and stores it in textViewEuros; the field and getter names
	 * differ but refer to the same child.
	 */
	public TextView getTextViewEscrutinio(){
		if (textViewEuros == null){
			textViewEuros = (TextView)base.findViewById(R.id.txtEscrutinio);
		} 
		return textViewEuros;
	}	
	
}
