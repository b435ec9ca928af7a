/*
 * Carries the HTTP method, URL and underlying throwable of a failed API call as an IOException,
 * with value-based equality so that two instances compare equal when all three fields match. The
 * message reads method, then "to", then url, for example "GET to /items".
 */
package app.network;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ApiCallDnsUnresolvedException extends IOException
{
	public final String method;

	public final String url;

	public final Throwable cause;

	public ApiCallDnsUnresolvedException(final String method, final String url, final Throwable causeException)
	{
		// Java requires the super call to come first, so the message is built before the null
		// checks below run; a null argument still fails at its check.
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
		// The constructor rejects a null cause, so cause.hashCode() cannot hit null here.
		return cause.hashCode() + com.stripe.android.uicore.elements.a_2.f(url, method.hashCode() * 31, 31);
	}

	@Override
	public final String toString()
	{
		final String method = this.method;

		final String url = this.url;

		final Throwable cause = this.cause;

		final StringBuilder sb = new StringBuilder("ApiCallDnsUnresolvedException(method=").append(method).append(", url=").append(url).append(", causeException=");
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

		else if (!(other instanceof ApiCallDnsUnresolvedException))
		{
			return false;
		}

		final ApiCallDnsUnresolvedException that = (ApiCallDnsUnresolvedException) other;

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
