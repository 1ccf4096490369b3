/*
 * Pairs a File with a checked flag, with static helpers that wrap one file or a batch of files
 * into unchecked entries.
 */
package com.syradex.emu.logic.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CheckableFile {
   private File file;
   private boolean checked;

   public CheckableFile(File f, boolean is) {
      file = f;
      checked = is;
   }

   public static CheckableFile wrapFile(File f) {
      return new CheckableFile(f, false);
   }

   /**
    * Builds a new list in the input's order with every entry unchecked. An empty list gives an
    * empty result, a null list throws NullPointerException at the loop, and null elements are
    * wrapped as they are.
    */
   public static List<CheckableFile> wrapFileList(List<File> list) {
      List<CheckableFile> res = new ArrayList<>();
      for (File file : list) {
         res.add(wrapFile(file));
      }
      return res;
   }

   /**
    * Works the same as wrapFileList but takes varargs; calling wrapFiles() with no arguments
    * yields an empty list.
    */
   public static List<CheckableFile> wrapFiles(File... files) {
      List<CheckableFile> res = new ArrayList<>();
      for (File file : files) {
         res.add(wrapFile(file));
      }
      return res;
   }

   public boolean getChecked() {
      return checked;
   }

   public File getFile() {
      return file;
   }

   public void setChecked(boolean checked) {
      this.checked = checked;
   }

   public void setFile(File file) {
      this.file = file;
   }
}
