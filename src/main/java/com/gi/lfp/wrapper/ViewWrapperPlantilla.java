/*
 * Wraps one squad row view and finds its photo, name, position and date children by id on first
 * request, caching each so later calls return the same object.
 */
package com.gi.lfp.wrapper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.zenvivex.gi.main.R;

public class ViewWrapperPlantilla {

	View base;	
	/**
	 * Unlike the text fields it has no explicit null initializer, but as a Java field it still
	 * starts null, so getFoto searches on its first call.
	 */
	ImageView fotoJugador;
	TextView textViewNombre = null;
	TextView textViewFecha = null;
	TextView textViewPosicion = null;
	
	
	public ViewWrapperPlantilla(View base) {
		this.base = base;
	}

	public ImageView getFoto(){
		if (fotoJugador == null)
			fotoJugador = (ImageView)base.findViewById(R.id.imageViewFotoPlantilla);
		
		return fotoJugador;
	}
	
	public TextView getTextViewNombre(){
		if (textViewNombre == null)
			textViewNombre = (TextView)base.findViewById(R.id.TextViewInfoName);
		
		return textViewNombre;
	}
	
	public TextView getTextViewPosicion(){
		if (textViewPosicion == null)
			textViewPosicion = (TextView)base.findViewById(R.id.TextViewInfoPosition);
		
		return textViewPosicion;
	}
	
	public TextView getTextViewFecha(){
		if (textViewFecha == null)
			textViewFecha = (TextView)base.findViewById(R.id.TextViewInfoFecha);
		
		return textViewFecha;		
	}
}
