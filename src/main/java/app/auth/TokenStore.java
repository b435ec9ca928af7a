/*
 * Holds one token string that can be read and replaced.
 */
package app.auth;

public interface TokenStore {
    String getToken();

    void setToken(String str);
}
