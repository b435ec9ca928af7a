// Stand-in for logback's classic Logger under the name R8 gave it (h6.c_2): its level and appenders, on the real logger.
package h6;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;

public final class c_2 extends u60.b_2 {
    public final Logger classic;

    public c_2(Logger classic) {
        super(classic);
        this.classic = classic;
    }

    /** setLevel */
    public void i(b_2 level) {
        classic.setLevel(level.level);
    }

    /** addAppender */
    public void b(Appender<ILoggingEvent> appender) {
        classic.addAppender(appender);
    }
}
