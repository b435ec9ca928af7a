package text.linereader;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets line readers accept: one byte a character, so a byte of 10 always ends a line. */
public final class Charsets {
    public static final Charset DEFAULT = StandardCharsets.US_ASCII;

    private Charsets() {
    }
}
