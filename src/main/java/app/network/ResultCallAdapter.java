/*
 * Retrofit adapter chosen by ResultCallAdapterFactory. responseType reports the type inside
 * Result2, which is what the body converter decodes, and adapt wraps each raw call in a
 * NetworkCall.
 */
package app.network;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCallAdapter<R> implements retrofit2.CallAdapter
{
	public final Type type;

	public ResultCallAdapter(final java.lang.reflect.Type type)
	{
		Intrinsics.checkNotNullParameter(type, "type");

		this.type = type;
	}

	@Override
	public final Type responseType()
	{
		return type;
	}

	@Override
	public final Object adapt(final retrofit2.Call call)
	{
		return new NetworkCall<>(call);
	}
}
