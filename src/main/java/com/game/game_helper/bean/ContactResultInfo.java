/*
 * Carries a result made of a code string, a message, an int timestamp and a list of ContactBean
 * records. Each record describes one entry with a name, alias, image path, introduction, ids,
 * per-level values and nested lists of colors, levels and heroes. There is no logic: every getter
 * returns the stored reference as-is and every setter replaces it, so lists handed out are shared
 * with the holder, not copies. Unset object fields stay null and unset int fields stay 0.
 */
package com.game.game_helper.bean;

import java.util.List;

public class ContactResultInfo {

    private String code;
    private String msg;
    /**
     * Declared as an int, so any value above 2,147,483,647 cannot be held here.
     */
    private int timestamp;
    private List<ContactBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTimestamp() {
        return timestamp;
    }

    /**
     * Returns the list itself, or null if setData was never called, so callers must check before
     * iterating.
     */
    public List<ContactBean> getData() {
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

    public void setData(List<ContactBean> data) {
        this.data = data;
    }

    /**
     * One record inside data. Its fields are only stored and returned; nothing here checks that
     * ids, names or lists agree with each other.
     */
    public static class ContactBean {
        private String alias;
        private String imagePath;
        private String introduce;
        /**
         * The level__N fields alternate in type: odd numbers are Object and even numbers are
         * String, so the odd ones need a cast or an instanceof check before use as text.
         */
        private Object level__1;
        private String level__2;
        private Object level__3;
        private String level__4;
        private Object level__5;
        private String level__6;
        private Object level__7;
        private String level__8;
        private Object level__9;
        private String name;
        /**
         * platform_id and raceId are ints and read as 0 when never set, which cannot be told apart
         * from a real 0.
         */
        private int platform_id;
        private int raceId;
        /**
         * race_color_list is a single String, separate from the typed color_list list below.
         */
        private String race_color_list;
        private String TFTID;
        private String traitId;
        /**
         * Inside ContactBean the simple name ColorListBean resolves to the nested
         * ContactBean.ColorListBean declared below, not to the top-level
         * com.game.game_helper.bean.ColorListBean. Both hold one color_list string, but the two
         * types are not interchangeable.
         */
        private List<ColorListBean> color_list;
        private List<LevelBean> level;
        private List<UseHeroBean> use_hero;

        public String getAlias() {
            return alias;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getIntroduce() {
            return introduce;
        }

        public Object getLevel__1() {
            return level__1;
        }

        public String getLevel__2() {
            return level__2;
        }

        public Object getLevel__3() {
            return level__3;
        }

        public String getLevel__4() {
            return level__4;
        }

        public Object getLevel__5() {
            return level__5;
        }

        public String getLevel__6() {
            return level__6;
        }

        public Object getLevel__7() {
            return level__7;
        }

        public String getLevel__8() {
            return level__8;
        }

        public Object getLevel__9() {
            return level__9;
        }

        public String getName() {
            return name;
        }

        public int getPlatform_id() {
            return platform_id;
        }

        public int getRaceId() {
            return raceId;
        }

        public String getRace_color_list() {
            return race_color_list;
        }

        public String getTFTID() {
            return TFTID;
        }

        public String getTraitId() {
            return traitId;
        }

        public List<ColorListBean> getColor_list() {
            return color_list;
        }

        public List<LevelBean> getLevel() {
            return level;
        }

        public List<UseHeroBean> getUse_hero() {
            return use_hero;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setLevel__1(Object level__1) {
            this.level__1 = level__1;
        }

        public void setLevel__2(String level__2) {
            this.level__2 = level__2;
        }

        public void setLevel__3(Object level__3) {
            this.level__3 = level__3;
        }

        public void setLevel__4(String level__4) {
            this.level__4 = level__4;
        }

        public void setLevel__5(Object level__5) {
            this.level__5 = level__5;
        }

        public void setLevel__6(String level__6) {
            this.level__6 = level__6;
        }

        public void setLevel__7(Object level__7) {
            this.level__7 = level__7;
        }

        public void setLevel__8(String level__8) {
            this.level__8 = level__8;
        }

        public void setLevel__9(Object level__9) {
            this.level__9 = level__9;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlatform_id(int platform_id) {
            this.platform_id = platform_id;
        }

        public void setRaceId(int raceId) {
            this.raceId = raceId;
        }

        public void setRace_color_list(String race_color_list) {
            this.race_color_list = race_color_list;
        }

        public void setTFTID(String TFTID) {
            this.TFTID = TFTID;
        }

        public void setTraitId(String traitId) {
            this.traitId = traitId;
        }

        public void setColor_list(List<ColorListBean> color_list) {
            this.color_list = color_list;
        }

        public void setLevel(List<LevelBean> level) {
            this.level = level;
        }

        public void setUse_hero(List<UseHeroBean> use_hero) {
            this.use_hero = use_hero;
        }

        /**
         * Same shape as the top-level ColorListBean but a distinct type; this is the one the
         * color_list field above uses.
         */
        public static class ColorListBean {
            private String color_list;

            public String getColor_list() {
                return color_list;
            }

            public void setColor_list(String color_list) {
                this.color_list = color_list;
            }
        }


        /**
         * One hero entry: a name and an int chessId that reads as 0 when unset.
         */
        public static class UseHeroBean {
            private String name;
            private int chessId;

            public String getName() {
                return name;
            }

            public int getChessId() {
                return chessId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setChessId(int chessId) {
                this.chessId = chessId;
            }
        }

        /**
         * One bonus level: the number of units needed (num) and what that level gives (effect).
         */
        public static class LevelBean {
            /**
             * num is a String, so unit counts must be parsed before they are compared; compared as
             * text, "10" sorts before "3".
             */
            private String num;
            private String effect;

            public String getNum() {
                return num;
            }

            public String getEffect() {
                return effect;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setEffect(String effect) {
                this.effect = effect;
            }
        }
    }


}
