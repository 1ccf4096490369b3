/*
 * Holds a code, message, int timestamp and a flat list of full EquipmentBean records, with plain
 * getters and setters that store and return references unchanged.
 */
package com.game.game_helper.bean;

import java.util.List;

public class EquipmentResultInfo {

    private String code;
    private String msg;
    private int timestamp;
    /**
     * Unlike EquipmentListInfo, the entries here are complete EquipmentBean objects rather than
     * bare ids.
     */
    private List<EquipmentBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public List<EquipmentBean> getData() {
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

    public void setData(List<EquipmentBean> data) {
        this.data = data;
    }


}
