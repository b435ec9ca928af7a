/*
 * Wraps a general I/O failure of an API call and keeps method, url and the causing throwable as
 * public final fields. equals treats two instances as equal only when method, url and cause are
 * all equal, and hashCode combines the same three fields so that equal instances hash alike.
 */
package app.network;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ApiCallIOException extends IOException
{
	public final String method;

	public final String url;

	public final Throwable cause;

	public ApiCallIOException(final String method, final String url, final Throwable causeException)
	{
		// Produces a message such as "POST to /login"; the null checks run only after this,
		// because super must be the first statement.
		super(method + " to " + url);

		Intrinsics.checkNotNullParameter(method, "method");

		Intrinsics.checkNotNullParameter(url, "url");

		Intrinsics.checkNotNullParameter(causeException, "causeException");

		this.method = method;

		this.url = url;

		this.cause = causeException;
	}

	@Override
	public final int hashCode()
	{
		return cause.hashCode() + com.stripe.android.uicore.elements.a_2.f(url, method.hashCode() * 31, 31);
	}

	@Override
	public final String toString()
	{
		final String method = this.method;

		final String url = this.url;

		final Throwable cause = this.cause;

		// Renders like "ApiCallIOException(method=POST, url=/login, causeException=...)".
		final StringBuilder sb = new StringBuilder("ApiCallIOException(method=").append(method).append(", url=").append(url).append(", causeException=");
		sb.append(cause);
		sb.append(")");

		return sb.toString();
	}

	@Override
	public final boolean equals(final Object other)
	{
		if (this == other)
		{
			return true;
		}

		else if (!(other instanceof ApiCallIOException))
		{
			return false;
		}

		final ApiCallIOException that = (ApiCallIOException) other;

		if (!Intrinsics.areEqual(this.method, that.method))
		{
			return false;
		}

		else if (!Intrinsics.areEqual(this.url, that.url))
		{
			return false;
		}

		else if (!Intrinsics.areEqual(this.cause, that.cause))
		{
			return false;
		}

		return true;
	}
}
