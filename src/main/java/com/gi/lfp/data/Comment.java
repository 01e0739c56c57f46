/*
 * Holds one commentary entry: its type, minute and text as strings, plus an optional Gol3dData for
 * an attached goal video. Values come from the constructor or the setters, with no validation.
 */
package com.gi.lfp.data;

public class Comment {
   
   private String commentType;
   private String minute;
   private String text;

   private Gol3dData gol3d;
   
   /**
    * Gives empty strings and a null Gol3dData, so callers must check getGol3d() before using it.
    */
   public Comment() {
      this("", "", "", null);
   }

   public Comment(final String commentType, final String minute, final String text, final Gol3dData video) {
      this.commentType = commentType;
      this.minute = minute;
      this.text = text;
      
      this.gol3d = video;
   }

   public String getCommentType() {
      return commentType;
   }

   public void setCommentType(String commentType) {
      this.commentType = commentType;
   }

   public String getMinute() {
      return minute;
   }

   public void setMinute(String minute) {
      this.minute = minute;
   }

   public String getText() {
      return text;
   }

   public void setText(String text) {
      this.text = text;
   }

   public Gol3dData getGol3d() {
      return gol3d;
   }

   public void setGol3d(Gol3dData gol3d) {
      this.gol3d = gol3d;
   }
   
}
