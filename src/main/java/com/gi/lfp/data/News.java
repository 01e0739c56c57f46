/*
 * Holds one news article and turns its date into display text. setDate(String) tries a fixed
 * timestamp pattern: a successful parse fills date, and a failed one keeps the raw text in
 * dateString. getDate prefers that raw text over formatting date. getImageName derives a bare file
 * name from an image URL.
 */
package com.gi.lfp.data;

import com.gi.libraryutility.utils.DatePlus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class News {
   
   private String id;
   private String title;
   private String entradilla;
   private String content;
   private String dateString;   
   
   private Date date;
   /**
    * Shared by every News instance; it matches text such as 2014-05-10T20:00:00, with no time zone
    * part, read with the US locale.
    */
   static SimpleDateFormat FORMATTER = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
   
   private String imageMiniatura;
   private String imageDetalle;

   public String getId() {
      return id;
   }
   public void setId(String id) {
      this.id = id;
   }
   public String getDate() {
      return getDate("dd/MM/yyyy");
   }
   /**
    * Returns dateString verbatim if present, else date formatted by DatePlus with the given
    * pattern, else an empty string; a formatting exception is printed and also gives an empty
    * string. Because dateString wins, a later successful setDate(String) does not hide text left
    * by an earlier failed one.
    */
   public String getDate(String formatterString) {
      String dateStringParser = "";

      if (dateString != null){
         dateStringParser = dateString;
      }
      else if (date != null){
         try {
            DatePlus datePlus = new DatePlus(date);
            dateStringParser = datePlus.obtenerCadena(formatterString);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return dateStringParser;
   }
   /**
    * For example "2014-05-10T20:00:00" sets date, so getDate() formats it with dd/MM/yyyy; "10
    * May" fails to parse and is kept as is.
    */
   public void setDate (String date){
      try {
         this.date = FORMATTER.parse(date);
      } catch (Exception e){
         this.dateString = date;
      }
   }
   public void setDate (Date date){
      this.date = date;
   }
   public String getTitle() {
      return title;
   }
   public void setTitle(String title) {
      this.title = title;
   }
   public String getEntradilla() {
      return entradilla;
   }
   public void setEntradilla(String entradilla) {
      this.entradilla = entradilla;
   }
   public String getContent() {
      return content;
   }
   public void setContent(String content) {
      this.content = content;
   }
   public String getDateString() {
      return dateString;
   }
   public void setDateString(String dateString) {
      this.dateString = dateString;
   }
   public String getImageMiniatura() {
      return imageMiniatura;
   }
   public void setImageMiniatura(String imageMiniatura) {
      this.imageMiniatura = imageMiniatura;
   }
   public String getImageDetalle() {
      return imageDetalle;
   }
   public void setImageDetalle(String imageDetalle) {
      this.imageDetalle = imageDetalle;
   }
   
   public String getImageName(String imgName) {
      String nombreImagen = "";
      if (imgName != null) {
         String[] url = imgName.split("/");
         nombreImagen = url[url.length - 1];
         int inicioExtension = nombreImagen.lastIndexOf(".");
         if (inicioExtension == -1) {
            inicioExtension = nombreImagen.length();
         }
         nombreImagen = nombreImagen.substring(0, inicioExtension);
      }
      return nombreImagen;
   }
}
