package app.network;

import com.privovik.common.trymonad.adapter.KeyedErrorMessage;

import java.util.List;

import ow.c0_2;
import ow.z_2;

import wy.l_2;

public final class ErrorListAdapterInit extends wy.l_2 implements vy.a_2 {

	public static final ErrorListAdapterInit instance = new ErrorListAdapterInit();

	@Override
	public final Object invoke()
	{
		// Describes List<KeyedErrorMessage>, which is passed to the shared moshi value's a().
		final qw.b_2.b_3 type = c0_2.d(List.class, KeyedErrorMessage.class);

		return ((z_2) MoshiHolder.moshi.getValue()).a(type);
	}

	public ErrorListAdapterInit()
	{
		super(0);
	}
}
