package com.gi.lfp.util;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.data.Match;
import com.gi.lfp.data.WeatherListCodes;
import com.gi.lfp.data.parser.WeatherParse;

import es.zenvivex.gi.main.Competition;

import java.util.Calendar;
import java.util.HashMap;

public class WeatherMatches {
	private static final long DOSHORAS= 7200000L ;//ms en 2 horas
	private static final long DOS_DIAS= 172800000;//ms en 2 dias
	static boolean  showWeather=false;
	
	public static void chargeWeather(LinearLayout weather,Match match){
		
		String eqLocal = match.getNameLocal();
		// The icon cache is shared and keyed only by home team name, not by match or date.
		if (LfpData.mapWeather==null) LfpData.mapWeather = new HashMap<String, Integer>();
		
		// showWeather is set by the pronosticoActual call below from the match date.
		pronosticoActual(match);
		if(LfpData.mapWeather.containsKey(eqLocal) && showWeather){
			weather.setBackgroundResource(LfpData.mapWeather.get(eqLocal));
		
		}else if(showWeather){
			String code = (String) Competition.codigoCiudad.get(eqLocal);
			String urlYahoo=null;
			try{
				urlYahoo = LfpData.getFacadeInit().getURLYahooWeather();
			}catch (Exception e) {}
			if(urlYahoo!=null && code!=null){
				String url = urlYahoo.replaceFirst("%@", code);
				
				WeatherParse wp = new WeatherParse(url);
				
				try {
					wp.parse();
				} catch (Exception e) {
					e.printStackTrace();
				} 
				HashMap<String, Integer> mapForecast = wp.getMapPronosticos();
				if (mapForecast!=null && mapForecast.size()>0) { 
					String clave = pronosticoActual( match);
					Integer codigo = mapForecast.get(clave);
					String ruta = new WeatherListCodes().resWeather.get( codigo);
					
					Resources resources = Competition.res;
					if (ruta != "" && ruta!= null){            
						// For example, "x_big.png" becomes the drawable name "x".
						Integer icon = resources.getIdentifier(ruta.replace(".png", "").replace("_big", ""), "drawable", Competition.packageName);
						
						weather.setBackgroundResource(icon);
						LfpData.mapWeather.put(eqLocal, icon);
					
					}}
				
				
			}
		}
	}
	
	private static String pronosticoActual( Match match) {
		String key = "";
		Calendar actual = Calendar.getInstance();
		
		Calendar gameDate = Calendar.getInstance();
		gameDate.setTime(match.getDateCalendar());
		
		// Positive while the match is still ahead. Bands: (-2h, 2h] gives "1", (2h, time left
		// today) gives "2", and up to two days gives "3". Beyond two days, or more than two hours
		// past, also gives "3" but hides the weather. Exact boundary values match no band, return
		// "" and leave showWeather unchanged.
		long milisDiferencia = gameDate.getTimeInMillis() - actual.getTimeInMillis();
		// At 18:30:00 this is 19,800,000 ms, so a match five hours ahead (18,000,000 ms) falls in
		// band "2". After 22:00 the value is under two hours and band "2" is empty.
		long difHorasDia = 86400000L - (actual.get(Calendar.HOUR_OF_DAY)*3600000 + actual.get(Calendar.MINUTE)*60000 + actual.get(Calendar.SECOND)*1000);//milisegundos que quedan hasta el final del día.
	
		if( milisDiferencia > -DOSHORAS && milisDiferencia <= DOSHORAS){
			 showWeather=true;
			 key="1";
		}
		else if (milisDiferencia > DOSHORAS && milisDiferencia < difHorasDia){
			showWeather=true;
			 key="2";
			
		}else if(milisDiferencia > difHorasDia && milisDiferencia< DOS_DIAS){
			showWeather=true;
			key="3";
			
		}else if((milisDiferencia > DOS_DIAS ) || (milisDiferencia < -DOSHORAS)){
			showWeather=false;
			key="3";
		}
		
		
		return key;
	}
	
	 /**
	  * Uses the same bands as the private overload, but shows or hides the view and never touches
	  * showWeather.
	  */
	 public static String pronosticoActual(ImageView imageWeather, Match partido) {
			String key = "";
			Calendar actual = Calendar.getInstance();
			
			Calendar gameDate = Calendar.getInstance();
			gameDate.setTime(partido.getDateCalendar());
			
			long milisDiferencia = gameDate.getTimeInMillis() - actual.getTimeInMillis();
			long difHorasDia = 86400000L - (actual.get(Calendar.HOUR_OF_DAY)*3600000 + actual.get(Calendar.MINUTE)*60000 + actual.get(Calendar.SECOND)*1000);//milisegundos que quedan hasta el final del día.
		
			if( milisDiferencia > -DOSHORAS && milisDiferencia <= DOSHORAS){
				 key="1";
				 imageWeather.setVisibility(imageWeather.VISIBLE);
			}
			else if (milisDiferencia > DOSHORAS && milisDiferencia < difHorasDia){
				 key="2";
				 imageWeather.setVisibility(imageWeather.VISIBLE);
			}else if(milisDiferencia > difHorasDia && milisDiferencia< DOS_DIAS){
				
				key="3";
				imageWeather.setVisibility(imageWeather.VISIBLE);
			}else if((milisDiferencia > DOS_DIAS ) || (milisDiferencia < -DOSHORAS)){
				
				key="3";
				imageWeather.setVisibility(imageWeather.GONE);
			}
			
			return key;
	
	}
	
	
}
