package debug;

/**
 * Supplies the value a debug panel entry shows, read each time the entry is drawn.
 */
public interface ValueProvider {
    Object getValue();
}
