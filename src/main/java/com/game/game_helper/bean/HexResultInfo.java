/*
 * Plain holder for a hex-list answer, with one getter and one setter per field and no logic, so
 * readers get back exactly what was last set. Every field stays null, or 0 for the ints, until
 * assigned; in particular getData returns null rather than an empty list before setData runs.
 */
package com.game.game_helper.bean;

import java.util.List;

/**
 * Answer of /api/tft/hex: the same envelope as EquipmentResultInfo, with data holding the hexes of
 * the requested type.
 */
public class HexResultInfo {

    private String code;
    private String msg;
    /**
     * Held as an int, so it carries values only up to 2147483647.
     */
    private int timestamp;
    private List<HexBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public List<HexBean> getData() {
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

    public void setData(List<HexBean> data) {
        this.data = data;
    }

    /**
     * One hex. type is the tier asked for, "1" to "3".
     */
    public static class HexBean {
        /**
         * id is an int, while TFTID is a separate String; neither is derived from the other.
         */
        private int id;
        private String TFTID;
        private String name;
        /**
         * A String, so tiers must be compared as text, for example "2".equals(getType()), not as
         * numbers.
         */
        private String type;
        private String imagePath;
        private String description;

        public int getId() {
            return id;
        }

        public String getTFTID() {
            return TFTID;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getDescription() {
            return description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTFTID(String TFTID) {
            this.TFTID = TFTID;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
