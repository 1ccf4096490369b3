/*
 * Models a lineup record and its detail tree as serializable beans: TeamBean carries record-level
 * data such as author, edition, season and sort order, and its translate field holds a
 * TranslateBean with the lineup details. TranslateBean groups three lists of HeroLocationBean,
 * three lists of ContactBean, a list of HeroReplaceBean, and single CarryHeroEquipReplaceBean and
 * HexbuffBean values, plus many plain String fields. Every class is a mutable get/set bean with no
 * logic, and each implements Serializable, so the whole tree can be written out provided the lists
 * themselves are serializable implementations.
 */
package com.game.game_helper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Since no serialization id is declared, the JVM derives one from the class shape, so adding,
 * removing or retyping a field makes earlier serialized instances fail to read back with
 * InvalidClassException.
 */
public class TeamBean implements Serializable {
  private String author;
  private String channel;
  private String detail;
  private String edition;
  private int id;
  /**
   * Stored as text, not a number, so numeric ordering needs parsing first; plain string comparison
   * would put "10" before "9".
   */
  private String like;
  /**
   * TranslateBean has its own lineup_type field; the two are independent, so setting one never
   * updates the other.
   */
  private String lineup_type;
  private int platform_id;
  private String quality;
  /**
   * Both time fields here are plain strings with no parsing, so any date logic has to parse them
   * itself.
   */
  private String rel_time;
  private String season;
  private String simulator_edition;
  private String simulator_season;
  private int sortID;
  private String sub_time;
  /**
   * Null until setTranslate is called, so code reading through getTranslate() must check it before
   * going deeper.
   */
  private TranslateBean translate;

  public String getAuthor() {
    return author;
  }

  public String getChannel() {
    return channel;
  }

  public String getDetail() {
    return detail;
  }

  public String getEdition() {
    return edition;
  }

  public int getId() {
    return id;
  }

  public String getLike() {
    return like;
  }

  public String getLineup_type() {
    return lineup_type;
  }

  public int getPlatform_id() {
    return platform_id;
  }

  public String getQuality() {
    return quality;
  }

  public String getRel_time() {
    return rel_time;
  }

  public String getSeason() {
    return season;
  }

  public String getSimulator_edition() {
    return simulator_edition;
  }

  public String getSimulator_season() {
    return simulator_season;
  }

  public int getSortID() {
    return sortID;
  }

  public String getSub_time() {
    return sub_time;
  }

