/*
 * Wraps a list of TeamBean records with a code, a message and a timestamp, all plain get/set
 * fields.
 */
package com.game.game_helper.bean;

import java.util.List;

public class TeamResultInfo {
  private String code;
  private List<TeamBean> data;
  private String msg;
  /**
   * Declared as an int, so it can hold values only up to 2147483647.
   */
  private int timestamp;

  public String getCode() {
    return code;
  }

  public List<TeamBean> getData() {
    return data;
  }

  public String getMsg() {
    return msg;
  }

  public int getTimestamp() {
    return timestamp;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setData(List<TeamBean> data) {
    this.data = data;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setTimestamp(int timestamp) {
    this.timestamp = timestamp;
  }
}
