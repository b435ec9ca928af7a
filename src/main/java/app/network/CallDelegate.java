package app.network;

import okhttp3.Request;

import wy.j_2;

import z60.y_2;

/**
 * Wraps a call and forwards cancellation, state and request queries to the wrapped call.
 */
public abstract class CallDelegate<In, Out> implements z60.b_2<Out>
{
	public final z60.b_2<In> proxy;

	public CallDelegate(final z60.b_2<In> proxy)
	{
		j_2.f(proxy, "proxy");

		this.proxy = proxy;
	}

	@Override
	public final void cancel()
	{
		proxy.cancel();
	}

	@Override
	public final z60.b_2<Out> clone()
	{
		// Subclasses must return a NetworkCall here, whatever Out is.
		return createClone();
	}

	@Override
	public final void enqueue(final z60.d_2<Out> callback)
	{
		j_2.f(callback, "callback");

		// Enqueue and execute are left to subclasses, while cancel, state and request always go to
		// the wrapped call.
		doEnqueue(callback);
	}

	@Override
	public final y_2<Out> execute()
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
		// The request always comes from the wrapped call.
		final Request request = proxy.request();
		j_2.e(request, "proxy.request()");
		return request;
	}

	public abstract NetworkCall createClone();

	public abstract void doEnqueue(final z60.d_2<Out> callback);

	public abstract y_2<Out> doExecute();
}
