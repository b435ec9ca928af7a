package greeting;

/**
 * Gives the text the native 'generator' library holds (see NativeLib).
 */
public interface GreetingProvider {
    String getGreeting();
}
