/*
 * Open-helper callback that does nothing on create and upgrade. On open it writes the configured
 * version back only when that version is below 1.
 */
package app.support;

import sqlitedb.OpenHelper;
import sqliteframework.FrameworkDatabase;

public final class ThresholdEntry extends OpenHelper.Callback {
   public ThresholdEntry(int initialSteadyStateSize) {
      super(initialSteadyStateSize);
   }

   @Override
   public final void onCreate(FrameworkDatabase db) {
   }

   @Override
   public final void onUpgrade(FrameworkDatabase db, int oldVersion, int newVersion) {
   }

   @Override
   public final void onOpen(FrameworkDatabase db) {
      int i = this.version;
      // For example, version 0 is written as 0, while version 2 leaves the database untouched.
      if (i < 1) {
         db.setVersion(this.version);
      }

   }
}
