/*
 * Serializable model of one downloadable app or game entry, holding catalogue text and URLs,
 * emulator fields and local download state such as status, progress, byte counts and file paths.
 * Most members are plain get/set pairs, but several getters write to their field as they read:
 * getName falls back to title, getTagname to keywords, getSize to filesize, and getDownurl always
 * copies newdownurl. getSourceurl derives its value from newdownurl when isEmu is true, which
 * needs both moniqibaoming and moniqileixing to be non-empty. areContentTheSameVertically compares
 * two entries field by field.
 */
package com.syradex.emu.logic.database;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Objects;

public class App implements Serializable {

    /**
     * Status codes are plain ints kept in appStatus, which starts at APP_STATUS_INITIAL; their
     * numbers do not follow the order they are declared in, for example APP_STATUS_PAUSE is 2 and
     * APP_STATUS_DOWNLOADING is 3.
     */
    public static final int APP_STATUS_INITIAL = 1;

    //正在下载
    public static final int APP_STATUS_DOWNLOADING = 3;

    //暂停下载
    public static final int APP_STATUS_PAUSE = 2;

    //已经下载
    public static final int APP_STATUS_INSTALLED = 5;

    //未下载
    public static final int APP_STATUS_UNINSTALLED = 4;

    //等待下载
    public static final int APP_STATUS_WAITING = 6;

    //需要更新
    public static final int APP_STATUS_UPDATE = 7;

    public static final int APP_STATUS_UNCOMPRESSING = 8;

    //下载失败
    public static final int APP_STATUS_FAILED = 9;

    /**
     * id and newbaoname start as empty strings rather than null; every other String field starts
     * null until set.
     */
    private String id = "";
    private String isext;
    private String name;
    private String logo;
    private String title;
    private String actiontype;
    private String actionvalue;
    private String briefsummary;
    private String size;
    private String filesize;
    private String downurl;
    private String downloadcount;
    private String appshipin;
    private String appshipinfenmian;
    private String keywords;
    private String koflist;
    private String imgurl;
    private String emusupport;
    private String summary;
    private String content;
    private String exts;
    private String specialtips;
    private boolean isnetwork;
    private String adlogo;
    private String newbaoname = "";
    private String newdownurl;
    private String categoryid;
    private String tagname;
    private String pingfen;
    private String statueTitle;
    private String moniqiurl;
    private String moniqibanbenhao;
    private String moniqileixing;
    private String moniqibaoming;
    private String emuname;
    private String sourceurl;
    private boolean isEmuUpdate;
    private boolean ish5;
    private int isgf = 0;
    /**
     * Public and read or written directly; it has no getter or setter.
     */
    public String thumb;
    private String savePath;//下载文件保存路径
    /**
     * A new entry starts at APP_STATUS_INITIAL, and downloadId stays at -1 until setDownloadId is
     * called.
     */
    private int appStatus = APP_STATUS_INITIAL;
    private int downloadId = -1;
    private float progress;
    private String romPath;
    private String libPath;

    public String getKoflist() {
        return koflist;
    }

    public void setKoflist(String koflist) {
        this.koflist = koflist;
    }

    private boolean isSelected;

    private String saveTime;//下载存储时间
    private String presskey;

    public String getSpecialtips() {
        return specialtips;
    }

    public void setSpecialtips(String specialtips) {
        this.specialtips = specialtips;
    }

    public String getExts() {
        return exts;
    }

    public void setExts(String exts) {
        this.exts = exts;
    }

    public String getPresskey() {
        return presskey;
    }

    public void setPresskey(String presskey) {
        this.presskey = presskey;
    }

    public String getAppshipin() {
        return appshipin;
    }

    public void setAppshipin(String appshipin) {
        this.appshipin = appshipin;
    }

    public String getAppshipinfenmian() {
        return appshipinfenmian;
    }

