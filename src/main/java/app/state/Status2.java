/*
 * Exposes a numeric status code and whether the status is active.
 */
package app.state;

public interface Status2 {
    int getCode();

    boolean isActive();
}
