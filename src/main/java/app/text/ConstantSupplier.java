package app.text;

import ky.x_2;

import wy.l_2;

public final class ConstantSupplier extends wy.l_2 implements vy.a_2 {

	/**
	 * Stateless, so this single shared instance serves every caller.
	 */
	public static final ConstantSupplier instance = new ConstantSupplier();

	public ConstantSupplier() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return ky.x_2.a;
	}
}