    public void setAppshipinfenmian(String appshipinfenmian) {
        this.appshipinfenmian = appshipinfenmian;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setIsext(String isext) {
        this.isext = isext;
    }

    public String getMoniqileixing() {
        return moniqileixing;
    }

    public void setMoniqileixing(String moniqileixing) {
        this.moniqileixing = moniqileixing;
    }

    public String getEmuname() {
        return emuname;
    }

    public void setEmuname(String emuname) {
        this.emuname = emuname;
    }

    public String getMoniqibaoming() {
        return moniqibaoming;
    }

    public void setMoniqibaoming(String moniqibaoming) {
        this.moniqibaoming = moniqibaoming;
    }

    public String getMoniqibanbenhao() {
        return moniqibanbenhao;
    }

    public void setMoniqibanbenhao(String moniqibanbenhao) {
        this.moniqibanbenhao = moniqibanbenhao;
    }

    public String getSourceurl() {
        // For an emulator entry with a non-empty newdownurl, the value is recomputed on every call
        // as the text between the last '/' and the last '.', replacing anything stored by
        // setSourceurl; "a/b/core.zip" gives "core". newdownurl must then have a '.' after its
        // last '/', or substring throws StringIndexOutOfBoundsException.
        if (isEmu() && !TextUtils.isEmpty(newdownurl)) {
            sourceurl = newdownurl.substring(newdownurl.lastIndexOf('/') + 1, newdownurl.lastIndexOf('.'));
        }
        return sourceurl;
    }

    public void setSourceurl(String sourceurl) {
        this.sourceurl = sourceurl;
    }

    public int getIsgf() {
        return isgf;
    }

    public void setIsgf(int isgf) {
        this.isgf = isgf;
    }

    public String getAdlogo() {
        return adlogo;
    }

    public void setAdlogo(String adlogo) {
        this.adlogo = adlogo;
    }

    public String getStatueTitle() {
        return statueTitle;
    }

    public void setStatueTitle(String statueTitle) {
        this.statueTitle = statueTitle;
    }

    public String getMoniqiurl() {
        return moniqiurl;
    }

    public void setMoniqiurl(String moniqiurl) {
        this.moniqiurl = moniqiurl;
    }

    public String getTagname() {
        // A null or empty tagname is replaced by keywords and kept, so once keywords was non-empty
        // on a call, later changes to keywords no longer show here.
        if (TextUtils.isEmpty(tagname)) {
            tagname = keywords;
        }
        return tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public boolean isEmu() {
        // TextUtils.isEmpty treats null and "" alike, so either field being null or empty makes
        // this false.
        if (!TextUtils.isEmpty(moniqibaoming) && !TextUtils.isEmpty(moniqileixing)) {
            return true;
        }
        return false;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getNewbaoname() {
        return newbaoname;
    }

    public void setNewbaoname(String newbaoname) {
        this.newbaoname = newbaoname;
    }

    public String getNewdownurl() {
        return newdownurl;
    }

    public void setNewdownurl(String newdownurl) {
        this.newdownurl = newdownurl;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * Public counters used directly, not through accessors; each starts at 0.
     */
    public long mTotalSize;
    public long mCurrentSize;
    public long speed;

    public String getRomPath() {
        return romPath;
    }

    public void setRomPath(String romPath) {
        this.romPath = romPath;
    }

    public String getLibPath() {
        return libPath;
    }

    public void setLibPath(String libPath) {
        this.libPath = libPath;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public String getIsext() {
        return isext;
    }

    public boolean isEmuUpdate() {
        return isEmuUpdate;
    }

    public void setEmuUpdate(boolean emuUpdate) {
        isEmuUpdate = emuUpdate;
    }

    public boolean isIsnetwork() {
        return isnetwork;
    }

    public void setIsnetwork(boolean isnetwork) {
        this.isnetwork = isnetwork;
    }

    public boolean isIsh5() {
        return ish5;
    }

    public void setIsh5(boolean ish5) {
        this.ish5 = ish5;
    }

    public String getEmusupport() {
        return emusupport;
    }

    public void setEmusupport(String emusupport) {
        this.emusupport = emusupport;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getName() {
        // A null or empty name is replaced by title and stored, so later calls return that copy
        // even if setTitle changes title afterwards.
        if (TextUtils.isEmpty(name)) {
            name = title;
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getActionvalue() {
        return actionvalue;
    }

    public void setActionvalue(String actionvalue) {
        this.actionvalue = actionvalue;
    }

    public String getBriefsummary() {
        return briefsummary;
    }

    public void setBriefsummary(String briefsummary) {
        this.briefsummary = briefsummary;
    }

    public String getSize() {
        // A null or empty size is filled from filesize and stored, as getName does with title.
        if (TextUtils.isEmpty(size)) {
            size = filesize;
        }
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getActiontype() {
        return actiontype;
    }

    public void setActiontype(String actiontype) {
        this.actiontype = actiontype;
    }

    public String getDownurl() {
        // Each call overwrites downurl with newdownurl, so a value passed to setDownurl is never
        // returned; the download URL must be given through setNewdownurl.
        downurl = newdownurl;
        return downurl;
    }

    public void setDownurl(String downurl) {
        this.downurl = downurl;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFilesize() {
        return filesize;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public String getDownloadcount() {
        return downloadcount;
    }

    public void setDownloadcount(String downloadcount) {
        this.downloadcount = downloadcount;
    }

    public String getPingfen() {
        return pingfen;
    }

    public void setPingfen(String pingfen) {
        this.pingfen = pingfen;
    }

    /**
     * Reads the raw fields, not the getters, so the fallbacks in getName, getTagname and getSize
     * apply only if a getter already stored them; two entries with null names count as equal here
     * even when their titles differ. Progress is compared with float ==, and both arguments must
     * be non-null or field access throws NullPointerException.
     */
    public static boolean areContentTheSameVertically(App oldItem, App newItem) {
        return Objects.equals(oldItem.logo, newItem.logo) &&
                Objects.equals(oldItem.name, newItem.name) &&
                Objects.equals(oldItem.tagname, newItem.tagname) &&
                Objects.equals(oldItem.size, newItem.size) &&
                oldItem.appStatus == newItem.appStatus &&
                oldItem.progress == newItem.progress;
    }
}
