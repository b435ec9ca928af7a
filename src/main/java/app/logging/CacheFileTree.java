/*
 * Timber tree that keeps log writing off the calling thread. The constructor picks a logs
 * directory and queues a setup task, and each log call queues a LogMessageTask on the same
 * executor. The static logger obtained here is shared with LogMessageTask, which writes through
 * it. The executor runs one task at a time in submission order, so the setup task runs before any
 * message task of this tree.
 */
package app.logging;

import android.content.Context;
import android.os.Environment;

import app.alerts.DeferredTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import w60.i_2;

public final class CacheFileTree extends timber.log.Timber.Tree {
    public static u60.b_2 logger;
    public s7.b_2 sink;
    /**
     * Single thread, so queued tasks never overlap and keep their order.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    // Obtains the logger for this class and reports a mismatch with the calling class when detection is enabled
    static {
        int initializationState = u60.c_2.a;
        String name = CacheFileTree.class.getName();
        u60.b_2 namedLogger = u60.c_2.b().b(name);
        if (u60.c_2.d) {
            i_2.a_2 securityManager = i_2.a;
            Class callerClass = null;
            // The helper is created at most once: i_2.b records that creation was tried, so after
            // a SecurityException i_2.a stays null and no caller lookup is done later.
            if (securityManager == null) {
                if (i_2.b) {
                    securityManager = null;
                } else {
                    securityManager = null;
                    try {
                        securityManager = new i_2.a_2();
                    } catch (SecurityException e) {}
                    i_2.a = securityManager;
                    i_2.b = true;
                }
            }
            if (securityManager != null) {
                Class[] classContext = securityManager.getClassContext();
                String utilName = i_2.class.getName();
                int index;
                // Scans the stack's classes for i_2; the caller is taken as the frame two places
                // past it.
                for (index = 0; index < classContext.length && !utilName.equals(classContext[index].getName()); index++) {}
                int callerIndex;
                // If i_2 is not on the stack or fewer than two frames follow it, the static
                // initializer throws and CacheFileTree cannot be loaded.
                if (index >= classContext.length || (callerIndex = index + 2) >= classContext.length) {
                    throw new IllegalStateException("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen");
                }
                callerClass = classContext[callerIndex];
            }
            // A mismatch is reported only when a caller was found and CacheFileTree is neither
            // that class nor a subtype of it; the logger is kept either way.
            if (callerClass != null && !callerClass.isAssignableFrom(CacheFileTree.class)) {
                i_2.a(String.format("Detected logger name mismatch. Given name: \"%s\"; computed name: \"%s\".",
                        namedLogger.getName(), callerClass.getName()));
                i_2.a("See http://www.slf4j.org/codes.html#loggerNameMismatch for an explanation");
            }
        }
        logger = namedLogger;
    }

    public CacheFileTree(Context context) {
        // Uses the external cache when storage reports "mounted" and an external cache dir exists,
        // otherwise the internal cache; either way the path ends in /logs, for example <cache
        // dir>/logs.
        String logDirectory = "mounted".equals(Environment.getExternalStorageState()) && context.getExternalCacheDir() != null ? context.getExternalCacheDir().getAbsolutePath() + "/logs" : context.getCacheDir().getAbsolutePath() + "/logs";
        // Queued first, before any log call can reach this executor, so it runs ahead of every
        // message task.
        this.executor.execute(new DeferredTask(this, 1, logDirectory));
    }

    @Override
    public final void log(int priority, String tag, String message, Throwable throwable) {
        // Only tag, message and priority are queued; the throwable is not passed on, and the
        // caller returns without waiting for the write.
        this.executor.execute(new LogMessageTask(tag, message, priority));
    }
}
