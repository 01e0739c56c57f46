/*
 * Reads delimited CSV from a URL and flattens every cell of every row, in row then column order,
 * into one list of integers.
 */
package com.gi.lfp.data.parser;

import com.gi.genericlibrary.parser.csv.CsvColumn;
import com.gi.genericlibrary.parser.csv.CsvReader;
import com.gi.genericlibrary.parser.csv.CsvRow;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class StandingsCSVParser {

    private CsvReader reader;
    private List<Integer> stats;

    public StandingsCSVParser(URL url, String delim) throws Exception {

        reader = new CsvReader(url, delim);
        stats = new ArrayList<Integer>();
    }

    public List<Integer> getDatos() {
        List<CsvRow> filas = null;
        List<CsvColumn> columnas = null;

        // The same list object is cleared and refilled on each call, so a list returned earlier
        // changes too.
        if (stats == null) {
            stats = new ArrayList<Integer>();
        } else {
            stats.clear();
        }

        filas = reader.getListCsvRows();

        if (filas != null && filas.size() > 0) {

            for (CsvRow fila : filas) {
                columnas = fila.getListColumns();

                if (columnas != null) {
                    int valor = -1;
                    List<CsvColumn> columns = fila.getListColumns();

                    for (CsvColumn column : columns) {

                        // Cells that are not plain integers become -1, so the row a;7;x gives [-1,
                        // 7, -1]. Quotes are not stripped, so a quoted 7 also yields -1.
                        valor = -1;
                        try {
                            valor = Integer.parseInt(column.getValue());
                        } catch (Exception ex) {
                            valor = -1;
                        }
                        stats.add(valor);

                    }
                }
            }
        }
        return stats;
    }
}
