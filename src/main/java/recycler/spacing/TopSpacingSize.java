/*
 * Deferred lookup for a TopGap: each invocation asks the decoration's context resources for the
 * pixel size of item.sizeRes and returns it boxed; the value is not cached between calls.
 */
package recycler.spacing;

public final class TopSpacingSize extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TopSpacingDecoration decoration;
    public final TopGap item;

    public TopSpacingSize(TopSpacingDecoration topSpacingDecoration, TopGap topGap) {
        super(0);
        this.decoration = topSpacingDecoration;
        this.item = topGap;
    }

    public Object invoke() {
        return decoration.context.getResources().getDimensionPixelSize(item.sizeRes);
    }
}
