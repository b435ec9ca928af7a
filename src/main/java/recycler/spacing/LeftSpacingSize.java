package recycler.spacing;

public final class LeftSpacingSize extends wy.l_2 implements vy.a_2 {
    public final LeftSpacingDecoration decoration;
    public final LeftGap item;

    public LeftSpacingSize(LeftSpacingDecoration leftSpacingDecoration, LeftGap leftGap) {
        super(0);
        this.decoration = leftSpacingDecoration;
        this.item = leftGap;
    }

    /**
     * Resolves item.sizeRes to integer pixels through the decoration's context each time.
     */
    public Object invoke() {
        return decoration.context.getResources().getDimensionPixelSize(item.sizeRes);
    }
}
