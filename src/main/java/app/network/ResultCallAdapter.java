package app.network;

import java.lang.reflect.Type;

import wy.j_2;

public final class ResultCallAdapter<R> implements z60.c_2
{
	public final Type type;

	public ResultCallAdapter(final java.lang.reflect.Type type)
	{
		j_2.f(type, "type");

		this.type = type;
	}

	@Override
	public final Type responseType()
	{
		return type;
	}

	@Override
	public final Object adapt(final z60.b_2 call)
	{
		// Every call is wrapped in a NetworkCall, and type only feeds responseType().
		return new NetworkCall<>(call);
	}
}
