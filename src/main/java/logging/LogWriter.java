/*
 * Closeable log sink taking message batches, with start and flush hooks.
 */
package logging;

import java.io.Closeable;
import java.util.ArrayList;

public interface LogWriter extends Closeable {
    void start();

    void write(ArrayList messages);

    void flush();

    @Override void close();
}
