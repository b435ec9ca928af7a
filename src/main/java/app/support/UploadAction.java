/*
 * Wraps two objects for a sync-guarded section and a mapper. The constructor stores its first
 * argument as uploader and its second as event, the reverse of the field order.
 */
package app.support;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

import guard.SyncGuard;
import mapping.Mapper;
import sqlitedb.SqlDatabase;

public final class UploadAction implements SyncGuard.Section, Mapper {
   public final Object event;
   public final Object uploader;

   /**
    * The first argument becomes uploader, the second event.
    */
   public UploadAction(Object object, Object object2) {
      this.uploader = object;
      this.event = object2;
   }

   /**
    * Casts uploader to Uploader and event to TransportContext, and returns what c0 on the
    * uploader's c field gives for that context.
    */
   @Override
   public Object execute() {
      return ((Uploader)this.uploader).c.c0((TransportContext)this.event);
   }

   /**
    * Casts uploader to ThrowingStatement and compiles null SQL on the given database. The method
    * never returns: it ends with throw null, which raises a NullPointerException.
    */
   @Override
   public Object apply(Object object) {
      ((ThrowingDatabase.ThrowingStatement)this.uploader).getClass();
      ((SqlDatabase)object).compileStatement((String)null);
      ((ThrowingDatabase.ThrowingStatement)this.uploader).getClass();
      throw null;
   }
}
