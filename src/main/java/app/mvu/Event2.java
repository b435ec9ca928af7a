/*
 * Lets an event judge whether it duplicates another; dispatch drops such messages.
 */
package app.mvu;

public interface Event2 {
    boolean isDuplicateOf(Event2 other);
}
