/*
 * Executes a batch of navigation commands, in the order given.
 */
package app.navigation2;

public interface Navigator {
    void execute(Command[] commands);
}
