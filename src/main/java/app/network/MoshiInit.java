package app.network;

import ow.z_2;

import wy.l_2;

public final class MoshiInit extends wy.l_2 implements vy.a_2 {

	public static final MoshiInit instance = new MoshiInit();

	@Override
	public final Object invoke()
	{
		final z_2.a_2 builder = new z_2.a_2();

		// A default builder with nothing added, and a new instance on each invoke().
		return new z_2(builder);
	}

	public MoshiInit()
	{
		super(0);
	}
}
