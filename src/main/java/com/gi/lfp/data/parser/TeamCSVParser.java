/*
 * Turns a delimited CSV stream into TeamData objects, one per row with exactly three columns, read
 * as id, idGenera and name.
 */
package com.gi.lfp.data.parser;

import com.gi.genericlibrary.parser.csv.CsvColumn;
import com.gi.genericlibrary.parser.csv.CsvReader;
import com.gi.genericlibrary.parser.csv.CsvRow;
import com.gi.lfp.data.TeamData;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class TeamCSVParser {

    private CsvReader reader;
    private List<TeamData> teams;

    public TeamCSVParser(InputStream is, String delim) throws Exception {

        reader = new CsvReader(is, delim);
        teams = new ArrayList<TeamData>();
    }

    public List<TeamData> getDatos() {
        List<CsvRow> filas = null;
        List<CsvColumn> columnas = null;

        // The list is reused: each call clears and refills the same instance.
        if (teams == null) {
            teams = new ArrayList<TeamData>();
        } else {
            teams.clear();
        }

        filas = reader.getListCsvRows();

        if (filas != null && filas.size() > 0) {

            for (CsvRow fila : filas) {
                columnas = fila.getListColumns();

                // Rows with any other column count are skipped without notice.
                if (columnas != null && columnas.size() == 3) {
                    TeamData actualTeam;

                    actualTeam = new TeamData();

                    // Double quotes are removed anywhere in the value, so "12" becomes 12.
                    actualTeam.setId(fila.getValueColumn(0).replace("\"", ""));
                    actualTeam.setIdGenera(fila.getValueColumn(1).replace("\"", ""));
                    actualTeam.setName(fila.getValueColumn(2).replace("\"", ""));
                    teams.add(actualTeam);

                }
            }
        }
        return teams;
    }
}
