/*
 * Builds league standings tables for two leagues, shown through the Header base class. Both lists
 * are static, so they are fetched on a background thread and then reused by later instances.
 * onResume shows a progress dialog and starts the fetch while either list is null; otherwise it
 * calls inicializeButtons straight away. createViewLayoutConcrete then builds a scrollable table
 * for the chosen button: a header row, a one-pixel horizontal spacer, and one row per team, with a
 * one-pixel vertical spacer after every cell.
 */
package es.zenvivex.gi.main;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.constant.ConstantGeneric;
import com.gi.lfp.views.AlertProgressBar;

import java.util.List;

public class Standing extends Header {
	
	/**
	 * Shared by every Standing instance; while either list is null, onResume fetches both again.
	 */
	static List<com.gi.lfp.data.Standing> listStandingLeagueBBVA;
	static List<com.gi.lfp.data.Standing> listStandingLeagueAdelante;
	
	String tag = "Standing";
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
	
	@Override
	public void onResume() {
    	super.onResume();
    	if (listStandingLeagueBBVA == null || listStandingLeagueAdelante == null) {
    		AlertProgressBar.show(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), false);
    		new ThreadChageStandins().start();
    		
    	} else {
    		inicializeButtons();
    	}
	}
	
	public class ThreadChageStandins extends Thread {
		@Override
		public void run() {
			try {
				// If the first fetch succeeds and the second throws, the BBVA list stays set while
				// the Adelante list stays null, so the next onResume fetches both again.
				listStandingLeagueBBVA = LfpData.getFacadeStandings(LfpData.getFacadeInit().getBBVAStageFK()).getListStanding();
				listStandingLeagueAdelante = LfpData.getFacadeStandings(LfpData.getFacadeInit().getAdelanteStageFK()).getListStanding();
			} catch (Exception e) {
				
				e.printStackTrace();
				// On failure the progress dialog is dismissed and inicializeButtons is not
				// reached.
				AlertProgressBar.dismiss();
				return;
			}

			// inicializeButtons is handed to InterfazGraficaAHeredar.postRunnable instead of being
			// called directly from this worker thread.
			InterfazGraficaAHeredar.postRunnable( new Runnable() {
				
				@Override
				public void run() {
					inicializeButtons();
				}
			});
		   	AlertProgressBar.dismiss();
		}
    }
	
	@Override
	public ScrollView createViewLayoutConcrete(Context context, int typeButton) {
    	ScrollView scrollView = new ScrollView(context);
    	
    	TableLayout tableLayout   = new TableLayout(context);
    	tableLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    	
    	List<String> listHeaderStanding = ConstantGeneric.getHeadersStanding(context);
    	
    	chargeHeaderTable(context, tableLayout, listHeaderStanding);
    	
    	insertLineHorizontal(context, tableLayout, 1);
    	
		// typeButton 0 shows the BBVA list and 1 shows the Adelante list; any other value leaves
		// only the header and its line.
		switch(typeButton) {
			case 0:
				chargeBodyTable(context, typeButton, tableLayout, listStandingLeagueBBVA, listHeaderStanding);
				break;
			case 1:
				chargeBodyTable(context, typeButton, tableLayout, listStandingLeagueAdelante, listHeaderStanding);
				break;
			default:
				break;
		}
    	
    	// Each cell is followed by a spacer column, so data cells sit at even indexes and only
    	// those stretch. With 9 headers there are 18 columns, and columns 0, 2, ..., 16 are
    	// stretchable.
    	for(int i = 0; i < listHeaderStanding.size() * 2; i++) {
    		if(i % 2 == 0)
    			tableLayout.setColumnStretchable(i, true);
    	}
    	
    	scrollView.addView(tableLayout);
    	
    	return scrollView;
    }
	
	private static void chargeHeaderTable(Context context, TableLayout tableLayout, List<String> listStringHeader) {
		
		TableRow tableRowHeader = new TableRow(context);
		
		for(int i = 0; i < listStringHeader.size(); i++) {
			TextView textView = new TextView(context);
			textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.fondo_header_standing));
			textView.setText(listStringHeader.get(i));
			textView.setTextAppearance(context, R.style.text_white_medium_bold);
			// Column 1 keeps the default gravity while the others are centred; in the body this
			// column holds the team name.
			if(i != 1)
				textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			tableRowHeader.addView(textView);
			insertLineVertical(context, tableLayout, tableRowHeader, 1);
		}
		
		tableLayout.addView(tableRowHeader);
	}
	
private static void chargeBodyTable(Context context, int typeStanding, TableLayout tableLayout, List<com.gi.lfp.data.Standing> listStanding,
			List<String> listStringHeader) {
		
		// A null or empty list adds no body rows, and the table still shows its header.
		if(listStanding == null || listStanding.size() <= 0) {
			return;
		} else {
			
			String text = "";
			for(int i = 0; i < listStanding.size(); i++) {
					
					com.gi.lfp.data.Standing standing = listStanding.get(i);
					TableRow tableRowStanding = new TableRow(context);
					// Adds one cell per header entry. A column index past 8 hits the switch's
					// default and gets a cell with no text.
					for(int j = 0; j < listStringHeader.size(); j++) {
						TextView textView = new TextView(context);
						textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.fondo_row_standing));
						textView.setTextAppearance(context, R.style.text_black_medium);
						if(j != 1)
							textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
						switch(j) {
							case 0:
								// The position is the 1-based list index, not a field of the
								// standing: the first entry shows 1.
								text = "" + (i + 1);
								textView.setText(text);
								break;
							case 1:
								textView.setText(standing.getNameTeam());
								break;
							case 2:
								textView.setText(standing.getMatchPlayed());
								break;
							case 3:
								textView.setText(standing.getMatchWon());
								break;
							case 4:
								textView.setText(standing.getMatchTied());
								break;
							case 5:
								textView.setText(standing.getMatchLost());
								break;
							case 6:
								textView.setText(standing.getGoalsScored());
								break;
							case 7:
								textView.setText(standing.getGoalsAgainst());
								break;
							case 8:
								textView.setText(standing.getPoints());
								break;
							default:
								break;
						}
						
						tableRowStanding.addView(textView);
						insertLineVertical(context, tableLayout, tableRowStanding, 1);
					}
					tableLayout.addView(tableRowStanding);
					insertLineHorizontal(context, tableLayout, 1);
				}
				
		}
	}



private static void insertLineVertical(Context context, TableLayout tableLayout, TableRow tableRow, int tamPixels) {
	ImageView lineVertical= new ImageView(context);
	// A spacer tamPixels wide with content height, added to the row as its own column rather than
	// to tableLayout.
	lineVertical.setLayoutParams(new TableRow.LayoutParams(tamPixels, TableRow.LayoutParams.WRAP_CONTENT));
	tableRow.addView(lineVertical);
}

private static void insertLineHorizontal(Context context, TableLayout tableLayout, int tamPixels) {
	ImageView lineHorizontal= new ImageView(context);
	// A full-width spacer tamPixels high, added directly to the table between rows.
	lineHorizontal.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, tamPixels));
	tableLayout.addView(lineHorizontal);
}
	
}
