/*
 * Downloads one round's fixtures as a semicolon-separated CSV and turns them into a list of Match
 * objects. The constructor fills the two %@ placeholders of the URL template. processMatchesRound
 * then reads rows in local/visitor pairs, with processMatch copying each row's columns into the
 * shared matchActual. Each pair is appended once its second row is done.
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

public class FacadeMatchesRound {
	/**
	 * Shared between processMatch and processMatchesRound: true after a row whose first column is
	 * 1.
	 */
	boolean isLocal = false;
	private Match matchActual;
	private List<Match> listMatch;
	
	String tag = "FacadeMatchesRound";
	private Calendar lastCalled;
	private String competition;

	/**
	 * Placeholders are filled in order, e.g. template .../%@/%@.csv with idStage 12 and stageRound
	 * 5 gives .../12/5.csv.
	 */
	public FacadeMatchesRound (String URLPartidos, Long idStage, String stageRound, String competition) throws Exception{
		this.competition = competition;
		URLPartidos = URLPartidos.replaceFirst("%@", idStage.toString());
		URLPartidos= URLPartidos.replaceFirst("%@", stageRound);
		processMatchesRound (URLPartidos);
		lastCalled = new GregorianCalendar();
	}
	
	private void processMatchesRound (String URLPartidos) throws Exception{
		URL url = new URL(URLPartidos);
		// If the URL does not exist or the CSV has no rows, listMatch stays null rather than
		// empty.
		if (UrlPlus.existsUrl(url)){
			CsvReader dataParserJorderActualCsv = new CsvReader(new URL(URLPartidos), ";");
			
			if (dataParserJorderActualCsv != null && dataParserJorderActualCsv.getListCsvRows().size()>0){
				listMatch = new ArrayList<Match>();
				for (int i=0;i<dataParserJorderActualCsv.getListCsvRows().size();i++){
					CsvRow row = dataParserJorderActualCsv.getListCsvRows().get(i);
					processMatch(row);
					// a match is complete once its visiting-team row has been read
					if (!isLocal){
						matchActual.setCompetition(competition);
						listMatch.add(matchActual);
					}
				}
			}
		}
	}
	
	/**
	 * Column 0 decides the side: 1 starts a new Match as local, and any other value marks the
	 * visitor row of the current one, so each pair must come local first. Shared columns such as
	 * date, status and id are written by both rows, leaving the visitor row's values. Columns past
	 * 10 are ignored.
	 */
	private void processMatch(CsvRow row){
		for (int i=0;i<row.getListColumns().size();i++){
			String value = row.getValueColumn(i);
			switch (i) {
				case 0:
					if (value.equalsIgnoreCase("1")){
						matchActual = new Match();
						isLocal = true;
					}else{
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
				case 4:
					if (isLocal)
						matchActual.setTeamIdLocal(value);
					else
						matchActual.setTeamIdVisit(value);
					break;
				case 5:
					matchActual.setCompetitionId(value);
					break;
		       	case 6: //Result
					if (isLocal)
						matchActual.setResultLocal(value);
					else
						matchActual.setResultVisit(value);
					break;
				case 7:
		        	if (isLocal)
						matchActual.setNameLocal(value);
					else
						matchActual.setNameVisit(value);
					break;
		       	case 8:
		       		if (isLocal)
						matchActual.setImageLocal(value);
					else
						matchActual.setImageVisit(value);
		       		break;   		
		       	case 9: // TVChannel
		       		matchActual.setTVChannel(value);
		       		break; 
		       		
		       	case 10: // ShortName
							if (isLocal)
								matchActual.setShortNameLocal(value);
							else
								matchActual.setShortNameVisit(value);
							break; 
		       		
				default:
					break;
			}
		}
	}

	public Calendar getLastCalled() {
		return lastCalled;
	}

	public List<Match> getListMatch() {
		return listMatch;
	}

	public void setListMatch(List<Match> listMatch) {
		this.listMatch = listMatch;
	}
}
