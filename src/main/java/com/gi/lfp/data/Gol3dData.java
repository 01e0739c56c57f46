/*
 * Carries one goal video entry: a numeric id plus video URL, image URL, minute, scorer and result,
 * all kept as plain strings. Comment holds one of these for its attached video, and values are set
 * only through the constructor or setters.
 */
package com.gi.lfp.data;

public class Gol3dData {
   
   private int id;
   private String videoUrl;
   private String imagenUrl;
   private String minuto;
   private String goleador;
   private String resultado;
   
   /**
    * Delegates to the full constructor with id 0 and empty strings, so no getter returns null
    * until a setter stores one.
    */
   public Gol3dData () {
      this(0, "", "", "", "", "");
   }

   public Gol3dData(int id, String videoUrl, String imagenUrl, String minuto, String goleador, String resultado) {
      this.id = id;
      this.videoUrl = videoUrl;
      this.imagenUrl = imagenUrl;
      this.minuto = minuto;
      this.goleador = goleador;
      this.resultado = resultado;
   }

   public int getId() {
      return id;
   }

   public void setId(int id) {
      this.id = id;
   }

   public String getVideoUrl() {
      return videoUrl;
   }

   public void setVideoUrl(String videoUrl) {
      this.videoUrl = videoUrl;
   }

   public String getImagenUrl() {
      return imagenUrl;
   }

   public void setImagenUrl(String imagenUrl) {
      this.imagenUrl = imagenUrl;
   }

   public String getMinuto() {
      return minuto;
   }

   public void setMinuto(String minuto) {
      this.minuto = minuto;
   }

   public String getGoleador() {
      return goleador;
   }

   public void setGoleador(String goleador) {
      this.goleador = goleador;
   }

   public String getResultado() {
      return resultado;
   }

   public void setResultado(String resultado) {
      this.resultado = resultado;
   }

}
