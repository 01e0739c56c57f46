/*
 * Wraps one match row view and gives typed access to its home and away shirt images, team names,
 * scores, date text, day text and a date layout. Each getter searches the row with findViewById
 * only while its field is null, then returns the stored child, so binding the same row again
 * avoids walking the view tree. The getters are independent of each other and may be called in any
 * order after construction.
 */
package com.gi.lfp.wrapper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import es.zenvivex.gi.main.R;

public class ViewWrapperPartidos {

	/**
	 * The row whose children are searched; it is set once, and every getter depends on it being
	 * non-null.
	 */
	View base;	
	ImageView imageViewCamisetaLocal = null;
	ImageView imageViewCamisetaVisitante = null;
	
	TextView textViewEquipoLocal = null;
	TextView textViewResultadoLocal = null;
	TextView textViewResultadoVisitante = null;
	TextView textViewDate = null;
	TextView textViewEquipoVisitante = null;
	TextView textViewDay = null;
	/**
	 * Held as a LinearLayout, so the cast in getLinearLayoutDate needs the LinearLayoutDate id to
	 * name a LinearLayout or a subclass of it.
	 */
	LinearLayout linearLayoutDate = null;
	
	public ViewWrapperPartidos(View base) {	
		this.base = base;
		
	}	
	
	public ImageView getImageViewCamisetaLocal(){
		if (imageViewCamisetaLocal == null)
			imageViewCamisetaLocal = (ImageView)base.findViewById(R.id.ImageViewCamisetaLocal);
		
		return imageViewCamisetaLocal;
	}
	
	public ImageView getImageViewCamisetaVisitante(){
		if (imageViewCamisetaVisitante == null)
			imageViewCamisetaVisitante = (ImageView)base.findViewById(R.id.ImageViewCamisetaVisitante);
		
		return imageViewCamisetaVisitante;
		
	}
	
	public TextView getTextViewEquipoLocal(){
		if (textViewEquipoLocal == null)
			textViewEquipoLocal = (TextView)base.findViewById(R.id.TextViewEquipoLocal);
		
		return textViewEquipoLocal;
	}
	
	public TextView  getTextViewEquipoVisitante(){
		if (textViewEquipoVisitante == null)
			textViewEquipoVisitante = (TextView)base.findViewById(R.id.TextViewEquipoVisitante);
		
		return textViewEquipoVisitante;	
	}
	
	public TextView getTextViewResultadoLocal(){
		if (textViewResultadoLocal == null)
			textViewResultadoLocal = (TextView)base.findViewById(R.id.TextViewResultadoLocal);
		
		return textViewResultadoLocal;
	}
	
	public TextView getTextViewResultadoVisitante(){
		if (textViewResultadoVisitante == null)
			textViewResultadoVisitante = (TextView)base.findViewById(R.id.TextViewResultadoVisitante);
		
		return textViewResultadoVisitante;
	}		

	public TextView getTextViewDate(){
		if (textViewDate == null)
			textViewDate = (TextView)base.findViewById(R.id.TextViewDate);
		
		return textViewDate;	
	}
	
	public TextView getTextViewDay(){
		if (textViewDay == null)
			textViewDay = (TextView)base.findViewById(R.id.TextViewDay);
		
		return textViewDay;	
	}

	public LinearLayout getLinearLayoutDate(){
		if (linearLayoutDate == null)
			linearLayoutDate = (LinearLayout)base.findViewById(R.id.LinearLayoutDate);
		
		return linearLayoutDate;	
	}
	
}
