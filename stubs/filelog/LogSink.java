// A view of logback's file appender (s7.b_2, the log file's writer): the path of the file it writes.
package filelog;

public interface LogSink {
    String getPath();
}
