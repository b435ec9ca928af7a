// Stand-in for logback's LayoutWrappingEncoder under the name R8 gave it (z6.b_2): its layout (y) and immediate flush (x),
// set as fields, go to the real encoder and its appender when the appender starts.
package z6;

import ch.qos.logback.core.Layout;
import ch.qos.logback.core.OutputStreamAppender;
import ch.qos.logback.core.encoder.LayoutWrappingEncoder;

public class b_2<E> extends LayoutWrappingEncoder<E> {
    public Layout<E> y;
    public boolean x;

    /** setContext */
    public void p(h6.e context) {
        setContext(context.context);
    }

    public void handTo(OutputStreamAppender<E> appender) {
        setLayout(y);
        appender.setImmediateFlush(x);
    }
}
