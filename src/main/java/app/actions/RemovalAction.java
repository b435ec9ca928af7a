/*
 * Lists two removal choices, Delete and Disable, for callers to switch on.
 */
package app.actions;

public enum RemovalAction {
    Delete,
    Disable
}
