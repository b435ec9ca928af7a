package app.network;

import ky.j_2;

import ky.n_2;

public final class MoshiHolder {

	public static final n_2 moshi = j_2.b(MoshiInit.instance);

	/**
	 * Its supplier calls moshi.getValue() inside invoke(), so it depends on moshi.
	 */
	public static final n_2 errorListAdapter = j_2.b(ErrorListAdapterInit.instance);

}
