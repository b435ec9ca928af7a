/*
 * Supplies the lazy value of MoshiHolder.moshi: a Moshi built from a default builder with no
 * custom adapters added.
 */
package app.network;

import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Lambda;

public final class MoshiInit extends Lambda implements kotlin.jvm.functions.Function0 {

	public static final MoshiInit instance = new MoshiInit();

	@Override
	public final Object invoke()
	{
		final Moshi.Builder builder = new Moshi.Builder();

		return builder.build();
	}

	public MoshiInit()
	{
		super(0);
	}
}
