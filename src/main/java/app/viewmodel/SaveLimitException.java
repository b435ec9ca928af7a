/*
 * Exception whose message names the saver, the length it tried to save and the 50000 limit.
 */
package app.viewmodel;

public final class SaveLimitException extends Exception {
    public SaveLimitException(String name, int length) {
        super(name + " tries to save " + length + " that is more then 50000");
    }
}
