package com.gi.lfp.data.parser;

import com.gi.genericlibrary.parser.csv.CsvReader;
import com.gi.genericlibrary.parser.csv.CsvRow;
import com.gi.lfp.data.Team;
import com.gi.lfp.util.UrlPlus;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Processes the teams of the calendar
 * 
 */
public class FacadeTeams {


	private List<Team> listTeam;

	private Calendar lastCalled;


	/**
	 * Create the instance and load the teams list of the calendar
	 * @param idStage the identifier of stage
	 */
	public FacadeTeams(String urlTeams, Long idStage) throws Exception {

		// Customize the url with the stage identifier.
		String urlConcreteTeams = urlTeams.replaceFirst("%@", idStage.toString());

		// Only the first "%@" of urlTeams has been replaced. Loading runs before lastCalled is
		// set, so a failure throws out of the constructor.
		processTeams(urlConcreteTeams);

		// Create a copy of the Calendar object at current time
		lastCalled = new GregorianCalendar();
	}


	/**
	 * Process the data and retrieve the teams list
	 * @throws Exception
	 */
	private void processTeams(String urlConcreteTeams) throws Exception {
		
		// Called only from the constructor, so listTeam is still null here and the load always
		// runs.
		if (listTeam == null) {
			URL url = new URL(urlConcreteTeams);
			if (UrlPlus.existsUrl(url)) {
				CsvReader csvReader = new CsvReader(url, ";");
				if ((csvReader != null) && (csvReader.getListCsvRows().size() > 0)) {
					// listTeam stays null if the URL is missing or the CSV has no rows.
					listTeam = new ArrayList<Team>();
					for (int row = 0; row < csvReader.getListCsvRows().size(); row++) {
						CsvRow csvRow = csvReader.getListCsvRows().get(row);
						Team teamActual = processTeam(csvRow);
						listTeam.add(teamActual);
					}
				}
			}
		}	
	}


	/**
	 * Process the row of the data to retrieve the team corresponding to the row.
	 * 
	 */
	private Team processTeam(CsvRow csvRow) {
		
		Team teamActual = new Team();
		
		for (int column = 0; column < csvRow.getListColumns().size(); column++) {
			String value =  csvRow.getValueColumn(column);
			
			// Columns 0 to 2 map to id, name and image; further columns are ignored.
			switch (column) {
				// Id of team
				case 0: 
					teamActual.setId(value);
					break;
				
				// Nombre del equipo
				case 1: 
					teamActual.setName(value);
					break;
				
				// Mini-imagen
				case 2: 
					teamActual.setImage(value);
					break;
				
				default:
					break;
			}
		}
		
		// Devuelve la información del equipo.
		return teamActual;
	}


	public List<Team> getListTeam() {
		return listTeam;
	}


	/**
	 * The last time(date and hour) this facade was called
	 * @return the last time(date and hour) this facade was called
	 */
	public Calendar getLastCalled() {
		return lastCalled;
	}

}
