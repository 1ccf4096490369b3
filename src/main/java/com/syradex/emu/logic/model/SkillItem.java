/*
 * Holds one skill entry tied to a game by gameid. Every field, even id and orderby, is stored as a
 * String that is null until set. Its only behaviour is toString, which prints all eleven fields.
 */
package com.syradex.emu.logic.model;

public class SkillItem {
   private String addtime;
   private String gameid;
   private String id;
   private String logo;
   /**
    * Kept as text, so ordering items by it as strings puts "10" before "9"; numeric ordering needs
    * parsing first.
    */
   private String orderby;
   private String skillimg;
   private String skillkey;
   private String skillname;
   private String skillset;
   private String skilltype;
   private String title;

   public String getAddtime() {
      return addtime;
   }

   public String getGameid() {
      return gameid;
   }

   public String getId() {
      return id;
   }

   public String getLogo() {
      return logo;
   }

   public String getOrderby() {
      return orderby;
   }

   public String getSkillimg() {
      return skillimg;
   }

   public String getSkillkey() {
      return skillkey;
   }

   public String getSkillname() {
      return skillname;
   }

   public String getSkillset() {
      return skillset;
   }

   public String getSkilltype() {
      return skilltype;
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

   public void setId(String id) {
      this.id = id;
   }

   public void setLogo(String logo) {
      this.logo = logo;
   }

   public void setOrderby(String orderby) {
      this.orderby = orderby;
   }

   public void setSkillimg(String skillimg) {
      this.skillimg = skillimg;
   }

   public void setSkillkey(String skillkey) {
      this.skillkey = skillkey;
   }

   public void setSkillname(String skillname) {
      this.skillname = skillname;
   }

   public void setSkillset(String skillset) {
      this.skillset = skillset;
   }

   public void setSkilltype(String skilltype) {
      this.skilltype = skilltype;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public SkillItem() {
   }

   /**
    * Prints every field in a fixed order that differs from declaration order, starting with id and
    * title and ending with skillimg, each value quoted. An unset field shows as 'null' because
    * StringBuilder appends a null String as null. For id "3" and title "Jump" with the rest unset,
    * the output begins SkillItem{id='3', title='Jump', addtime='null'.
    */
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("SkillItem{id='").append(id).append('\'');
      sb.append(", title='").append(title).append('\'');
      sb.append(", addtime='").append(addtime).append('\'');
      sb.append(", gameid='").append(gameid).append('\'');
      sb.append(", orderby='").append(orderby).append('\'');
      sb.append(", logo='").append(logo).append('\'');
      sb.append(", skillname='").append(skillname).append('\'');
      sb.append(", skilltype='").append(skilltype).append('\'');
      sb.append(", skillset='").append(skillset).append('\'');
      sb.append(", skillkey='").append(skillkey).append('\'');
      sb.append(", skillimg='").append(skillimg).append('\'');
      sb.append('}');
      return sb.toString();
   }
}
