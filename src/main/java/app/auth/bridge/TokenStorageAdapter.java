/*
 * Implements TokenStore by passing every read and write straight to the provider's
 * authTokenStorage, so callers of TokenStore share that storage.
 */
package app.auth.bridge;

import app.auth.TokenStore;
import com.privovik.squire.data.network.di.providers.TokenStorageProvider;

import kotlin.jvm.internal.Intrinsics;

public final class TokenStorageAdapter implements TokenStore {
    public final TokenStorageProvider provider;

    public TokenStorageAdapter(TokenStorageProvider tokenStorageProvider) {
        this.provider = tokenStorageProvider;
    }

    @Override
    public final void setToken(String token) {
        // Throws at once on a null token, before the storage is touched.
        Intrinsics.checkNotNullParameter(token, "token");
        this.provider.authTokenStorage.setToken(token);
    }

    @Override
    public final String getToken() {
        return this.provider.authTokenStorage.getToken();
    }
}
