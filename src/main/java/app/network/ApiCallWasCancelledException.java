/*
 * Reports that an API call was cancelled, holding the request method, the url and the throwable
 * raised by the cancellation. Instances act as value objects: equals, hashCode and toString are
 * each built from these three fields, so two exceptions for the same call and the same cause
 * compare equal.
 */
package app.network;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ApiCallWasCancelledException extends IOException
{
	public final String method;

	public final String url;

	public final Throwable cause;

	public ApiCallWasCancelledException(final String method, final String url, final Throwable causeException)
	{
		// The detail message joins method and url with " to ", for example "DELETE to /items/7".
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

		final StringBuilder sb = new StringBuilder("ApiCallWasCancelledException(method=").append(method).append(", url=").append(url).append(", causeException=");
		sb.append(cause);
		sb.append(")");

		return sb.toString();
	}

	@Override
	public final boolean equals(final Object other)
	{
		// Identity is checked first as a shortcut; any other class yields false, including another
		// of the ApiCall exceptions with the same fields.
		if (this == other)
		{
			return true;
		}

		else if (!(other instanceof ApiCallWasCancelledException))
		{
			return false;
		}

		final ApiCallWasCancelledException that = (ApiCallWasCancelledException) other;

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
