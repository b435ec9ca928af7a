/*
 * A checked exception with no message, fields or behaviour of its own.
 */
package authflow;

public final class ContinueLogoutException extends Exception {
}
