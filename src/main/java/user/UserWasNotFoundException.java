package user;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exception whose message is kept in its own field. Equality and hash depend only on that message,
 * so two instances with the same text are equal.
 */
public final class UserWasNotFoundException extends Exception {
  public final String message;

  public UserWasNotFoundException(String str) {
    // The super constructor gets no message; getMessage is overridden below so callers still see
    // the stored text.
    super();
    this.message = str;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UserWasNotFoundException)) {
      return false;
    }
    UserWasNotFoundException that = (UserWasNotFoundException) other;
    if (!Intrinsics.areEqual(message, that.message)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return message.hashCode();
  }

  @Override
  public final String toString() {
    return "UserWasNotFoundException(message=" + message + ")";
  }

  @Override
  public final String getMessage() {
    return this.message;
  }
}
