/*
 * Drops everything: start, write, flush and close do nothing, so messages given to write are
 * discarded. toString returns a fixed label.
 */
package logging;

import java.util.ArrayList;

public final class LoggingWriter implements LogWriter {
    @Override
    public final void start() {}

    @Override
    public final void write(ArrayList messages) {
        // Do nothing with the writes
    }

    @Override
    public final void flush() {}

    @Override
    public final void close() {
        // Do nothing
    }

    @Override
    public final String toString() {
        return "LoggingWriter { }";
    }
}
