/*
 * Function that, on each call, reads the RightGap's sizeRes as a pixel size from the decoration's
 * context resources; an unknown resource id throws Resources.NotFoundException.
 */
package recycler.spacing;

import spacing.RightGap;

public final class RightSpacingSize extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RightSpacingDecoration decoration;
    public final RightGap item;

    public RightSpacingSize(RightSpacingDecoration rightSpacingDecoration, RightGap rightGap) {
        super(0);
        this.decoration = rightSpacingDecoration;
        this.item = rightGap;
    }

    public Object invoke() {
        return decoration.context.getResources().getDimensionPixelSize(item.sizeRes);
    }
}
