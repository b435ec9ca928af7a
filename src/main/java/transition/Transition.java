/*
 * Start, end and reverse operations, implemented for one animator or a group.
 */
package transition;

public interface Transition {
    void reverse();

    void end();

    void start();
}
