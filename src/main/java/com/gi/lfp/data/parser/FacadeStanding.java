package com.gi.lfp.data.parser;

import com.gi.genericlibrary.parser.csv.CsvReader;
import com.gi.genericlibrary.parser.csv.CsvRow;
import com.gi.lfp.data.Standing;
import com.gi.lfp.util.UrlPlus;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Class for processing standings
 * 
 */
public class FacadeStanding {

	private List<Standing> listStanding;

	String tag = "FacadeStanding";

	private Calendar lastCalled;

	/**
	 * Create the instance and load the standings of the stage
	 * @param idStage the identifier of stage
	 */
	public FacadeStanding(String urlStanding, Long idStage) throws Exception {

		// Customize the url with the stage identifier.
		String urlStandingConcrete = urlStanding.replaceFirst("%@", idStage.toString());		
		
		// Only the first "%@" of urlStanding has been replaced. Parsing runs before lastCalled is
		// set, so a failed load throws out of the constructor.
		processStandings(urlStandingConcrete);
		
		// Create a copy of the Calendar object at current time
		lastCalled = new GregorianCalendar();
	}


	/**
	 * Load the data related with standings from the given url
	 */
	private void processStandings(String urlStandingConcrete) throws Exception {

		URL url = new URL(urlStandingConcrete);
		
		// listStanding stays null when the URL is missing or the CSV is empty.
		if (UrlPlus.existsUrl(url)) {
			CsvReader csvReader = new CsvReader(new URL(urlStandingConcrete), ";");
			if ((csvReader != null) && (csvReader.getListCsvRows().size() > 0)) {
				listStanding = new ArrayList<Standing>();
				for (int row = 0; row < csvReader.getListCsvRows().size(); row++) {
					CsvRow csvRow = csvReader.getListCsvRows().get(row);
					
					// One Standing per row, in the order the rows arrive.
					Standing standing = processStanding(csvRow);
					listStanding.add(standing);
				}
			}
		}
	}


	/**
	 * Process the row of data corresponding to a standing of a team.
	 */
	private Standing processStanding(CsvRow csvRow) {
		
		Standing standing = new Standing();
		
		for (int column = 0; column < csvRow.getListColumns().size(); column++) {
			String value = csvRow.getValueColumn(column);
			switch (column) {
				// Column 0 is ignored and columns past 8 are dropped; all values are passed on as
				// strings.
				case 1:
					standing.setNameTeam(value);
					break;
				case 2:
					standing.setMatchPlayed(value);
					break;
				case 3:
					standing.setMatchWon(value);
					break;
				case 4:
					standing.setMatchTied(value);
					break;
				case 5:
					standing.setMatchLost(value);
					break;
				case 6:
					standing.setGoalsScored(value);
					break;
				case 7:
					standing.setGoalsAgainst(value);
					break;
				case 8:
					standing.setPoints(value);
					break;
				default:
					break;
			}	
		}	
		
		return standing;
	}
	

	/**
	 * The last time(date and hour) this facade was called
	 * 
	 * @return the last time(date and hour) this facade was called
	 */
	public Calendar getLastCalled() {
		return lastCalled;
	}


	public List<Standing> getListStanding() {
		return listStanding;
	}


	/**
	 * Replaces the parsed list; lastCalled is left unchanged.
	 */
	public void setListStanding(List<Standing> listStanding) {
		this.listStanding = listStanding;
	}

}
