/*
 * Represents an API call that ran out of time, recording which method and url were requested and
 * the throwable that reported the timeout. The constructor requires all three values to be
 * non-null, and they drive equals, hashCode and toString.
 */
package app.network;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ApiCallTimeoutException extends IOException
{
	public final String method;

	public final String url;

	public final Throwable cause;

	public ApiCallTimeoutException(final String method, final String url, final Throwable causeException)
	{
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
		// Adds the cause's hash to the result of a helper applied to url, method's hash times 31,
		// and 31.
		return cause.hashCode() + com.stripe.android.uicore.elements.a_2.f(url, method.hashCode() * 31, 31);
	}

	@Override
	public final String toString()
	{
		final String method = this.method;

		final String url = this.url;

		final Throwable cause = this.cause;

		final StringBuilder sb = new StringBuilder("ApiCallTimeoutException(method=").append(method).append(", url=").append(url).append(", causeException=");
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

		else if (!(other instanceof ApiCallTimeoutException))
		{
			return false;
		}

		final ApiCallTimeoutException that = (ApiCallTimeoutException) other;

		// Intrinsics.areEqual compares with equals and tolerates nulls; the checks stop at the
		// first field that differs, in the order method, url, cause.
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
