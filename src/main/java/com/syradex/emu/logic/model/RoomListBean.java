/*
 * Models a room-list response: a status, a message and a list of DataBean rooms, with each room
 * carrying its own list of RoominfoBean entries. Data flows one way, from setters into fields and
 * out through getters, with no checks or copying. getData and getRoominfo therefore hand back the
 * stored list objects themselves, and any change to them is seen by every holder. Only DataBean
 * overrides toString, printing its scalar fields.
 */
package com.syradex.emu.logic.model;

import java.util.List;

public class RoomListBean {
   private List<DataBean> data;
   private String msg;
   private String status;

   public List<DataBean> getData() {
      return data;
   }

   public String getMsg() {
      return msg;
   }

   public String getStatus() {
      return status;
   }

   public void setData(List<DataBean> data) {
      this.data = data;
   }

   public void setMsg(String msg) {
      this.msg = msg;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   /**
    * Static nested type for one room. Here addtime is a long, unlike the String addtime in
    * CreateRoomBean.Data, and vsnum is an int that defaults to 0 when never set.
    */
   public static class DataBean {
      private long addtime;
      private String gameid;
      private String gamelogo;
      private String ipaddress;
      /**
       * ispwd and isstart are kept as text, and nothing here turns them into booleans. Any check
       * on them must compare strings and allow for null.
       */
      private String ispwd;
      private String isstart;
      private String logo;
      private String roomid;
      /**
       * Holds the per-room entries. It stays null until setRoominfo is called and is left out of
       * toString.
       */
      private List<RoominfoBean> roominfo;
      private String title;
      private String username;
      private int vsnum;

      public long getAddtime() {
         return addtime;
      }

      public String getGameid() {
         return gameid;
      }

      public String getGamelogo() {
         return gamelogo;
      }

      public String getIpaddress() {
         return ipaddress;
      }

      public String getIspwd() {
         return ispwd;
      }

      public String getIsstart() {
         return isstart;
      }

      public String getLogo() {
         return logo;
      }

      public String getRoomid() {
         return roomid;
      }

      public List<RoominfoBean> getRoominfo() {
         return roominfo;
      }

      public String getTitle() {
         return title;
      }

      public String getUsername() {
         return username;
      }

      public int getVsnum() {
         return vsnum;
      }

      public void setAddtime(long addtime) {
         this.addtime = addtime;
      }

      public void setGameid(String gameid) {
         this.gameid = gameid;
      }

      public void setGamelogo(String gamelogo) {
         this.gamelogo = gamelogo;
      }

      public void setIpaddress(String ipaddress) {
         this.ipaddress = ipaddress;
      }

      public void setIspwd(String ispwd) {
         this.ispwd = ispwd;
      }

      public void setIsstart(String isstart) {
         this.isstart = isstart;
      }

      public void setLogo(String logo) {
         this.logo = logo;
      }

      public void setRoomid(String roomid) {
         this.roomid = roomid;
      }

      public void setRoominfo(List<RoominfoBean> roominfo) {
         this.roominfo = roominfo;
      }

      public void setTitle(String title) {
         this.title = title;
      }

      public void setUsername(String username) {
         this.username = username;
      }

      public void setVsnum(int vsnum) {
         this.vsnum = vsnum;
      }

      /**
       * Static nested type for one entry inside a room. allowother and invalid are ints defaulting
       * to 0, while isstart stays a String like the room-level field of the same name.
       */
      public static class RoominfoBean {
         private long addtime;
         private int allowother;
         private String gamename;
         private int invalid;
         private String ipaddress;
         private String isstart;
         private String logo;
         private String unionid;
         private String username;

         public long getAddtime() {
            return addtime;
         }

         public int getAllowother() {
            return allowother;
         }

         public String getGamename() {
            return gamename;
         }

         public int getInvalid() {
            return invalid;
         }

         public String getIpaddress() {
            return ipaddress;
         }

         public String getIsstart() {
            return isstart;
         }

         public String getLogo() {
            return logo;
         }

         public String getUnionid() {
            return unionid;
         }

         public String getUsername() {
            return username;
         }

         public void setAddtime(long addtime) {
            this.addtime = addtime;
         }

         public void setAllowother(int allowother) {
            this.allowother = allowother;
         }

         public void setGamename(String gamename) {
            this.gamename = gamename;
         }

         public void setInvalid(int invalid) {
            this.invalid = invalid;
         }

         public void setIpaddress(String ipaddress) {
            this.ipaddress = ipaddress;
         }

         public void setIsstart(String isstart) {
            this.isstart = isstart;
         }

         public void setLogo(String logo) {
            this.logo = logo;
         }

         public void setUnionid(String unionid) {
            this.unionid = unionid;
         }

         public void setUsername(String username) {
            this.username = username;
         }
      }

      /**
       * Builds a one-line dump of eleven scalar fields in a fixed order, quoting the strings and
       * leaving addtime and vsnum bare; roominfo is not printed. For roomid "7", ispwd "1",
       * addtime 100, vsnum 2 and every other field unset, the output begins DataBean{roomid='7',
       * ispwd='1', username='null' and ends vsnum=2}, because StringBuilder appends a null String
       * as the text null.
       */
      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder();
         sb.append("DataBean{roomid='").append(roomid).append('\'');
         sb.append(", ispwd='").append(ispwd).append('\'');
         sb.append(", username='").append(username).append('\'');
         sb.append(", logo='").append(logo).append('\'');
         sb.append(", isstart='").append(isstart).append('\'');
         sb.append(", addtime=").append(addtime);
         sb.append(", title='").append(title).append('\'');
         sb.append(", gamelogo='").append(gamelogo).append('\'');
         sb.append(", gameid='").append(gameid).append('\'');
         sb.append(", ipaddress='").append(ipaddress).append('\'');
         sb.append(", vsnum=").append(vsnum);
         sb.append('}');
         return sb.toString();
      }
   }
}
