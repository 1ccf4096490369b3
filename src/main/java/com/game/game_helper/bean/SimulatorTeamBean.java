/*
 * Describes a team as a name plus a list of SimulatorHeroBean entries, each holding ids, jobs,
 * races, stars, a carry flag and a position as plain get/set properties.
 */
package com.game.game_helper.bean;

import java.util.List;

public class SimulatorTeamBean {


  /**
   * Its accessors isCarry/setCarry give the JavaBeans property name carry, not isCarry.
   */
  public static class SimulatorHeroBean {
    private String equipmentIds;
    private String heroId;
    private boolean isCarry;
    private String jobs;
    /**
     * Starts at -1, which getPosition reports until setPosition runs, while the other fields start
     * at null or false.
     */
    private int position = -1;//棋子在模拟器中的位置
    private String races;
    private String stars;

    /**
     * Being private, this constructor can be called with new only from code inside
     * SimulatorTeamBean.
     */
    private SimulatorHeroBean() {

    }

    public String getEquipmentIds() {
      return equipmentIds;
    }

    public String getHeroId() {
      return heroId;
    }

    public String getJobs() {
      return jobs;
    }

    public int getPosition() {
      return position;
    }

    public String getRaces() {
      return races;
    }

    public String getStars() {
      return stars;
    }

    public boolean isCarry() {
      return isCarry;
    }

    public void setCarry(boolean carry) {
      isCarry = carry;
    }

    public void setEquipmentIds(String equipmentIds) {
      this.equipmentIds = equipmentIds;
    }

    public void setHeroId(String heroId) {
      this.heroId = heroId;
    }

    public void setJobs(String jobs) {
      this.jobs = jobs;
    }

    public void setPosition(int position) {
      this.position = position;
    }

    public void setRaces(String races) {
      this.races = races;
    }

    public void setStars(String stars) {
      this.stars = stars;
    }
  }







  private String teamName;
  private List<SimulatorHeroBean> list;




}
