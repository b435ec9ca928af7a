package app.navigation2;

/**
 * One navigation step a router hands to its navigator.
 */
public interface Command {
}
