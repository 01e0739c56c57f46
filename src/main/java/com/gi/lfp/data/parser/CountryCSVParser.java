/*
 * Reads a two-column CSV of country codes and names into CountryData objects sorted by name. The
 * constructor wraps the stream in a CsvReader with the given separator. getDatos pulls every row
 * from that reader, keeps the well-formed ones, strips quotes and sorts the result with
 * CountryComparator.
 */
package com.gi.lfp.data.parser;

import com.gi.genericlibrary.parser.csv.CsvColumn;
import com.gi.genericlibrary.parser.csv.CsvReader;
import com.gi.genericlibrary.parser.csv.CsvRow;
import com.gi.lfp.data.CountryData;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Parseamos el CSV con los indicativos de los paises
 *
 */
public class CountryCSVParser {

    
    private CsvReader reader;
    /**
     * One list is reused for every getDatos call and returned directly, so a list obtained earlier
     * is emptied and refilled by the next call.
     */
    private List<CountryData> countries;
    
    
    //////////////////////////////////////////////////
    // CONSTRUCTORES
    //////////////////////////////////////////////////
    
    public CountryCSVParser(InputStream is, String separador) throws Exception {
        // instanciamos el csv reader
        reader = new CsvReader(is, separador);
         
        countries = new ArrayList<CountryData>();
    }
    
    
    //////////////////////////////////////////////////
    // METODOS DE LOGICA 
    //////////////////////////////////////////////////
    
    public List<CountryData> getDatos(){
        // si la lista no existe la creamos, si existe la vaciamos
        if(this.countries == null){
            this.countries = new ArrayList<CountryData>();
        }else{
            this.countries.clear();    
        }
        
        List<CsvRow> filas = this.reader.getListCsvRows(); 
        
        // recorremos los datos
        if(filas != null && filas.size() > 0){
            CountryData actualCountry;
            List<CsvColumn> columnas;
            
            for(CsvRow fila: filas){
                // obtenemos los campos de la fila actual 
                columnas = fila.getListColumns();
                
                // si hay datos suficientes, generamos el pais 
                if(columnas != null && columnas.size() == 2){
                    
                    actualCountry = new CountryData();
                    // Double quotes are removed anywhere in the value, so a field written "ES" is
                    // stored as ES, and the same happens to the name.
                    actualCountry.setCountryCode(fila.getValueColumn(0).replace("\"", "")); 
                    actualCountry.setCountryName(fila.getValueColumn(1).replace("\"", ""));
                     
                    countries.add(actualCountry);
                }
            }    
        }
        
        // ordenamos los paises
        if(this.countries != null){
            Collections.sort(this.countries, new CountryComparator());   
        }
        
        return this.countries;
    }
    
    
    
    //////////////////////////////////////////////////
    // COMPARADOR DE PAISES
    //////////////////////////////////////////////////
    
    public class CountryComparator implements Comparator<CountryData>{
        
        /**
         * Orders by name with String.compareTo, which is case-sensitive: Zambia sorts before
         * angola because upper-case letters have lower code points. A null country or null name
         * yields 0, so it counts as equal to anything.
         */
        @Override
        public int compare(CountryData country1, CountryData country2){
            int result = 0;
             
            if(country1 != null && country2 != null){    
                String name1 = country1.getCountryName();
                String name2 = country2.getCountryName();
                
                if(name1 != null && name2 != null){
                    result = name1.compareTo(name2);
                }                 
            }
            
            return result;
        }
        
    }

}
