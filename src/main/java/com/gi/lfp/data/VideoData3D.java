/*
 * Describes one 3D goal video with these strings: video and thumbnail URLs, minute, date text,
 * match, scorer, a longer scorer text and result. getFormattedDate parses the stored date text
 * again on each call and formats it through DatePlus.
 */
package com.gi.lfp.data;

import com.gi.libraryutility.utils.DatePlus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class VideoData3D {
   
   private String url;
   private String thumbNail;
   private String minuto;
   private String goleador;
   private String fecha;
   
   private String goleadorLong;
   private String resultado;
   private String partido;

   /**
    * Static pattern that fecha must match; unlike News there is no fallback to the raw text.
    */
   static SimpleDateFormat FORMATTER = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
         Locale.US);
   
   /**
    * Leaves goleadorLong null, since neither constructor sets it; every other field becomes an
    * empty string.
    */
   public VideoData3D () {
      this("", "", "", "", "", "", "");
   }

   /**
    * Argument order differs from field order: fecha comes fourth and partido fifth, before
    * goleador and resultado, so positional callers must follow this list.
    */
   public VideoData3D(final String url, final String thumbNail, final String minuto, final String fecha, final String partido, final String goleador, final String resultado) {
      this.url = url;
      this.thumbNail = thumbNail;
      this.minuto = minuto;
      this.fecha = fecha;
      
      this.partido = partido;
      this.goleador = goleador;

      this.resultado = resultado;
   }

   public String getUrl() {
      return url;
   }

   public void setUrl(String videoUrl) {
      this.url = videoUrl;
   }

   public String getThumbNail() {
      return thumbNail;
   }

   public void setThumbNail(String imagenUrl) {
      this.thumbNail = imagenUrl;
   }

   public String getMinuto() {
      return minuto;
   }

   public void setMinuto(String minuto) {
      this.minuto = minuto;
   }

   public String getFecha() {
      return fecha;
   }

   public void setFecha(String fecha) {
      this.fecha = fecha;
   }

   public String getPartido() {
      return partido;
   }

   public void setPartido(String partido) {
      this.partido = partido;
   }

   public String getGoleador() {
      return goleador;
   }

   public void setGoleador(String goleador) {
      this.goleador = goleador;
   }

   public String getGoleadorLong() {
      return goleadorLong;
   }

   public void setGoleadorLong(String goleadorLong) {
      this.goleadorLong = goleadorLong;
   }

   public String getResultado() {
      return resultado;
   }

   public void setResultado(String resultado) {
      this.resultado = resultado;
   }
   
   /**
    * Only ParseException is caught, and it leaves the empty string, so the default fecha "" gives
    * "". For fecha "2014-05-10T20:00:00" the date passed to DatePlus is 10 May 2014 at 20:00,
    * formatted with the caller's pattern.
    */
   public String getFormattedDate (String formatterString) {
      String dateStringParser = "";
      
      try {
         DatePlus datePlus = new DatePlus(FORMATTER.parse(fecha));
         dateStringParser = datePlus.obtenerCadena(formatterString);
      } catch (ParseException e) {}
      
      return dateStringParser;
   }
}
