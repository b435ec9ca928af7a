/*
 * Combines the token storage of TokenStore with a callback for when authentication expires.
 */
package app.auth.bridge;

import app.auth.TokenStore;

public interface AuthExpiryListener extends TokenStore {
    void onAuthExpired();
}
