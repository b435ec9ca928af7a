/*
 * A shared zero-argument function that ignores everything and always returns Unit, usable wherever
 * a do-nothing Function0 is expected.
 */
package app.text;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ConstantSupplier extends Lambda implements kotlin.jvm.functions.Function0 {

	public static final ConstantSupplier instance = new ConstantSupplier();

	public ConstantSupplier() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}
}
