/*
 * Holds a code, message, int timestamp and data as a list of lists of EquipmentDataBean, where
 * each inner entry carries only an int equipId.
 */
package com.game.game_helper.bean;

import java.util.List;

public class EquipmentListInfo {

    private String code;
    private String msg;
    private int timestamp;
    /**
     * Two levels deep: data.get(i).get(j).getEquipId() reaches one id, and either level may be
     * null if never set.
     */
    private List<List<EquipmentDataBean>> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public List<List<EquipmentDataBean>> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setData(List<List<EquipmentDataBean>> data) {
        this.data = data;
    }

    public static class EquipmentDataBean {
        private int equipId;

        public int getEquipId() {
            return equipId;
        }

        public void setEquipId(int equipId) {
            this.equipId = equipId;
        }
    }
}
