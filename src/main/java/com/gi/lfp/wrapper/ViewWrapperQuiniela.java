/*
 * Wraps one row view holding a home team, an away team, a match number and three result cells for
 * 1, X and 2. Each text child is found by id the first time its getter runs, and the stored
 * reference is returned afterwards.
 */
package com.gi.lfp.wrapper;

import android.view.View;
import android.widget.TextView;

import es.zenvivex.gi.main.R;

public class ViewWrapperQuiniela  { 

	View base;	
	TextView textViewEquipoLocal=null;
	TextView textViewResultado1 = null;
	TextView textViewResultadoX = null;
	TextView textViewResultado2 = null;
	TextView textViewEquipoVisitante = null;
	TextView textViewNumPartido = null;
	
	public ViewWrapperQuiniela(View base) {
		this.base = base;
		}
	
	public TextView getTextViewEquipoLocal() {
		if (textViewEquipoLocal == null){
			textViewEquipoLocal = (TextView)base.findViewById(R.id.textViewEqLocal);
		}
		return textViewEquipoLocal;
	}
	
	public TextView getTextViewEquipoVisitante() {
		if (textViewEquipoVisitante == null){
			textViewEquipoVisitante = (TextView)base.findViewById(R.id.textViewEqVisit);
		}
		return textViewEquipoVisitante;	
	}
	
	/**
	 * The three result getters mirror each other and differ only in the id they look up and the
	 * field that caches it.
	 */
	public TextView getTextViewResultado1() {
		if (textViewResultado1 == null) {
			textViewResultado1 = (TextView)base.findViewById(R.id.txtQuiniela1);
		}
		return textViewResultado1;
	}

	public TextView getTextViewResultadoX() {
		if (textViewResultadoX == null) {
			textViewResultadoX = (TextView)base.findViewById(R.id.txtQuinielaX);
		}
		return textViewResultadoX;
	}

	public TextView getTextViewResultado2() {
		if (textViewResultado2 == null) {
			textViewResultado2 = (TextView)base.findViewById(R.id.txtQuiniela2);
		}
		return textViewResultado2;
	}
	
	/**
	 * If the row layout lacks txtNumPartido, the field stays null, so every call repeats the
	 * search and returns null.
	 */
	public TextView getTextViewNumPartido(){
		if (textViewNumPartido == null){
			textViewNumPartido = (TextView)base.findViewById(R.id.txtNumPartido);
		}
		return textViewNumPartido;
	}
	
}
