/*
 * A fragment screen whose factory is built with kind 0, which turns a Context into the app-details
 * settings Intent.
 */
package app.callbacks;

final public class AppSettingsProvider extends app.screens.FragmentScreen {
    public AppSettingsProvider() {
        super(null, new DeferredProviderFunction(0));
    }
}
