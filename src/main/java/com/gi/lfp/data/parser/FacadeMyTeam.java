/*
 * Downloads a semicolon-separated feed for one team and builds Match objects from pairs of rows.
 * The constructor puts idTeam in place of every "%@" in the URL and then records the time.
 * processMiTeam walks the rows, and processMatch writes each row into the shared matchActual
 * field. A row whose first column is "1" starts a Match with the home side's fields, and the next
 * row with another first value adds the away side.
 */
package com.gi.lfp.data.parser;

import com.gi.genericlibrary.parser.csv.CsvReader;
import com.gi.genericlibrary.parser.csv.CsvRow;
import com.gi.lfp.data.Match;
import com.gi.lfp.util.UrlPlus;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class FacadeMyTeam {

	
	private List<Match>	listMatch;

	private Match		matchActual;

	/**
	 * Shared by two methods: processMatch sets it from column 0, and processMiTeam adds the
	 * current match only after a non-home row has filled it.
	 */
	boolean				isLocal	= false;

	String				tag		= "FacadeMatchesRound";

	private Calendar lastCalled;
	
	public FacadeMyTeam(String urlMiEquipo, String idTeam) throws Exception {

		// Customize the url with the team identifier.
		String urlMiEquipoConcrete = urlMiEquipo.replaceAll("%@", idTeam);
		
		processMiTeam(urlMiEquipoConcrete);	
		
		// Create a copy of the Calendar object at current time
		lastCalled = new GregorianCalendar();
	}
	

	private void processMiTeam(String urlMiEquipoConcrete) throws Exception {
		
		URL url = new URL(urlMiEquipoConcrete);
		if (UrlPlus.existsUrl(url)) {
			CsvReader csvReader = new CsvReader(new URL(urlMiEquipoConcrete), ";");
			// listMatch stays null when the URL check fails or the feed has no rows.
			if ((csvReader != null) && (csvReader.getListCsvRows().size() > 0)) {
				listMatch = new ArrayList<Match>();
				for (int row = 0; row < csvReader.getListCsvRows().size(); row++) {
					CsvRow csvRow = csvReader.getListCsvRows().get(row);
					processMatch(csvRow);
					
					// Example: "1;d;s;7;x;3;2;Home;h;TV;HOM" then "0;d;s;7;x;3;1;Away;a;TV;AWY"
					// give one Match with local result 2 and visitor result 1, added after the
					// second row.
					if (!isLocal) {
						listMatch.add(matchActual);
					}
				}
			}
		}
	}


	private void processMatch(CsvRow csvRow) {
	
		for (int column = 0; column < csvRow.getListColumns().size(); column++) {
			String value = csvRow.getValueColumn(column);
	
			// Columns 1, 2, 3, 5 and 9 go to fields shared by both sides, so the away row
			// overwrites the home row's values; column 4 is ignored.
			switch (column) {
				case 0:
					if (value.equalsIgnoreCase("1")) {
						matchActual = new Match();
						isLocal = true;
					} else {
						isLocal = false;
					}
					break;
				case 1:
					matchActual.setDate(value);
					break;
				case 2:
					matchActual.setStatus(value);
					break;
				case 3:
					matchActual.setId(value);
					break;
				case 5:
					matchActual.setIdStage(value);
					break;
				case 6:
					if (isLocal) {
						matchActual.setResultLocal(value);
					} else {
						matchActual.setResultVisit(value);
					}
					break;		
				case 7:
					if (isLocal) {
						matchActual.setNameLocal(value);
					} else {
						matchActual.setNameVisit(value);					
					}
					break;
				case 8:
					if (isLocal) {
						matchActual.setImageLocal(value);
					} else {
						matchActual.setImageVisit(value);					
					}
					break;
				case 9:
					matchActual.setTVChannel(value);
					break;
				case 10:
					if (isLocal) {
						matchActual.setShortNameLocal(value);
					} else {
						matchActual.setShortNameVisit(value);					
					}
					break;					
				default:
				
					break;
			}
		}
	
	}

	

	/**
	 * The last time(date and hour) this data structure was called
	 * @return the last time(date and hour) this data structure was called
	 */
	public Calendar getLastCalled() {
		return lastCalled;
	}

	public List<Match> getListMatch() {
		return listMatch;
	}
	
	
}
