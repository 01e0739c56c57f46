/*
 * Makes GradientDrawables that paint a radial gradient, and keeps one shared two-color background
 * centered in its bounds.
 */
package com.gi.lfp.views;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class CenterRadialShape extends GradientDrawable {

	private static Drawable genericBackground;
	
	public CenterRadialShape(Orientation orientation, int[] colors, int radius, float cX, float cY) {
		super(orientation, colors);
		
		setGradientType(GradientDrawable.RADIAL_GRADIENT);
		setGradientRadius(radius);
		setGradientCenter(cX, cY);
	}

	
	/**
	 * 
	 * Gradiente de fondo genérico, con su correspondiente shape para acelerar su generación
	 * 
	 */
	public static Drawable getInstanceGenericBackground(int radio){
		
	    // Built on the first call only; later calls return the same drawable, and the radio they
	    // pass has no effect.
	    if(genericBackground == null){
	    	genericBackground = new CenterRadialShape(Orientation.BOTTOM_TOP, new int[]{Color.parseColor("#122157"), Color.parseColor("#081132")}, radio, 0.5f, 0.5f);
	    }
		
		return genericBackground;
	}
	
	
}
