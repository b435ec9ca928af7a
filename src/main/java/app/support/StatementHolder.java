/*
 * Compiles a statement through the managed database's open helper, refusing the main thread and a
 * suspending transaction. acquire and release must be paired: release frees the cached statement
 * for the next caller.
 */
package app.support;

import java.util.concurrent.atomic.AtomicBoolean;

import sqlitedb.SqlDatabase;
import sqlitedb.SqlStatement;

/**
 * Keeps one compiled statement for reuse; while it is in use, callers get a newly
 * compiled statement instead.
 */
public abstract class StatementHolder {
   public final ManagedDatabase database;
   /**
    * Compiled lazily by the first caller that claims inUse, then reused; volatile so other threads
    * see the assignment.
    */
   public volatile SqlStatement cachedStatement;
   /**
    * True while the cached statement is handed out.
    */
   public final AtomicBoolean inUse = new AtomicBoolean(false);

   public StatementHolder(ManagedDatabase database) {
      this.database = database;
   }

   public abstract String getSql();

   public final SqlStatement acquire() {
      // Every path refuses the main thread, including the cached one.
      this.database.assertNotMainThread();
      // compareAndSet lets only one caller at a time claim the cached statement. Any other caller
      // gets a fresh statement that is never cached.
      if (!this.inUse.compareAndSet(false, true)) {
         String sql = this.getSql();
         ManagedDatabase database = this.database;
         database.assertNotMainThread();
         database.assertNotSuspendingTransaction();
         return database.openHelper.getWritableDatabase().compileStatement(sql);
      } else {
         if (this.cachedStatement == null) {
            String sql = this.getSql();
            ManagedDatabase database = this.database;
            database.assertNotMainThread();
            database.assertNotSuspendingTransaction();
            SqlDatabase database_resolved = database.openHelper.getWritableDatabase();
            this.cachedStatement = database_resolved.compileStatement(sql);
         }

         return this.cachedStatement;
      }
   }

   /**
    * Only the cached statement clears inUse; passing any other statement has no effect.
    */
   public final void release(SqlStatement statement) {
      if (statement == this.cachedStatement) {
         this.inUse.set(false);
      }
   }
}
