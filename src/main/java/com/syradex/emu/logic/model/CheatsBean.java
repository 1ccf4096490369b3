/*
 * Carries one cheat record linked to a game by its gameid, with the memory address and value both
 * held as text. Only id is numeric; every other field is a String that stays null until set.
 */
package com.syradex.emu.logic.model;

public class CheatsBean {
   private String addtime;
   private String gameid;
   private int id;
   private String isvideo;
   /**
    * Address and value are stored as raw strings. Nothing here parses or validates them, so code
    * that applies them must do its own conversion.
    */
   private String memaddress;
   private String memvalue;
   private String title;

   public String getAddtime() {
      return addtime;
   }

   public String getGameid() {
      return gameid;
   }

   public int getId() {
      return id;
   }

   public String getIsvideo() {
      return isvideo;
   }

   public String getMemaddress() {
      return memaddress;
   }

   public String getMemvalue() {
      return memvalue;
   }

   public String getTitle() {
      return title;
   }

   public void setAddtime(String addtime) {
      this.addtime = addtime;
   }

   public void setGameid(String gameid) {
      this.gameid = gameid;
   }

   public void setId(int id) {
      this.id = id;
   }

   public void setIsvideo(String isvideo) {
      this.isvideo = isvideo;
   }

   public void setMemaddress(String memaddress) {
      this.memaddress = memaddress;
   }

   public void setMemvalue(String memvalue) {
      this.memvalue = memvalue;
   }

   public void setTitle(String title) {
      this.title = title;
   }
}
