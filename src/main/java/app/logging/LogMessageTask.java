/*
 * Runnable that writes one queued log line through CacheFileTree's shared logger, choosing the
 * logger method by Android priority.
 */
package app.logging;

import androidx.compose.ui.platform.x_2;

public final class LogMessageTask implements Runnable {
    public final String tag;
    public final String message;
    public final int priority;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.priority;
        // The line is built by x_2.e from tag, ": " and message before the priority is checked, so
        // it is built even when the priority is then dropped.
        String result = x_2.e(this.tag, ": ", this.message);
        // Priorities 2..6: verbose, debug, info, warn, error
        if (i == 2) {
            CacheFileTree.logger.d(result);
            return;
        }
        if (i == 3) {
            CacheFileTree.logger.debug(result);
            return;
        }
        if (i == 4) {
            CacheFileTree.logger.info(result);
            return;
        }
        if (i == 5) {
            CacheFileTree.logger.c(result);
        } else {
            // Any priority outside 2 to 6, such as 7 for assert, returns without writing.
            if (i != 6) {
                return;
            }
            CacheFileTree.logger.a(result);
        }
    }

    public LogMessageTask(String str, String str2, int i) {
        this.tag = str;
        this.message = str2;
        this.priority = i;
    }
}
