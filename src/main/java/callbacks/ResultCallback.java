package callbacks;

/** A callback type that the debug panel's merged handler (app.debug.actions.DebugActionHandler) implements; it calls none of its own members. */
public interface ResultCallback {
}
