package app.mvu;

/**
 * The effect function of an {@link EffectHolder} as a public field, which the Java effects read.
 */
public abstract class EffectFunction<F> {
    public final F effect;

    protected EffectFunction(F effect) {
        this.effect = effect;
    }
}
