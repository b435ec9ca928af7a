package app.signup2;

/**
 * Marker type that adds nothing to ha.b_2.
 */
public interface SignupEventSource extends ha.b_2 {
}
