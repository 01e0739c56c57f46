/*
 * Builds a fixed list of 48 weather icon file names in which position is the only key: the
 * constructor creates an empty list and fills it once through init. The order of the add calls is
 * the lookup table, and names repeat across many positions.
 */
package com.gi.lfp.data;

import java.util.ArrayList;
import java.util.List;

public class WeatherListCodes {
   
/**
 * Public and mutable; index i holds the name added i-th from zero, so index 0 is
 * icn_storm_big.png, index 7 is icn_snow_big.png and index 32 is icn_sun_big.png.
 */
public List<String> resWeather;
   
   public WeatherListCodes ()
   {
      resWeather = new ArrayList<String>();
      
      init();
   }
   
   /**
    * Appends rather than replaces, so a second call grows the list to 96 entries with the same
    * names repeated from index 48. Inserting or removing any entry shifts every later index by
    * one.
    */
   public void init()
   {
      resWeather.add("icn_storm_big.png");
      resWeather.add("icn_heavy_rain_big.png");
      resWeather.add("icn_heavy_rain_big.png");
      resWeather.add("icn_storm_big.png");
      resWeather.add("icn_storm_big.png");
      resWeather.add("icn_heavy_rain_big.png");
      resWeather.add("icn_heavy_rain_big.png");
      resWeather.add("icn_snow_big.png");
      resWeather.add("icn_snow_big.png");     
      resWeather.add("icn_heavy_rain_big.png");
      resWeather.add("icn_heavy_rain_big.png");
      resWeather.add("icn_heavy_rain_big.png");
      resWeather.add("icn_heavy_rain_big.png");
      resWeather.add("icn_snow_big.png");
      resWeather.add("icn_snow_big.png");
      resWeather.add("icn_snow_big.png");
      resWeather.add("icn_snow_big.png");  
      resWeather.add("icn_snow_big.png");     
      resWeather.add("icn_rain_big.png");
      resWeather.add("icn_cloudy_big.png");
      resWeather.add("icn_cloudy_big.png");
      resWeather.add("icn_cloudy_big.png");
      resWeather.add("icn_cloudy_big.png");
      resWeather.add("icn_cloudy_big.png");
      
      // The blank line above does not break the sequence: this entry is index 24, straight after
      // the 24 added before it.
      resWeather.add("icn_cloudy_big.png");
      resWeather.add("icn_cloudy_big.png");     
      resWeather.add("icn_cloudy_big.png");
      resWeather.add("icn_moon_cloud_big.png");
      resWeather.add("icn_sun_cloud_big.png");
      resWeather.add("icn_moon_big.png"); 
      resWeather.add("icn_sun_cloud_big.png");
      resWeather.add("icn_moon_big.png");     
      resWeather.add("icn_sun_big.png");
      resWeather.add("icn_moon_big.png");
      resWeather.add("icn_sun_cloud_big.png");
      resWeather.add("icn_storm_big.png");
      resWeather.add("icn_sun_big.png"); 
      resWeather.add("icn_storm_big.png");     
      resWeather.add("icn_storm_big.png");
      resWeather.add("icn_heavy_rain_big.png"); 
      resWeather.add("icn_heavy_rain_big.png");
      resWeather.add("icn_snow_big.png");
      resWeather.add("icn_snow_big.png");     
      resWeather.add("icn_snow_big.png");
      resWeather.add("icn_sun_cloud_big.png");
      resWeather.add("icn_moon_cloud_big.png"); 
      resWeather.add("icn_snow_big.png");
      resWeather.add("icn_storm_big.png");
      
   }

}
