package recycler.spacing;

public final class RightSpacingSize extends wy.l_2 implements vy.a_2 {
    public final RightSpacingDecoration decoration;
    public final RightGap item;

    public RightSpacingSize(RightSpacingDecoration rightSpacingDecoration, RightGap rightGap) {
        super(0);
        this.decoration = rightSpacingDecoration;
        this.item = rightGap;
    }

    /**
     * Resolves item.sizeRes to integer pixels through the decoration's context on every invoke.
     */
    public Object invoke() {
        return decoration.context.getResources().getDimensionPixelSize(item.sizeRes);
    }
}
