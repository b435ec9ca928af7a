// Stand-in for logback's size-and-time rolling policy under the name R8 gave it (s7.g_2): its properties, set as fields,
// go to the real policy when it starts; it rolls over each day and once a file passes the size of its trigger (K1).
package s7;

import ch.qos.logback.core.FileAppender;
import ch.qos.logback.core.rolling.SizeAndTimeBasedRollingPolicy;

public class g_2<E> extends SizeAndTimeBasedRollingPolicy<E> {
    /** fileNamePattern */
    public String X;
    /** maxHistory */
    public int H1;
    /** the size trigger */
    public d_2<E> K1;
    /** the appender it rolls */
    public FileAppender<?> Y;

    /** setContext */
    public void p(h6.e context) {
        setContext(context.context);
    }

    @Override
    public void start() {
        setFileNamePattern(X);
        setMaxHistory(H1);
        setMaxFileSize(K1.H1);
        setParent(Y);
        super.start();
    }
}
