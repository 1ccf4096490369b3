/*
 * Holds a status, a message and a list of App entries in final fields, all fixed at construction.
 */
package com.syradex.emu.logic.model;

import com.syradex.emu.logic.database.App;

import java.util.List;

public final class RankingListDetailBean {
   private final String status;
   private final String msg;
   private final List<App> list;

   public List<App> getList() {
      return list;
   }

   public String getMsg() {
      return msg;
   }

   public String getStatus() {
      return status;
   }

   public RankingListDetailBean(String status, String msg, List<? extends App> list) {
      this.status = status;
      this.msg = msg;
      // The unchecked cast keeps the caller's list object itself, so later changes to that list
      // show through getList.
      this.list = (List<App>) list;
   }
}
