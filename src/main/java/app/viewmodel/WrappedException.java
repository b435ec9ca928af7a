/*
 * Wraps a cause in a new exception whose stack trace starts where it is created.
 */
package app.viewmodel;

public final class WrappedException extends Exception {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
