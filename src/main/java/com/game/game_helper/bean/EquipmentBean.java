/*
 * Describes one equipment entry: name, effect text, image path, keywords, type, several ids, an
 * int from value and a list of FormulaDataBean entries. FormulaDataBean repeats the same fields
 * one level down, but with formula as Object and formula_data as an untyped List<?>, so nesting is
 * typed to depth one only. All members are plain storage: getters hand back the stored references
 * and setters overwrite them without checks.
 */
package com.game.game_helper.bean;

import java.util.List;

public class EquipmentBean {
    private String effect;
    /**
     * equipId, from and platform_id are ints that read as 0 until set; raceId and jobId are
     * Strings here, unlike the int raceId in ContactResultInfo.ContactBean.
     */
    private int equipId;
    /**
     * formula is a String at this level while formula_data holds the typed list; nothing keeps the
     * two consistent.
     */
    private String formula;
    private int from;
    private String imagePath;
    private String jobId;
    private String keywords;
    private String name;
    private int platform_id;
    private String proStatus;
    private String raceId;
    private String TFTID;
    private String type;
    /**
     * Null until setFormula_data is called, so for callers an empty list and a missing one are
     * different states.
     */
    private List<FormulaDataBean> formula_data;

    public String getEffect() {
        return effect;
    }

    public int getEquipId() {
        return equipId;
    }

    public String getFormula() {
        return formula;
    }

    public int getFrom() {
        return from;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getJobId() {
        return jobId;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getName() {
        return name;
    }

    public int getPlatform_id() {
        return platform_id;
    }

    public String getProStatus() {
        return proStatus;
    }

    public String getRaceId() {
        return raceId;
    }

    public String getTFTID() {
        return TFTID;
    }

    public String getType() {
        return type;
    }

    public List<FormulaDataBean> getFormula_data() {
        return formula_data;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public void setEquipId(int equipId) {
        this.equipId = equipId;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlatform_id(int platform_id) {
        this.platform_id = platform_id;
    }

    public void setProStatus(String proStatus) {
        this.proStatus = proStatus;
    }

    public void setRaceId(String raceId) {
        this.raceId = raceId;
    }

    public void setTFTID(String TFTID) {
        this.TFTID = TFTID;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFormula_data(List<FormulaDataBean> formula_data) {
        this.formula_data = formula_data;
    }


    /**
     * Component entry with the same field names as EquipmentBean. Its formula is an Object and its
     * formula_data a List<?>, so reading deeper levels needs casts by the caller.
     */
    public static class FormulaDataBean {
        private String effect;
        private int equipId;
        /**
         * Declared Object, unlike the String formula in the outer class; check its runtime type
         * before treating it as text.
         */
        private Object formula;
        private int from;
        private String imagePath;
        private String jobId;
        private String keywords;
        private String name;
        private int platform_id;
        private String proStatus;
        private String raceId;
        private String TFTID;
        private String type;
        /**
         * The element type is unknown at compile time, so items must be cast, and through this
         * reference only null can be added because of the wildcard.
         */
        private List<?> formula_data;

        public String getEffect() {
            return effect;
        }

        public int getEquipId() {
            return equipId;
        }

        public Object getFormula() {
            return formula;
        }

        public int getFrom() {
            return from;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getJobId() {
            return jobId;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getName() {
            return name;
        }

        public int getPlatform_id() {
            return platform_id;
        }

        public String getProStatus() {
            return proStatus;
        }

        public String getRaceId() {
            return raceId;
        }

        public String getTFTID() {
            return TFTID;
        }

        public String getType() {
            return type;
        }

        public List<?> getFormula_data() {
            return formula_data;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }

        public void setEquipId(int equipId) {
            this.equipId = equipId;
        }

        public void setFormula(Object formula) {
            this.formula = formula;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setJobId(String jobId) {
            this.jobId = jobId;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlatform_id(int platform_id) {
            this.platform_id = platform_id;
        }

        public void setProStatus(String proStatus) {
            this.proStatus = proStatus;
        }

        public void setRaceId(String raceId) {
            this.raceId = raceId;
        }

        public void setTFTID(String TFTID) {
            this.TFTID = TFTID;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setFormula_data(List<?> formula_data) {
            this.formula_data = formula_data;
        }
    }
}
