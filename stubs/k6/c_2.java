// Stand-in for logback's HTMLLayout under the name R8 gave it (k6.c_2): one table row a line, a column for each conversion
// word of the pattern (y); its context (d) and style sheet (Z), set as fields, go to the real layout when it starts.
package k6;

import ch.qos.logback.classic.html.HTMLLayout;

public class c_2 extends HTMLLayout {
    public h6.e d;
    public androidx.compose.ui.platform.b0_2 Z;
    public String y;

    @Override
    public void start() {
        setContext(d.context);
        setCssBuilder(Z);
        setPattern(y);
        super.start();
    }
}
