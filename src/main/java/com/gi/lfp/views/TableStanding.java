/*
 * Builds the standings table inside a ScrollView: a header row from
 * ConstantGeneric.getHeadersStanding, a separator, then one row per Standing, each cell colored by
 * table position and competition. Every cell is followed by a one-pixel-wide ImageView as a
 * vertical divider and every team row by a one-pixel-high one, so data columns sit at even table
 * indices and dividers at odd ones.
 */
package com.gi.lfp.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.gi.lfp.constant.ConstantGeneric;
import com.gi.lfp.data.Standing;

import es.zenvivex.gi.main.R;

import java.util.List;

public class TableStanding {
	
	public static ScrollView createResultStanding(Context context, List<Standing> listStanding, String competitionSelected){
		
		ScrollView scrollView = new ScrollView(context);	
		
		TableLayout layout = new TableLayout(context);
		layout.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		
		List<String> listHeaderStanding = ConstantGeneric.getHeadersStanding(context);
		
		chargeHeaderTable(context, layout, listHeaderStanding);
		
		insertLineHorizontal(context, layout, 1);
		
		chargeBodyTable(context, competitionSelected, layout, listStanding, listHeaderStanding);

		
		// With n headers and a divider after each, the table has 2n columns and only the even
		// ones, the data, stretch. Example: 9 headers give columns 0 to 17, of which 0, 2, ..., 16
		// stretch.
		for(int i = 0; i < listHeaderStanding.size() * 2; i++){
			if(i%2==0){
				layout.setColumnStretchable(i, true);
			}
		}
			
		scrollView.addView(layout);
		
		return scrollView;
	}
	
	private static void chargeHeaderTable(Context context, TableLayout layout, List<String> listStringHeader){
		// Creación de las cabeceras de la tabla
		TableRow tableRowContentHeaderTable = new TableRow(context);
		tableRowContentHeaderTable.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.table_header));
		
		for (int i = 0; i < listStringHeader.size(); i++) {
			TextView textViewCabecera = new TextView(context);
			textViewCabecera.setText(listStringHeader.get(i));
			textViewCabecera.setTextAppearance(context, R.style.text_white_medium_bold);
			// Column 1 holds the team name and keeps default gravity; every other header is
			// centered, as in the body.
			if(i !=1){
				textViewCabecera.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
			}
			
			tableRowContentHeaderTable.addView(textViewCabecera);
			insertLineVertical(context, layout, tableRowContentHeaderTable, 1);
		}
		
		layout.addView(tableRowContentHeaderTable);
	}
	
	private static void chargeBodyTable(Context context, String competitionSelected, TableLayout layout, List<Standing> listStanding, List<String> listStringHeader){
		// A null or empty list leaves only the header and its separator.
		if(listStanding != null && listStanding.size() > 0){
			// Creación de los contenidos de la tabla entrando por los equipos
			for (int i = 0; i < listStanding.size(); i++) {
				
				Standing standing = listStanding.get(i);
				
				TableRow tableRowStanding= new TableRow(context);
				
				// The header count sets how many cells each row gets, so it must stay in step with
				// the column switch in getTextViewWithInfo.
				for (int j = 0; j < listStringHeader.size(); j++) {
										
					tableRowStanding.addView(getTextViewWithInfo(context, competitionSelected, standing, i, j));
					insertLineVertical(context, layout, tableRowStanding, 1);
				}
				layout.addView(tableRowStanding);
				insertLineHorizontal(context, layout, 1);
			}
		}
	}
	
	/**
	 * position is 1-based. For the first competition name checked, positions 1-4, 5-6, 7-17 and 18
	 * onward get four different colors; for the second, the bands are 1-2, 3-6, 7-18 and 19
	 * onward. Any other name, null included, gives every row the last color.
	 */
	private static void setBackgroundTextView(Context context, String competitionSelected, int position, TextView textView){
		// Color de fondo según la posición en la clasificación
		
		if(("LIGA BBVA".equals(competitionSelected) && position<=4) ||
		   ("LIGA Adelante".equals(competitionSelected) && position<=2))
		{
			
			textView.setBackgroundColor(Color.parseColor("#CBDFFD"));
		} else if (("LIGA BBVA".equals(competitionSelected) && position>4 && position<=6)
			   ||  ("LIGA Adelante".equals(competitionSelected) && position>2 && position<=6))
		{
			
			textView.setBackgroundColor(Color.parseColor("#FEFFDF"));
		} else if (("LIGA BBVA".equals(competitionSelected) && position>6 && position<=17)
			   ||  ("LIGA Adelante".equals(competitionSelected) && position>6 && position<=18))
		{
			
			textView.setBackgroundColor(Color.parseColor("#FFFFFF"));
		} else 
		{
			
			textView.setBackgroundColor(Color.parseColor("#FAD3D3"));
		}
	}
	
	private static TextView getTextViewWithInfo(Context context, String competitionSelected, Standing standing, int indexRow, int indexColumn){
		TextView textView = new TextView(context);
		
		// indexRow is 0-based, so 1 is added for both the color band and the shown position.
		setBackgroundTextView(context, competitionSelected, indexRow+1, textView);		
		textView.setTextAppearance(context, R.style.text_black_medium);
		if(indexColumn!=1){
			textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
		}
		
		// Columns 0 to 8 are position, team, played, won, tied, lost, goals for, goals against and
		// points; any higher index leaves the cell empty.
		switch(indexColumn) {
        case 0 : 
        	String text = "" + (indexRow+1);
        	textView.setText(text); 
						break;
        case 1 : textView.setText(standing.getNameTeam()); 
					break;
        case 2 : textView.setText(standing.getMatchPlayed()); 
					break;
        case 3 : textView.setText(standing.getMatchWon()); 
	    			break;
        case 4 : textView.setText(standing.getMatchTied()); 
					break;
        case 5 : textView.setText(standing.getMatchLost()); 
					break;
        case 6 : textView.setText(standing.getGoalsScored()); 
					break;
        case 7 : textView.setText(standing.getGoalsAgainst()); 
					break;
        case 8 : textView.setText(standing.getPoints()); 
					break;
        default: break;
		}
		
		return textView;
	}
	
	/**
	 * Adds an empty ImageView tamPixels wide to the row as a divider; it fills one table column of
	 * its own.
	 */
	private static void insertLineVertical(Context context, TableLayout layout, TableRow tableRow, int tamPixels){
		// Inserción de una línea en vertical
		ImageView imageView = new ImageView(context);
		imageView.setLayoutParams(new TableRow.LayoutParams(tamPixels, LayoutParams.WRAP_CONTENT));
		tableRow.addView(imageView);
	}
	
	/**
	 * Added straight to the TableLayout rather than to a TableRow, so it spans the full table
	 * width at tamPixels high.
	 */
	private static void insertLineHorizontal(Context context, TableLayout layout, int tamPixels){
		// Inserción de una línea en horizontal
		ImageView imageView = new ImageView(context);
		imageView.setLayoutParams(new TableRow.LayoutParams(LayoutParams.FILL_PARENT, tamPixels));
		layout.addView(imageView);
	}

}
