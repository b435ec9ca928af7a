package app.security;

import greeting.GreetingProvider;

/**
 * Source of the salt of the request checksum (the native 'generator' library).
 */
public interface SaltProvider extends GreetingProvider {
}
