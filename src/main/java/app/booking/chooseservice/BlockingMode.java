/*
 * Three blocking settings: none, blocking and non-blocking.
 */
package app.booking.chooseservice;

public enum BlockingMode {
    NONE, BLOCKING, NON_BLOCKING
}
