/*
 * TextView that reads a font name, an HTML flag and a link colour from the TextViewTypeface
 * styleable and loads the font at fonts/<name> through Typefaces. When the HTML flag is set, every
 * text given to the view is rendered as HTML. The constructor sets the XML text again after
 * reading the flag, because the text set during super construction ran while isTextHtml was still
 * false.
 */
package com.gi.lfp.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import com.gi.lfp.util.LogUtility;

import es.zenvivex.gi.main.R;

public class TextViewTypeface extends TextView{

	private static final String TAG = TextViewTypeface.class.getSimpleName();
	
	private String typeface;
	private boolean isTextHtml;
	private int colorLink;

	public TextViewTypeface(Context context, AttributeSet attrs) {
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
	    } finally {
	        a.recycle();
	    }
		
		if(isTextHtml)
			setText(getText());
		init();
	}

	private void init() {
		
		// Font loading is skipped in the layout editor preview, where isInEditMode is true.
		if(!isInEditMode())
			setTypeFace();
    }

	@Override
	public void setText(CharSequence text, BufferType type) {
		if(isTextHtml && text != null){
			// Markup is turned into spans, so "<b>x</b>" shows a bold x, and the link colour is
			// applied each time HTML text is set.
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
	
	/**
	 * Loads a font the caller names, without changing the stored typeface field.
	 */
	public void setTypeFace(String typeface){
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
