// Stand-in for slf4j's Logger under the name R8 gave it (u60.b_2): hands each line on to the real logger.
package u60;

public class b_2 {
    public final org.slf4j.Logger logger;

    public b_2(org.slf4j.Logger logger) {
        this.logger = logger;
    }

    public String getName() {
        return logger.getName();
    }

    /** trace */
    public void d(String message) {
        logger.trace(message);
    }

    public void debug(String message) {
        logger.debug(message);
    }

    public void info(String message) {
        logger.info(message);
    }

    /** warn */
    public void c(String message) {
        logger.warn(message);
    }

    /** error */
    public void a(String message) {
        logger.error(message);
    }
}
