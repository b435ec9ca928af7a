/*
 * Turns an unauthorized-response callback into a TRUE pushed onto the 401 notifier's relay held by
 * the injected provider.
 */
package app.auth.bridge;

import app.auth.AuthUnauthorized;
import com.privovik.squire.data.network.di.providers.Auth401ListenerProvider;

public final class AuthUnauthorizedListener implements AuthUnauthorized {
    public final Auth401ListenerProvider provider;

    public AuthUnauthorizedListener(Auth401ListenerProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onUnauthorized() {
        // A PublishRelay keeps no value, so only observers subscribed at this moment see this
        // TRUE.
        this.provider.auth401Notifier.subject.accept(Boolean.TRUE);
    }
}
