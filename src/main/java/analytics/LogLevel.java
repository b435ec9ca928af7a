/*
 * Two severity levels, DEBUG and ERROR, with no data attached.
 */
package analytics;

public enum LogLevel {
    DEBUG, ERROR
}
