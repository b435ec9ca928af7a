/*
 * Deferred size lookup: when invoked it returns, boxed as an Integer, the pixel size of the gap's
 * sizeRes dimension from the decoration's context resources.
 */
package recycler.spacing;

public final class BottomSpacingSize extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final BottomSpacingDecoration decoration;
    public final BottomGap dimen;

    public BottomSpacingSize(BottomSpacingDecoration bottomSpacingDecoration, BottomGap bottomGap) {
        super(0);
        this.decoration = bottomSpacingDecoration;
        this.dimen = bottomGap;
    }

    public Object invoke() {
        return decoration.context.getResources().getDimensionPixelSize(dimen.sizeRes);
    }
}
