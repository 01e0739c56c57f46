/*
 * Reads delimited CSV from a URL and builds a map from team id to TeamDetails, filling 23 fields
 * from the first 23 columns of each qualifying row. getDatos drives the work and calls
 * cleanColumns on each row before reading it. The map is a HashMap, so its iteration order does
 * not follow the file.
 */
package com.gi.lfp.data.parser;

import com.gi.genericlibrary.parser.csv.CsvColumn;
import com.gi.genericlibrary.parser.csv.CsvReader;
import com.gi.genericlibrary.parser.csv.CsvRow;
import com.gi.lfp.data.TeamDetails;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamDetailsCSVParser {

    private CsvReader reader;
    private Map<String, TeamDetails> teams;

    public TeamDetailsCSVParser(URL url, String delim) throws Exception {

        reader = new CsvReader(url, delim);
        teams = new HashMap<String, TeamDetails>();
    }

    public Map<String, TeamDetails> getDatos() {
        List<CsvRow> filas = null;
        List<CsvColumn> columnas = null;

        // The same map is cleared and refilled on every call, so a map returned earlier reflects
        // the latest read.
        if (teams == null) {
            teams = new HashMap<String, TeamDetails>();
        } else {
            teams.clear();
        }

        filas = reader.getListCsvRows();

        if (filas != null && filas.size() > 0) {

            for (CsvRow fila : filas) {
                columnas = fila.getListColumns();

                // Rows with fewer than 23 columns are skipped; columns after index 22 are ignored.
                if (columnas != null && columnas.size() >= 23) {
                    TeamDetails team;

                    team = new TeamDetails();

                    // Must run before the getters below, because it strips quotes in place inside
                    // the row's column objects; the returned row is the same object, so its value
                    // is not needed.
                    cleanColumns(fila);

                    team.setTeamId(fila.getValueColumn(0));
                    team.setChampionship(fila.getValueColumn(1));
                    team.setTeamName(fila.getValueColumn(2));
                    team.setTeamAddress(fila.getValueColumn(3));
                    team.setWebsite(fila.getValueColumn(4));
                    team.setEmail(fila.getValueColumn(5));
                    team.setPhone1(fila.getValueColumn(6));
                    team.setPhone2(fila.getValueColumn(7));
                    team.setPhone3(fila.getValueColumn(8));
                    team.setPhone4(fila.getValueColumn(9));
                    team.setFoundation(fila.getValueColumn(10));
                    team.setPresident(fila.getValueColumn(11));
                    team.setMembers(fila.getValueColumn(12));
                    team.setStadiumName(fila.getValueColumn(13));
                    team.setStadiumDimensions(fila.getValueColumn(14));
                    team.setStadiumCapacity(fila.getValueColumn(15));
                    team.setStadiumAssistence(fila.getValueColumn(16));
                    team.setAchievements(fila.getValueColumn(17));
                    team.setCoach(fila.getValueColumn(18));
                    team.setPublisher(fila.getValueColumn(19));
                    team.setStadiumPhoto(fila.getValueColumn(20));
                    team.setOtherPhoto(fila.getValueColumn(21));
                    team.setShortName(fila.getValueColumn(22));

                    // Keyed by the cleaned id, so a later row with the same id replaces the
                    // earlier one.
                    teams.put(team.getTeamId(), team);

                }
            }
        }
        return teams;
    }

    /**
     * Removes every double quote from each column value by changing the column objects directly; a
     * null row or null column list is returned unchanged.
     */
    private CsvRow cleanColumns(CsvRow fila) {

        int i, size;
        List<CsvColumn> columns;

        if (fila != null) {
            columns = fila.getListColumns();
            if (columns != null) {
                size = columns.size();
                i = 0;
                while (i < size) {
                    columns.get(i).setValue(columns.get(i).getValue().replace("\"", ""));
                    i++;
                }
            }
        }

        return fila;
    }
}
