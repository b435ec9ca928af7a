/*
 * Shared sink contract: each log call carries priority, message, throwable, attributes, tags and
 * timestamp.
 */
package app.logging2;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public interface LogHandler {
    void log(int priority, String message, Throwable throwable, LinkedHashMap attributes, CopyOnWriteArraySet tags, Long timestamp);
}
