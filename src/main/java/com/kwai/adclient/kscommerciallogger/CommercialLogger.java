/*
 * Forwards commercial log entries to a reporter through one shared instance. init stores the
 * writer, reporter, extras and flags, and log passes each non-null entry's category and string
 * form to the reporter. Before reporting, the entry's message and extra go through
 * LoggerUtils.verify, but only when a writer is set. Until init runs, writer and reporter are
 * null, so log reports nothing.
 */
package com.kwai.adclient.kscommerciallogger;

import com.kwai.adclient.kscommerciallogger.adapter.LogReporter;
import com.kwai.adclient.kscommerciallogger.adapter.LogWriter;
import com.kwai.adclient.kscommerciallogger.model.Preconditions;

import org.json.JSONObject;

public final class CommercialLogger {
   private boolean isDebug;
   private boolean offline;
   private JSONObject extras;
   private LogWriter writer;
   private LogReporter reporter;

   private CommercialLogger() {
      this.isDebug = false;
      this.offline = false;
   }

   /**
    * May be called more than once; each call replaces all five settings, and null writer or
    * reporter values are accepted.
    */
   public final void init(LogWriter writer, LogReporter reporter, JSONObject extras, boolean isDebug, boolean offline) {
      this.writer = writer;
      this.reporter = reporter;
      this.extras = extras;
      this.isDebug = isDebug;
      this.offline = offline;
   }

   public final void log(Preconditions log) {
      if (log != null) {
         this.fillFields(log);
         if (this.reporter != null) {
            this.reporter.report(log.getCategory(), log.toString());
         }
      }

   }

   public static CommercialLogger getInstance() {
      return InstanceHolder.getInstance();
   }

   private void fillFields(Preconditions log) {
      if (this.writer != null) {
         if (log.getScene() != null) {
            String value = log.getScene().value;
         }

         if (log.getClientParams() != null) {
            log.getClientParams().getValue();
         }

         log.getTag();
         LoggerUtils.verify(log.getMsg());
         LoggerUtils.verify(log.getExtra());
      }

   }

   public final JSONObject getExtras() {
      return this.extras;
   }

   public final boolean isOffline() {
      return this.offline;
   }

   public final boolean isDebug() {
      return this.isDebug;
   }

   /**
    * Delegates to the private constructor, so both flags start false.
    */
   public CommercialLogger(byte ignored) {
      this();
   }

   public static final class InstanceHolder {
      private static CommercialLogger instance;

      /**
       * Creates the instance on the first call and returns that same object on later calls.
       */
      public static CommercialLogger getInstance() {
         if (instance == null) {
            instance = new CommercialLogger((byte)0);
         }

         return instance;
      }
   }
}
