package app.security;

/**
 * Source of the salt of the request checksum (the native 'generator' library).
 */
public interface SaltProvider {
}
