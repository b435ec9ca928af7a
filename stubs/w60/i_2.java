// Stand-in for slf4j's internal Util under the name R8 gave it (w60.i_2): its caller lookup and its report to standard error.
package w60;

public final class i_2 {
    /** The security manager that gives the calling classes, once made. */
    public static a_2 a;
    /** Whether making it was tried. */
    public static boolean b;

    private i_2() {
    }

    public static void a(String message) {
        System.err.println("SLF4J: " + message);
    }

    /** A security manager that only shows the classes on the calling stack. */
    public static final class a_2 extends SecurityManager {
        @Override
        public Class<?>[] getClassContext() {
            return super.getClassContext();
        }
    }
}