  /**
   * Returns the held TranslateBean itself, so changes made through it alter this TeamBean's state.
   */
  public TranslateBean getTranslate() {
    return translate;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public void setChannel(String channel) {
    this.channel = channel;
  }

  public void setDetail(String detail) {
    this.detail = detail;
  }

  public void setEdition(String edition) {
    this.edition = edition;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setLike(String like) {
    this.like = like;
  }

  public void setLineup_type(String lineup_type) {
    this.lineup_type = lineup_type;
  }

  public void setPlatform_id(int platform_id) {
    this.platform_id = platform_id;
  }

  public void setQuality(String quality) {
    this.quality = quality;
  }

  public void setRel_time(String rel_time) {
    this.rel_time = rel_time;
  }

  public void setSeason(String season) {
    this.season = season;
  }

  public void setSimulator_edition(String simulator_edition) {
    this.simulator_edition = simulator_edition;
  }

  public void setSimulator_season(String simulator_season) {
    this.simulator_season = simulator_season;
  }

  public void setSortID(int sortID) {
    this.sortID = sortID;
  }

  public void setSub_time(String sub_time) {
    this.sub_time = sub_time;
  }

  /**
   * Stores the given reference without copying, so later changes the caller makes to that
   * TranslateBean are visible here too.
   */
  public void setTranslate(TranslateBean translate) {
    this.translate = translate;
  }

  /**
   * Serializable is needed here and on each nested bean type held in its fields, because
   * serializing a TeamBean walks into translate and every object reachable from it, and a
   * non-serializable one would throw NotSerializableException.
   */
  public static class TranslateBean implements Serializable {
    private CarryHeroEquipReplaceBean carry_hero_equip_replace;
    /**
     * The List fields are null until set, and serialization also needs the concrete list passed to
     * the setter to be serializable, as ArrayList is.
     */
    private List<ContactBean> contact;
    private String d_time;
    private String early_info;
    private String early_round;
    private String enemy_info;
    private String equipment_info;
    private String equipment_order;
    private List<HeroLocationBean> hero_location;
    private List<HeroReplaceBean> hero_replace;
    private HexbuffBean hexbuff;
    private String level_3_heros;
    private String line_feature;
    private String line_name;
    private String line_tag;
    private String lineup_skin_hero;
    private String lineup_type;
    private String lineup_video_docid;
    private String location_info;//棋子在模拟器中的位置
    /**
     * Separate from location_info; nothing here keeps the two in step.
     */
    private String location_info_2;
    private String metaphase_round;
    /**
     * These early and metaphase lists reuse HeroLocationBean and ContactBean, the same element
     * types as hero_location and contact, so a change to either bean class affects all of them.
     */
    private List<HeroLocationBean> y21_early_heros;
    private List<ContactBean> y21_early_heros_contact;
    private List<HeroLocationBean> y21_metaphase_heros;
    private List<ContactBean> y21_metaphase_heros_contact;

    public CarryHeroEquipReplaceBean getCarry_hero_equip_replace() {
      return carry_hero_equip_replace;
    }

    /**
     * Hands back the stored list itself, so adding or removing entries through the result edits
     * this bean's data.
     */
    public List<ContactBean> getContact() {
      return contact;
    }

    public String getD_time() {
      return d_time;
    }

    public String getEarly_info() {
      return early_info;
    }

    public String getEarly_round() {
      return early_round;
    }

    public String getEnemy_info() {
      return enemy_info;
    }

    public String getEquipment_info() {
      return equipment_info;
    }

    public String getEquipment_order() {
      return equipment_order;
    }

    public List<HeroLocationBean> getHero_location() {
      return hero_location;
    }

    public List<HeroReplaceBean> getHero_replace() {
      return hero_replace;
    }

    public HexbuffBean getHexbuff() {
      return hexbuff;
    }

    public String getLevel_3_heros() {
      return level_3_heros;
    }

    public String getLine_feature() {
      return line_feature;
    }

    public String getLine_name() {
      return line_name;
    }

    public String getLine_tag() {
      return line_tag;
    }

    public String getLineup_skin_hero() {
      return lineup_skin_hero;
    }

    public String getLineup_type() {
      return lineup_type;
    }

    public String getLineup_video_docid() {
      return lineup_video_docid;
    }

    public String getLocation_info() {
      return location_info;
    }

    public String getLocation_info_2() {
      return location_info_2;
    }

    public String getMetaphase_round() {
      return metaphase_round;
    }

    public List<HeroLocationBean> getY21_early_heros() {
      return y21_early_heros;
    }

    public List<ContactBean> getY21_early_heros_contact() {
      return y21_early_heros_contact;
    }

    public List<HeroLocationBean> getY21_metaphase_heros() {
      return y21_metaphase_heros;
    }

    public List<ContactBean> getY21_metaphase_heros_contact() {
      return y21_metaphase_heros_contact;
    }

    /**
     * Stores the passed bean as is; passing null clears it, and getCarry_hero_equip_replace then
     * returns null.
     */
    public void setCarry_hero_equip_replace(CarryHeroEquipReplaceBean carry_hero_equip_replace) {
      this.carry_hero_equip_replace = carry_hero_equip_replace;
    }

    public void setContact(List<ContactBean> contact) {
      this.contact = contact;
    }

    public void setD_time(String d_time) {
      this.d_time = d_time;
    }

    public void setEarly_info(String early_info) {
      this.early_info = early_info;
    }

    public void setEarly_round(String early_round) {
      this.early_round = early_round;
    }

    public void setEnemy_info(String enemy_info) {
      this.enemy_info = enemy_info;
    }

    public void setEquipment_info(String equipment_info) {
      this.equipment_info = equipment_info;
    }

    public void setEquipment_order(String equipment_order) {
      this.equipment_order = equipment_order;
    }

    /**
     * The list reference is shared with the caller rather than copied, so a caller that keeps
     * modifying its list also changes this bean.
     */
    public void setHero_location(List<HeroLocationBean> hero_location) {
      this.hero_location = hero_location;
    }

    public void setHero_replace(List<HeroReplaceBean> hero_replace) {
      this.hero_replace = hero_replace;
    }

    public void setHexbuff(HexbuffBean hexbuff) {
      this.hexbuff = hexbuff;
    }

    public void setLevel_3_heros(String level_3_heros) {
      this.level_3_heros = level_3_heros;
    }

    public void setLine_feature(String line_feature) {
      this.line_feature = line_feature;
    }

    public void setLine_name(String line_name) {
      this.line_name = line_name;
    }

    public void setLine_tag(String line_tag) {
      this.line_tag = line_tag;
    }

    public void setLineup_skin_hero(String lineup_skin_hero) {
      this.lineup_skin_hero = lineup_skin_hero;
    }

    public void setLineup_type(String lineup_type) {
      this.lineup_type = lineup_type;
    }

    public void setLineup_video_docid(String lineup_video_docid) {
      this.lineup_video_docid = lineup_video_docid;
    }

    public void setLocation_info(String location_info) {
      this.location_info = location_info;
    }

    public void setLocation_info_2(String location_info_2) {
      this.location_info_2 = location_info_2;
    }

    public void setMetaphase_round(String metaphase_round) {
      this.metaphase_round = metaphase_round;
    }

    public void setY21_early_heros(List<HeroLocationBean> y21_early_heros) {
      this.y21_early_heros = y21_early_heros;
    }

    public void setY21_early_heros_contact(List<ContactBean> y21_early_heros_contact) {
      this.y21_early_heros_contact = y21_early_heros_contact;
    }

    public void setY21_metaphase_heros(List<HeroLocationBean> y21_metaphase_heros) {
      this.y21_metaphase_heros = y21_metaphase_heros;
    }

    public void setY21_metaphase_heros_contact(List<ContactBean> y21_metaphase_heros_contact) {
      this.y21_metaphase_heros_contact = y21_metaphase_heros_contact;
    }

    /**
     * Holds two strings, main and backup, that are only stored and returned, with no relation
     * enforced between them.
     */
    public static class CarryHeroEquipReplaceBean implements Serializable {
      private String backup;
      private String main;

      public String getBackup() {
       return backup;
      }

      public String getMain() {
       return main;
      }

      public void setBackup(String backup) {
       this.backup = backup;
      }

      public void setMain(String main) {
       this.main = main;
      }
    }

    /**
     * Pairs one hero_id with a replace_heros value that is kept as a single string and is not
     * parsed into a list here.
     */
    public static class HeroReplaceBean implements Serializable {
      private String hero_id;
      private String replace_heros;

      public String getHero_id() {
       return hero_id;
      }

      public String getReplace_heros() {
       return replace_heros;
      }

      public void setHero_id(String hero_id) {
       this.hero_id = hero_id;
      }

      public void setReplace_heros(String replace_heros) {
       this.replace_heros = replace_heros;
      }
    }

    /**
     * Two independent strings, recomm and replace, stored and returned unchanged.
     */
    public static class HexbuffBean implements Serializable {
      private String recomm;
      private String replace;

      public String getRecomm() {
        return recomm;
      }

      public String getReplace() {
        return replace;
      }

      public void setRecomm(String recomm) {
        this.recomm = recomm;
      }

      public void setReplace(String replace) {
        this.replace = replace;
      }
    }

    /**
     * Every field, including id, level and num, is a String, so numeric use of them needs parsing
     * and they compare as text.
     */
    public static class ContactBean implements Serializable {

      private String color;
      private String id;
      private String level;
      private String name;
      private String num;
      private String type;

      public String getColor() {
       return color;
      }

      public String getId() {
       return id;
      }

      public String getLevel() {
       return level;
      }

      public String getName() {
       return name;
      }

      public String getNum() {
       return num;
      }

      public String getType() {
       return type;
      }

      public void setColor(String color) {
       this.color = color;
      }

      public void setId(String id) {
       this.id = id;
      }

      public void setLevel(String level) {
       this.level = level;
      }

      public void setName(String name) {
       this.name = name;
      }

      public void setNum(String num) {
       this.num = num;
      }

      public void setType(String type) {
       this.type = type;
      }
    }

    /**
     * Has the four string fields chess_type, equipment_id, hero_id and location that
     * HeroLocationBean also has, but not its is_carry_hero and location_2; the classes are
     * unrelated types, so neither can stand in for the other in a list.
     */
    public static class HerosBean implements Serializable {
      private String chess_type;
      private String equipment_id;
      private String hero_id;
      private String location;

      public String getChess_type() {
       return chess_type;
      }

      public String getEquipment_id() {
       return equipment_id;
      }

      public String getHero_id() {
       return hero_id;
      }

      public String getLocation() {
       return location;
      }

      public void setChess_type(String chess_type) {
       this.chess_type = chess_type;
      }

      public void setEquipment_id(String equipment_id) {
       this.equipment_id = equipment_id;
      }

      public void setHero_id(String hero_id) {
       this.hero_id = hero_id;
      }

      public void setLocation(String location) {
       this.location = location;
      }
    }

    /**
     * Element type of hero_location and of the y21 early and metaphase hero lists.
     */
    public static class HeroLocationBean implements Serializable {
      private String chess_type;
      private String equipment_id;
      private String hero_id;
      /**
       * A primitive boolean, so it reads false when never set; its getter isIs_carry_hero gives
       * the JavaBeans property name is_carry_hero.
       */
      private boolean is_carry_hero;
      private String location;
      /**
       * Independent of location; setting one leaves the other as it was.
       */
      private String location_2;

      public String getChess_type() {
       return chess_type;
      }

      public String getEquipment_id() {
       return equipment_id;
      }

      public String getHero_id() {
       return hero_id;
      }

      public String getLocation() {
       return location;
      }

      public String getLocation_2() {
       return location_2;
      }

      public boolean isIs_carry_hero() {
       return is_carry_hero;
      }

      public void setChess_type(String chess_type) {
       this.chess_type = chess_type;
      }

      public void setEquipment_id(String equipment_id) {
       this.equipment_id = equipment_id;
      }

      public void setHero_id(String hero_id) {
       this.hero_id = hero_id;
      }

      public void setIs_carry_hero(boolean is_carry_hero) {
       this.is_carry_hero = is_carry_hero;
      }

      public void setLocation(String location) {
       this.location = location;
      }

      /**
       * Like the other setters, stores the argument unchecked, so null or any text is kept exactly
       * as given.
       */
      public void setLocation_2(String location_2) {
       this.location_2 = location_2;
      }
    }
  }
}
