/*
 * Tracks the state of one download: an id, a status code, progress, speed and byte counts, plus
 * the package name, save path, source URL and an isext string. Nothing here computes one value
 * from another, so progress is not derived from mCurrentSize and mTotalSize. Whoever updates the
 * counts must also set progress.
 */
package com.syradex.emu.logic.model;

public class DownloadInfo {
   /**
    * Starts at 1, with downloadId at -1 and progress at 0.0, until the matching setter is called.
    */
   private int appStatus = 1;
   private int downloadId = -1;
   private float progress = 0.0F;
   /**
    * These three counters are public, so code can write them directly as well as through setSpeed,
    * setmCurrentSize and setmTotalSize. Both routes change the same field.
    */
   public long speed;
   public long mTotalSize;
   public long mCurrentSize;
   private String packageName;
   private String savePath;
   private String downurl;

   public int getAppStatus() {
      return appStatus;
   }

   public int getDownloadId() {
      return downloadId;
   }

   public float getProgress() {
      return progress;
   }

   public long getSpeed() {
      return speed;
   }

   public long getmCurrentSize() {
      return mCurrentSize;
   }

   public long getmTotalSize() {
      return mTotalSize;
   }

   public String getPackageName() {
      return packageName;
   }

   public String getSavePath() {
      return savePath;
   }

   public void setAppStatus(int i) {
      appStatus = i;
   }

   public void setDownloadId(int i) {
      downloadId = i;
   }

   public void setProgress(float f) {
      progress = f;
   }

   public void setSpeed(long j) {
      speed = j;
   }

   public void setmCurrentSize(long j) {
      mCurrentSize = j;
   }

   public void setmTotalSize(long j) {
      mTotalSize = j;
   }

   public void setPackageName(String str) {
      packageName = str;
   }

   public void setSavePath(String str) {
      savePath = str;
   }

   private String isext;

   public String getDownurl() {
      return downurl;
   }

   public void setDownurl(String downurl) {
      this.downurl = downurl;
   }
   public String getIsext() {
      return isext;
   }
   public void setIsext(String str) {
      isext = str;
   }
}
