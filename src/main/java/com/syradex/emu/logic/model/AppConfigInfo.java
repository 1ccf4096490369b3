/*
 * Holds a response envelope: a nested AppConfigBean payload plus a message and a day string, with
 * every value kept as a String and filled through plain setters. The outer object only passes the
 * payload through getData. No method checks or converts any field, so callers must parse numeric
 * or flag values themselves and handle null for anything never set.
 */
package com.syradex.emu.logic.model;

public class AppConfigInfo {
   private AppConfigBean data;
   private String msg;
   private String status;
   /**
    * Stored exactly as given. Nothing here parses it as a date, so its format is whatever the
    * setter received.
    */
   private String today;

   public AppConfigBean getData() {
      return data;
   }

   public String getMsg() {
      return msg;
   }

   public String getToday() {
      return today;
   }

   public void setData(AppConfigBean data) {
      this.data = data;
   }

   public void setMsg(String msg) {
      this.msg = msg;
   }

   public void setToday(String today) {
      this.today = today;
   }

   /**
    * Static nested class, so it can be created without an outer AppConfigInfo instance. It has one
    * String field per setting and no defaults, so an unset field reads as null.
    */
   public static class AppConfigBean {
      private String ad_switches;
      /**
       * Kept as text even where the value may look numeric. A caller doing arithmetic with it must
       * parse it first and handle null or malformed text.
       */
      private String downratio;
      private String gfhd;
      private String gzurl;
      /**
       * Upper-case field names are kept as declared, and their accessors mirror them
       * (getISSERVERSPLAY, setLXWM and so on). Renaming one of these fields means renaming its
       * getter and setter pair too.
       */
      private String ISSERVERSPLAY;
      private String LXWM;
      private String links;
      private String mainpage;
      private String POINT;
      private String pay;
      private String SERVERS;
      private String SP;
      private String VSTIP;
      private String video_switch;

      public String getAd_switches() {
         return ad_switches;
      }

      public String getDownratio() {
         return downratio;
      }

      public String getGfhd() {
         return gfhd;
      }

      public String getGzurl() {
         return gzurl;
      }

      public String getISSERVERSPLAY() {
         return ISSERVERSPLAY;
      }

      public String getLXWM() {
         return LXWM;
      }

      public String getLinks() {
         return links;
      }

      public String getMainpage() {
         return mainpage;
      }

      public String getPOINT() {
         return POINT;
      }

      public String getPay() {
         return pay;
      }

      public String getSERVERS() {
         return SERVERS;
      }

      public String getSP() {
         return SP;
      }

      public String getVSTIP() {
         return VSTIP;
      }

      public String getVideo_switch() {
         return video_switch;
      }

      public void setAd_switches(String ad_switches) {
         this.ad_switches = ad_switches;
      }

      public void setDownratio(String downratio) {
         this.downratio = downratio;
      }

      public void setGfhd(String gfhd) {
         this.gfhd = gfhd;
      }

      public void setGzurl(String gzurl) {
         this.gzurl = gzurl;
      }

      public void setISSERVERSPLAY(String iSSERVERSPLAY) {
         this.ISSERVERSPLAY = iSSERVERSPLAY;
      }

      public void setLXWM(String lXWM) {
         this.LXWM = lXWM;
      }

      public void setLinks(String links) {
         this.links = links;
      }

      public void setMainpage(String mainpage) {
         this.mainpage = mainpage;
      }

      public void setPOINT(String pOINT) {
         this.POINT = pOINT;
      }

      public void setPay(String pay) {
         this.pay = pay;
      }

      public void setSERVERS(String sERVERS) {
         this.SERVERS = sERVERS;
      }

      public void setSP(String sP) {
         this.SP = sP;
      }

      public void setVSTIP(String vSTIP) {
         this.VSTIP = vSTIP;
      }

      public void setVideo_switch(String video_switch) {
         this.video_switch = video_switch;
      }
   }
}
