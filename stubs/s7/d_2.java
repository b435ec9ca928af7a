// Stand-in for logback's SizeBasedTriggeringPolicy under the name R8 gave it (s7.d_2): its size (H1) is the most that the
// rolling policy (s7.g_2) writes to one file before it rolls over to the next.
package s7;

import ch.qos.logback.core.rolling.SizeBasedTriggeringPolicy;

public class d_2<E> extends SizeBasedTriggeringPolicy<E> {
    /** maxFileSize */
    public y7.m_2 H1;

    /** setContext */
    public void p(h6.e context) {
        setContext(context.context);
    }
}
