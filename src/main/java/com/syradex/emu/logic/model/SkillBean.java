/*
 * Groups a titled set of SkillItem entries under a logo, with the entries held in the jineng list.
 */
package com.syradex.emu.logic.model;

import java.util.List;

public class SkillBean {
   private List<SkillItem> jineng;
   private String logo;
   private String title;

   public List<SkillItem> getJineng() {
      return jineng;
   }

   public String getLogo() {
      return logo;
   }

   public String getTitle() {
      return title;
   }

   public void setJineng(List<SkillItem> jineng) {
      this.jineng = jineng;
   }

   public void setLogo(String logo) {
      this.logo = logo;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public SkillBean() {
   }

   /**
    * Appends jineng through StringBuilder.append(Object), which uses String.valueOf. A null list
    * prints null, and a list prints through its own toString, which for standard lists calls each
    * SkillItem's toString in turn.
    */
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("SkillBean{title='").append(title).append('\'');
      sb.append(", logo='").append(logo).append('\'');
      sb.append(", jineng=").append(jineng);
      sb.append('}');
      return sb.toString();
   }
}
