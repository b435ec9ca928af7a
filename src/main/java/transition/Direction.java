/*
 * Two constants, ENTER and EXIT, for the direction of a transition.
 */
package transition;

public enum Direction {
    ENTER,
    EXIT
}
