package com.gi.lfp.data.parser;

import com.gi.genericlibrary.parser.csv.CsvReader;
import com.gi.genericlibrary.parser.csv.CsvRow;
import com.gi.lfp.data.Round;
import com.gi.lfp.util.UrlPlus;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Processes the url of the current round
 * 
 */
public class FacadeRoundActual {


	private List<Round>		listRound;

	private Calendar	lastCalled;


	/**
	 * Parsing happens in the constructor; lastCalled is only set if it succeeds.
	 */
	public FacadeRoundActual(String urlJornadaActual) throws Exception {
		
		processJornadaActual(urlJornadaActual);
		
		// Create a copy of the Calendar object at current time
		lastCalled = new GregorianCalendar();
	}

	/**
	 * Parse the data of the given url and fill the list of current rounds.
	 * 
	 * @throws Exception
	 */
	private void processJornadaActual(String urlJornadaActual) throws Exception {

		// listRound stays null if the URL is missing or the CSV has no rows, so callers must
		// handle null.
		URL url = new URL(urlJornadaActual);
		if (UrlPlus.existsUrl(url)) {
			CsvReader csvReader = new CsvReader(url, ";");
			if (csvReader != null  && (csvReader.getListCsvRows().size() > 0)) {
				listRound = new ArrayList<Round>();
				for (int row = 0; row < csvReader.getListCsvRows().size(); row++) {
					CsvRow csvRow = csvReader.getListCsvRows().get(row);
					// One Round per CSV row, in file order.
					Round rondaActualProcesada = processRound(csvRow);
					listRound.add(rondaActualProcesada);
				}
			}
		}
	}


	/**
	 * Only columns 0 and 1 are read; extra columns are ignored and a shorter row leaves the
	 * missing fields unset.
	 */
	private Round processRound(CsvRow csvRow) {
		
		Round roundActualProcesado = new Round();
		
		for (int column = 0; column < csvRow.getListColumns().size(); column++) {
			String value =  csvRow.getValueColumn(column);
			
			switch (column) {
				// Nombre de la competicion
				case 0: 
					roundActualProcesado.setNameCompetition(value);
					break;
				
				// Número de la jornada actual
				case 1: 
					roundActualProcesado.setNumber(value);
					break;			
				default:
					break;
			}
		}
		
		// Devuelve la jornada actual.
		return roundActualProcesado;
	}

	public List<Round> getListRound() {
		return listRound;
	}


	/**
	 * The last time(date and hour) this facade was called
	 * @return  the last time(date and hour) this facade was called
	 */
	public Calendar getLastCalled() {
		return lastCalled;
	}
	
	
}
