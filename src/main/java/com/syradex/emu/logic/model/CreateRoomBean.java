/*
 * Models the reply to a room-creation request: a status and a message plus a Data payload
 * describing the room, with every field held as a String. The outer class implements Serializable.
 * The payload is read through getData once it has been set.
 */
package com.syradex.emu.logic.model;

import java.io.Serializable;

public class CreateRoomBean implements Serializable {
   private Data data;
   private String msg;
   private String status;

   public Data getData() {
      return data;
   }

   public String getMsg() {
      return msg;
   }

   public String getStatus() {
      return status;
   }

   public void setData(Data data) {
      this.data = data;
   }

   public void setMsg(String msg) {
      this.msg = msg;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   /**
    * Data is an inner (non-static) class, so constructing one in code needs an enclosing
    * CreateRoomBean instance, written as outer.new Data(). Each Data holds a hidden reference to
    * that outer object.
    */
   public class Data {
      private String addtime;
      /**
       * allowother is text here, while RoomListBean's RoominfoBean keeps a field of the same name
       * as an int, so values moving between the two need conversion.
       */
      private String allowother;
      private String gameid;
      private String ipaddress;
      private String password;
      private String roomid;
      private String unionid;
      private String username;

      public String getAddtime() {
         return addtime;
      }

      public String getAllowother() {
         return allowother;
      }

      public String getGameid() {
         return gameid;
      }

      public String getIpaddress() {
         return ipaddress;
      }

      public String getPassword() {
         return password;
      }

      public String getRoomid() {
         return roomid;
      }

      public String getUnionid() {
         return unionid;
      }

      public String getUsername() {
         return username;
      }

      public void setAddtime(String addtime) {
         this.addtime = addtime;
      }

      public void setAllowother(String allowother) {
         this.allowother = allowother;
      }

      public void setGameid(String gameid) {
         this.gameid = gameid;
      }

      public void setIpaddress(String ipaddress) {
         this.ipaddress = ipaddress;
      }

      public void setPassword(String password) {
         this.password = password;
      }

      public void setRoomid(String roomid) {
         this.roomid = roomid;
      }

      public void setUnionid(String unionid) {
         this.unionid = unionid;
      }

      public void setUsername(String username) {
         this.username = username;
      }
   }
}
