// Stand-in for logback's StatusPrinter under the name R8 gave it (y7.s_2): prints a status manager's statuses.
package y7;

import ch.qos.logback.core.util.StatusPrinter;

import java.io.PrintStream;

public final class s_2 {
    /** Where statuses are printed. */
    public static PrintStream a = System.out;

    private s_2() {
    }

    /** print(StatusManager) */
    public static void b(x6.c_2 statusManager) {
        StatusPrinter.setPrintStream(a);
        StatusPrinter.print(statusManager.manager);
    }
}
