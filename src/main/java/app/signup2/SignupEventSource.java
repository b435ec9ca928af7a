package app.signup2;

/**
 * Marker type that adds nothing to com.badoo.ribs.core.view.ViewFactory.
 */
public interface SignupEventSource extends com.badoo.ribs.core.view.ViewFactory {
}
