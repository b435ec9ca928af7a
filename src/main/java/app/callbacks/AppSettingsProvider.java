package app.callbacks;

/**
 * Uses kind 0, so it yields the app-details settings intent.
 */
final public class AppSettingsProvider extends vp.a_2 {
    public AppSettingsProvider() {
        super(null, new DeferredProviderFunction(0));
    }
}
