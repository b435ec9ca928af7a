// Stand-in for logback's default CSS builder (the HTML log's style sheet) under the name R8 gave it (b0_2).
package androidx.compose.ui.platform;

import ch.qos.logback.classic.html.DefaultCssBuilder;

public class b0_2 extends DefaultCssBuilder {
}
