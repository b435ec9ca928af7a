/*
 * Holds two lazily created shared values; errorListAdapter builds on moshi, which is created on
 * first demand.
 */
package app.network;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class MoshiHolder {

	public static final Lazy moshi = LazyKt.lazy(MoshiInit.instance);

	public static final Lazy errorListAdapter = LazyKt.lazy(ErrorListAdapterInit.instance);

}
