/*
 * Builds on first use the Moshi adapter for a List of KeyedErrorMessage and serves as the
 * initializer behind MoshiHolder.errorListAdapter.
 */
package app.network;

import com.privovik.common.trymonad.adapter.KeyedErrorMessage;

import java.util.List;

import com.squareup.moshi.Types;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Lambda;

public final class ErrorListAdapterInit extends Lambda implements kotlin.jvm.functions.Function0 {

	public static final ErrorListAdapterInit instance = new ErrorListAdapterInit();

	@Override
	public final Object invoke()
	{
		final java.lang.reflect.Type type = Types.newParameterizedType(List.class, KeyedErrorMessage.class);

		// Reading MoshiHolder.moshi here forces that shared instance to be created first if it
		// does not exist yet.
		return ((Moshi) MoshiHolder.moshi.getValue()).adapter(type);
	}

	public ErrorListAdapterInit()
	{
		super(0);
	}
}
