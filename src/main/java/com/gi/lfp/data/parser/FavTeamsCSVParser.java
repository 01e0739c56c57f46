/*
 * Reads three-column team rows from a delimited stream into FavTeamData objects: the constructor
 * hands the stream to CsvReader, and getDatos builds the list from its rows.
 */
package com.gi.lfp.data.parser;

import com.gi.genericlibrary.parser.csv.CsvColumn;
import com.gi.genericlibrary.parser.csv.CsvReader;
import com.gi.genericlibrary.parser.csv.CsvRow;
import com.gi.lfp.data.FavTeamData;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FavTeamsCSVParser {

	private CsvReader reader;
	private List<FavTeamData> favTeams;
	
	public FavTeamsCSVParser(InputStream is, String delimiter) throws Exception {
		this.reader = new CsvReader(is, delimiter);
		this.favTeams = new ArrayList<FavTeamData>();
	}
	
	/**
	 * Each call clears and refills the same list instance, so a list returned by an earlier call
	 * changes too.
	 */
	public List<FavTeamData> getDatos() {
		if (favTeams==null) {
			favTeams = new ArrayList<FavTeamData>();
		} else {
			favTeams.clear();
		}
		
		List<CsvRow> filas = reader.getListCsvRows();
		
		if (filas!=null && filas.size() > 0) {
			// Iterar por cada elemento
			for (CsvRow fila : filas) {
				
				List<CsvColumn> columnas = fila.getListColumns();
				
				// Rows without exactly three columns are skipped, and every double quote is
				// stripped, so "AB";"12";"Name" gives AB, 12 and Name.
				if (columnas != null && columnas.size() == 3) {
					
					FavTeamData actualFavTeam = new FavTeamData();
					
					// Quitamos las comillas
					actualFavTeam.setFavTeamCode(fila.getValueColumn(0).replace("\"", ""));
					actualFavTeam.setFavTeamGeneraCode(fila.getValueColumn(1).replace("\"", ""));
					actualFavTeam.setFavTeamName(fila.getValueColumn(2).replace("\"", ""));
					
					favTeams.add(actualFavTeam);
				}
			}
		}
		
		return favTeams;
	}
}
