/*
 * Lazy pixel lookup for a LeftGap: invoking it resolves item.sizeRes through the decoration's
 * context and returns getDimensionPixelSize's rounded int, boxed; a non-zero dimension gives at
 * least one pixel.
 */
package recycler.spacing;

public final class LeftSpacingSize extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LeftSpacingDecoration decoration;
    public final LeftGap item;

    public LeftSpacingSize(LeftSpacingDecoration leftSpacingDecoration, LeftGap leftGap) {
        super(0);
        this.decoration = leftSpacingDecoration;
        this.item = leftGap;
    }

    public Object invoke() {
        return decoration.context.getResources().getDimensionPixelSize(item.sizeRes);
    }
}
