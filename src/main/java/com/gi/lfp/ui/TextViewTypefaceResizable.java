/*
 * TextViewTypeface whose text size is its XML size times a TamFont factor. Each instance registers
 * with ContentManager, and changeSize always rescales from the stored original size.
 */
package com.gi.lfp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.gi.lfp.manager.ContentManager;

public class TextViewTypefaceResizable extends TextViewTypeface{

	private static final String TAG = TextViewTypefaceResizable.class.getSimpleName();
	
	private float defSize;
	
	public TextViewTypefaceResizable(Context context, AttributeSet attrs) {
		super(context, attrs);
		defSize = getTextSize();
		changeSize(ContentManager.INSTANCE.getCurrentTamFont(getContext()));
		ContentManager.INSTANCE.addResizableTextView(this);
	}
	
	public void changeSize(TamFont tamFont){
		// Scaling starts from defSize each time, so repeated calls don't compound: a 20 px default
		// with second_size gives 26 px.
		float newSize = defSize * tamFont.getFactor();
		setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
	}
	
	public enum TamFont{
		def (1.0f),
		first_size(1.15f),
		second_size(1.3f);
		
		private float factor;
		
		private TamFont(float factor){
			this.factor = factor;
		}
		
		public float getFactor(){
			return factor;
		}
	}
}
