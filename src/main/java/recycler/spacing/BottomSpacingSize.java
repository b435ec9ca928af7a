package recycler.spacing;

public final class BottomSpacingSize extends wy.l_2 implements vy.a_2 {
    public final BottomSpacingDecoration decoration;
    public final BottomGap dimen;

    public BottomSpacingSize(BottomSpacingDecoration bottomSpacingDecoration, BottomGap bottomGap) {
        super(0);
        this.decoration = bottomSpacingDecoration;
        this.dimen = bottomGap;
    }

    /**
     * Converts dimen.sizeRes to whole pixels on each invoke, for example 8dp at density 2.0 gives
     * 16.
     */
    public Object invoke() {
        return decoration.context.getResources().getDimensionPixelSize(dimen.sizeRes);
    }
}
