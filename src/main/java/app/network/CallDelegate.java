/*
 * Lets a subclass change the body type a Retrofit call yields from In to Out by supplying only
 * createClone, doEnqueue and doExecute. The final public methods route to those hooks, so a
 * subclass cannot bypass them.
 */
package app.network;

import okhttp3.Request;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

/**
 * Wraps a call and forwards cancellation, state and request queries to the wrapped call.
 */
public abstract class CallDelegate<In, Out> implements retrofit2.Call<Out>
{
	public final retrofit2.Call<In> proxy;

	public CallDelegate(final retrofit2.Call<In> proxy)
	{
		Intrinsics.checkNotNullParameter(proxy, "proxy");

		this.proxy = proxy;
	}

	@Override
	public final void cancel()
	{
		proxy.cancel();
	}

	@Override
	public final retrofit2.Call<Out> clone()
	{
		return createClone();
	}

	@Override
	public final void enqueue(final retrofit2.Callback<Out> callback)
	{
		Intrinsics.checkNotNullParameter(callback, "callback");

		// Only a non-null callback reaches the subclass hook.
		doEnqueue(callback);
	}

	@Override
	public final Response<Out> execute()
	{
		return doExecute();
	}

	@Override
	public final boolean isCanceled()
	{
		return proxy.isCanceled();
	}

	@Override
	public final boolean isExecuted()
	{
		return proxy.isExecuted();
	}

	@Override
	public final Request request()
	{
		final Request request = proxy.request();
		// Throws if the wrapped call returns a null request, instead of passing null on.
		Intrinsics.checkNotNullExpressionValue(request, "proxy.request()");
		return request;
	}

	public abstract NetworkCall createClone();

	public abstract void doEnqueue(final retrofit2.Callback<Out> callback);

	public abstract Response<Out> doExecute();
}
