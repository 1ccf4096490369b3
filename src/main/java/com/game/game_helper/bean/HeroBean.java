/*
 * Holds the data for one hero as String fields only: ids, names, stats, price, jobs and races with
 * their id lists, skill details, and cover and skill images. Gson's SerializedName annotation ties
 * the field tFTID to the key TFTID, while every other field is matched by its own name under
 * Gson's default naming. Accessors simply store and return values; no value is parsed, validated
 * or derived here.
 */
package com.game.game_helper.bean;

import com.google.gson.annotations.SerializedName;

public class HeroBean {
    /**
     * chessId is a String here, while UseHeroBean in ContactResultInfo stores chessId as an int,
     * so matching the two needs a parse or a toString.
     */
    private String chessId;
    /**
     * Without this annotation Gson would look for the key tFTID, and a TFTID key in the data would
     * leave this field null.
     */
    @SerializedName("TFTID")
    private String tFTID;
    private String displayName;
    private String name;
    /**
     * Stat fields such as attack, attackSpeed, life and armor are Strings, so any arithmetic or
     * sorting on them needs Integer or Double parsing, which fails on null or non-numeric text.
     */
    private String attack;
    private String attackSpeed;
    private String attackMag;
    private String crit;
    private String attackRange;
    private String life;
    private String lifeMag;
    private String armor;
    private String spellBlock;
    private String magic;
    private String startMagic;
    private String synergies;
    /**
     * price is text too: compared as Strings, "10" sorts before "2", so parse it before ordering
     * heroes by price.
     */
    private String price;
    private String illustrate;
    /**
     * jobs and races sit beside jobIds and raceIds, and this class does not check that the names
     * and ids line up.
     */
    private String jobs;
    private String races;
    private String skillIntroduce;
    private String skillName;
    /**
     * recEquip is one String, not a list of EquipmentBean.
     */
    private String recEquip;
    private String small_cover;
    private String big_cover;
    private String proStatus;
    private String skillImage;
    private String originalImage;
    private String attackData;
    private String lifeData;
    private String jobIds;
    private String raceIds;
    private String skillDetail;
    private String skillType;
    private String title;

    public String getSkillType() {
        return skillType;
    }

    public void setSkillType(String skillType) {
        this.skillType = skillType;
    }

    public String getSkillDetail() {
        return skillDetail;
    }

    public void setSkillDetail(String skillDetail) {
        this.skillDetail = skillDetail;
    }

    public String getChessId() {
        return chessId;
    }

    public void setChessId(String chessId) {
        this.chessId = chessId;
    }

    /**
     * The accessor keeps the TFTID spelling while the field is tFTID, so the bean's property name
     * matches the data key.
     */
    public String getTFTID() {
        return tFTID;
    }

    public void setTFTID(String tFTID) {
        this.tFTID = tFTID;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAttack() {
        return attack;
    }

    public void setAttack(String attack) {
        this.attack = attack;
    }

    public String getAttackSpeed() {
        return attackSpeed;
    }

    public void setAttackSpeed(String attackSpeed) {
        this.attackSpeed = attackSpeed;
    }

    public String getAttackMag() {
        return attackMag;
    }

    public void setAttackMag(String attackMag) {
        this.attackMag = attackMag;
    }

    public String getCrit() {
        return crit;
    }

    public void setCrit(String crit) {
        this.crit = crit;
    }

    public String getAttackRange() {
        return attackRange;
    }

    public void setAttackRange(String attackRange) {
        this.attackRange = attackRange;
    }

    public String getLife() {
        return life;
    }

    public void setLife(String life) {
        this.life = life;
    }

    public String getLifeMag() {
        return lifeMag;
    }

    public void setLifeMag(String lifeMag) {
        this.lifeMag = lifeMag;
    }

    public String getArmor() {
        return armor;
    }

    public void setArmor(String armor) {
        this.armor = armor;
    }

    public String getSpellBlock() {
        return spellBlock;
    }

    public void setSpellBlock(String spellBlock) {
        this.spellBlock = spellBlock;
    }

    public String getMagic() {
        return magic;
    }

    public void setMagic(String magic) {
        this.magic = magic;
    }

    public String getStartMagic() {
        return startMagic;
    }

    public void setStartMagic(String startMagic) {
        this.startMagic = startMagic;
    }

    public String getSynergies() {
        return synergies;
    }

    public void setSynergies(String synergies) {
        this.synergies = synergies;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIllustrate() {
        return illustrate;
    }

    public void setIllustrate(String illustrate) {
        this.illustrate = illustrate;
    }

    public String getJobs() {
        return jobs;
    }

    public void setJobs(String jobs) {
        this.jobs = jobs;
    }

    public String getRaces() {
        return races;
    }

    public void setRaces(String races) {
        this.races = races;
    }

    public String getSkillIntroduce() {
        return skillIntroduce;
    }

    public void setSkillIntroduce(String skillIntroduce) {
        this.skillIntroduce = skillIntroduce;
    }

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public String getRecEquip() {
        return recEquip;
    }

    public void setRecEquip(String recEquip) {
        this.recEquip = recEquip;
    }

    public String getSmall_cover() {
        return small_cover;
    }

    public void setSmall_cover(String small_cover) {
        this.small_cover = small_cover;
    }

    public String getBig_cover() {
        return big_cover;
    }

    public void setBig_cover(String big_cover) {
        this.big_cover = big_cover;
    }

    public String getProStatus() {
        return proStatus;
    }

    public void setProStatus(String proStatus) {
        this.proStatus = proStatus;
    }

    public String getSkillImage() {
        return skillImage;
    }

    public void setSkillImage(String skillImage) {
        this.skillImage = skillImage;
    }

    public String getOriginalImage() {
        return originalImage;
    }

    public void setOriginalImage(String originalImage) {
        this.originalImage = originalImage;
    }

    public String getAttackData() {
        return attackData;
    }

    public void setAttackData(String attackData) {
        this.attackData = attackData;
    }

    public String getLifeData() {
        return lifeData;
    }

    public void setLifeData(String lifeData) {
        this.lifeData = lifeData;
    }

    public String getJobIds() {
        return jobIds;
    }

    public void setJobIds(String jobIds) {
        this.jobIds = jobIds;
    }

    public String getRaceIds() {
        return raceIds;
    }

    public void setRaceIds(String raceIds) {
        this.raceIds = raceIds;
    }

    /**
     * Like every field, title is null until set, and getters never substitute a default.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }



}
