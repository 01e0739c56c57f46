/*
 * EllipsizingTextView counterpart of TextViewTypeface that reads the same styleable plus an
 * integer that overrides the value getMaxLines reports. Font loading, HTML rendering and link
 * colour work as in TextViewTypeface. Here the font is applied before the XML text is set again as
 * HTML.
 */
package com.gi.lfp.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;

import com.gi.lfp.util.LogUtility;
import com.gi.androidutilities.view.EllipsizingTextView;

import es.zenvivex.gi.main.R;

public class TextViewTypefaceEllipsizing extends EllipsizingTextView{

	private static final String TAG = TextViewTypeface.class.getSimpleName();
	
	private String typeface;
	private boolean isTextHtml;
	private int colorLink;
	/**
	 * -1 means no override; it is also what is read when the attribute is absent.
	 */
	private int customMaxLines = -1;
	
	public TextViewTypefaceEllipsizing(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.getTheme().obtainStyledAttributes(
			attrs,
			R.styleable.TextViewTypeface,
			0, 0
	    );
    
		try {
	        typeface = a.getString(0);
	        isTextHtml = a.getBoolean(2, false);
	        colorLink = a.getColor(3, Color.BLUE);
	        customMaxLines = a.getInteger(1, -1);
	    } finally {
	        a.recycle();
	    }
		
		init();
		if(isTextHtml)
			setText(getText());
	}

	private void init() {
		
		if(!isInEditMode())
			setTypeFace();
    }

	@Override
	public int getMaxLines(){
		int result = super.getMaxLines();
		// For example, an attribute value of 2 makes getMaxLines return 2 whatever was set on the
		// view; without the attribute, the parent's value is returned.
		if(customMaxLines != -1){
			result = customMaxLines;
		}
		
		return result;
	}
	
	@Override
	public void setText(CharSequence text, BufferType type) {
		if(isTextHtml && text != null){
			Spanned sequence = Html.fromHtml(text.toString());
			SpannableString htmlString = new SpannableString(sequence);
			setLinkTextColor(colorLink);
			super.setText(htmlString, type);
		}else{
			super.setText(text, type);
		}
	}
	
	public void setTypeFace(){
		try
		{
			if (typeface != null && !typeface.equals("")){
				 setTypeface(Typefaces.get(getContext(), "fonts/" + typeface));
			}
		}	
		catch (Exception e){ 
			e.printStackTrace();
			LogUtility.e(TAG, "Error desconocido al cargar la fuente");
		}
    }
}
