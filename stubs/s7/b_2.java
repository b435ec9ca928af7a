// Stand-in for logback's RollingFileAppender under the name R8 gave it (s7.b_2): its properties, set as fields, go to the
// real appender when it starts. As filelog.LogSink it gives the path of the file it writes.
package s7;

import ch.qos.logback.core.encoder.Encoder;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.RollingPolicy;
import ch.qos.logback.core.rolling.TriggeringPolicy;

import filelog.LogSink;

public class b_2<E> extends RollingFileAppender<E> implements LogSink {
    /** append */
    public boolean H1;
    /** the file's path */
    public String I1;
    public TriggeringPolicy<E> L1;
    public RollingPolicy M1;
    public Encoder<E> D1;

    /** setContext */
    public void p(h6.e context) {
        setContext(context.context);
    }

    /** addError */
    public void f(String message) {
        addError(message);
    }

    @Override
    public void start() {
        setFile(I1);
        setAppend(H1);
        setRollingPolicy(M1);
        if (L1 != M1) { // a rolling policy that triggers too is set as both by setRollingPolicy
            setTriggeringPolicy(L1);
        }
        setEncoder(D1);
        if (D1 instanceof z6.b_2) {
            ((z6.b_2<E>) D1).handTo(this);
        }
        super.start();
    }

    @Override
    public String getPath() {
        return getFile();
    }
}
