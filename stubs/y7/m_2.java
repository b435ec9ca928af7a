// Stand-in for logback's FileSize under the name R8 gave it (y7.m_2): a size in bytes, and the pattern the app parses
// sizes with (a number, then an optional kb, mb or gb in any case).
package y7;

import ch.qos.logback.core.util.FileSize;

import java.util.regex.Pattern;

public final class m_2 extends FileSize {
    public static final Pattern b = Pattern.compile("(\\d+)\\s*(|kb|mb|gb)", Pattern.CASE_INSENSITIVE);

    public m_2(long size) {
        super(size);
    }
}
