/*
 * Holds one record's attributes as plain mutable properties: every field has a getter that returns
 * it as stored and a setter that overwrites it, with no checks, conversion or links between
 * fields. Most values, including numeric-looking stats, are kept as String, three are untyped
 * Object, and only attackSpeed, chessId, platform_id and TFTID are primitives. Nothing is set at
 * construction, so a new instance reports null for the text and Object fields and zero for the
 * primitives until each setter is called.
 */
package com.game.game_helper.bean;

public class RacesDataBean {
  /**
   * Stat fields such as this one are String rather than numbers, so any arithmetic or comparison
   * on them needs an explicit parse first, and that parse fails on null or on text that is not
   * numeric.
   */
  private String armor;
  private String attack;
  private String attackData;
  private String attackMag;
  private String attackRange;
  /**
   * One of the few primitive fields: it reads 0.0 rather than null when never set, so an unset
   * value can't be told apart from a real zero.
   */
  private double attackSpeed;
  /**
   * The snake_case is kept in the accessor names too (getBig_cover, setBig_cover), so under the
   * JavaBeans naming rules the property is big_cover, and renaming the field or its accessors
   * changes that property name.
   */
  private String big_cover;
  private int chessId;
  private String crit;
  private String displayName;
  /**
   * Declared as Object, so whatever was assigned comes back unchanged and callers must check its
   * runtime type before casting; the same holds for recEquip and synergies.
   */
  private Object illustrate;
  private String jobIds;
  private String jobs;
  private String life;
  private String lifeData;
  private String lifeMag;
  private String magic;
  private String name;
  private String originalImage;
  private int platform_id;
  private String price;
  private String proStatus;
  private String raceIds;
  private String races;
  private Object recEquip;
  private String skillDetail;
  private String skillImage;
  private String skillIntroduce;
  private String skillName;
  private String skillType;
  private String small_cover;
  private String spellBlock;
  private String startMagic;
  private Object synergies;
  /**
   * Because its first two letters are uppercase, the JavaBeans rules keep the property name as
   * TFTID from getTFTID/setTFTID instead of lower-casing the first letter.
   */
  private int TFTID;
  private String title;

  public String getArmor() {
    return armor;
  }

  public String getAttack() {
    return attack;
  }

  public String getAttackData() {
    return attackData;
  }

  public String getAttackMag() {
    return attackMag;
  }

  public String getAttackRange() {
    return attackRange;
  }

  public double getAttackSpeed() {
    return attackSpeed;
  }

  public String getBig_cover() {
    return big_cover;
  }

  public int getChessId() {
    return chessId;
  }

  public String getCrit() {
    return crit;
  }

  public String getDisplayName() {
    return displayName;
  }

  public Object getIllustrate() {
    return illustrate;
  }

  public String getJobIds() {
    return jobIds;
  }

  public String getJobs() {
    return jobs;
  }

  public String getLife() {
    return life;
  }

  public String getLifeData() {
    return lifeData;
  }

  public String getLifeMag() {
    return lifeMag;
  }

  public String getMagic() {
    return magic;
  }

  public String getName() {
    return name;
  }

  public String getOriginalImage() {
    return originalImage;
  }

  public int getPlatform_id() {
    return platform_id;
  }

  public String getPrice() {
    return price;
  }

  public String getProStatus() {
    return proStatus;
  }

  public String getRaceIds() {
    return raceIds;
  }

  public String getRaces() {
    return races;
  }

  public Object getRecEquip() {
    return recEquip;
  }

  public String getSkillDetail() {
    return skillDetail;
  }

  public String getSkillImage() {
    return skillImage;
  }

  public String getSkillIntroduce() {
    return skillIntroduce;
  }

  public String getSkillName() {
    return skillName;
  }

  public String getSkillType() {
    return skillType;
  }

  public String getSmall_cover() {
    return small_cover;
  }

  public String getSpellBlock() {
    return spellBlock;
  }

  public String getStartMagic() {
    return startMagic;
  }

  public Object getSynergies() {
    return synergies;
  }

  public int getTFTID() {
    return TFTID;
  }

  public String getTitle() {
    return title;
  }

  /**
   * Each setter simply replaces the field; a null argument is stored as given, and the matching
   * getter then returns null.
   */
  public void setArmor(String armor) {
    this.armor = armor;
  }

  public void setAttack(String attack) {
    this.attack = attack;
  }

  public void setAttackData(String attackData) {
    this.attackData = attackData;
  }

  public void setAttackMag(String attackMag) {
    this.attackMag = attackMag;
  }

  public void setAttackRange(String attackRange) {
    this.attackRange = attackRange;
  }

  public void setAttackSpeed(double attackSpeed) {
    this.attackSpeed = attackSpeed;
  }

  public void setBig_cover(String big_cover) {
    this.big_cover = big_cover;
  }

  public void setChessId(int chessId) {
    this.chessId = chessId;
  }

  public void setCrit(String crit) {
    this.crit = crit;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public void setIllustrate(Object illustrate) {
    this.illustrate = illustrate;
  }

  public void setJobIds(String jobIds) {
    this.jobIds = jobIds;
  }

  public void setJobs(String jobs) {
    this.jobs = jobs;
  }

  public void setLife(String life) {
    this.life = life;
  }

  public void setLifeData(String lifeData) {
    this.lifeData = lifeData;
  }

  public void setLifeMag(String lifeMag) {
    this.lifeMag = lifeMag;
  }

  public void setMagic(String magic) {
    this.magic = magic;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOriginalImage(String originalImage) {
    this.originalImage = originalImage;
  }

  public void setPlatform_id(int platform_id) {
    this.platform_id = platform_id;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public void setProStatus(String proStatus) {
    this.proStatus = proStatus;
  }

  public void setRaceIds(String raceIds) {
    this.raceIds = raceIds;
  }

  public void setRaces(String races) {
    this.races = races;
  }

  /**
   * Stores the reference passed in, not a copy, so later changes made through that object show up
   * when getRecEquip is read.
   */
  public void setRecEquip(Object recEquip) {
    this.recEquip = recEquip;
  }

  public void setSkillDetail(String skillDetail) {
    this.skillDetail = skillDetail;
  }

  public void setSkillImage(String skillImage) {
    this.skillImage = skillImage;
  }

  public void setSkillIntroduce(String skillIntroduce) {
    this.skillIntroduce = skillIntroduce;
  }

  public void setSkillName(String skillName) {
    this.skillName = skillName;
  }

  public void setSkillType(String skillType) {
    this.skillType = skillType;
  }

  public void setSmall_cover(String small_cover) {
    this.small_cover = small_cover;
  }

  public void setSpellBlock(String spellBlock) {
    this.spellBlock = spellBlock;
  }

  public void setStartMagic(String startMagic) {
    this.startMagic = startMagic;
  }

  public void setSynergies(Object synergies) {
    this.synergies = synergies;
  }

  /**
   * The parameter shadows the field, which is why the assignment must go through this.TFTID;
   * without the prefix the parameter would be assigned to itself and the field would stay
   * unchanged.
   */
  public void setTFTID(int TFTID) {
    this.TFTID = TFTID;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
