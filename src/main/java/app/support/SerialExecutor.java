/*
 * Runs the commands it is given one at a time, in submission order, on the delegate executor. Each
 * command is queued in a wrapper that starts the next queued one when it ends. execute and
 * scheduleNext share the instance lock, so the queue and the active task always change together.
 */
package app.support;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
   public final Executor delegate;
   public final ArrayDeque<Runnable> tasks = new ArrayDeque();
   public Runnable active;

   public SerialExecutor(Executor delegate) {
      this.delegate = delegate;
   }

   @Override
   public synchronized void execute(Runnable command) {
      // The finally block starts the next command even if this one throws, so one failure never
      // stalls the queue.
      this.tasks.offer(new Runnable() {
         @Override
         public void run() {
            try {
               command.run();
            } finally {
               SerialExecutor.this.scheduleNext();
            }

         }
      });
      // Only starts a command when none is running; otherwise the running wrapper's finally block
      // picks up the queue.
      if (this.active == null) {
         this.scheduleNext();
      }

   }

   /**
    * Takes the head of the queue as active, or sets active to null when the queue is empty, which
    * lets the next execute start at once.
    */
   public final synchronized void scheduleNext() {
      this.active = (Runnable)this.tasks.poll();
      if (this.active != null) {
         this.delegate.execute(this.active);
      }

   }
}
