/*
 * No-argument callback that scrolls the list in a ChooseTimeContentBinding back to its first item
 * when built with shouldScroll true, and does nothing when it is false.
 */
package app.booking.availability;

import app.binding3.ChooseTimeContentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScrollToTopAction extends Lambda<Unit> implements Function0<Unit> {
    public final boolean shouldScroll;
    /**
     * Holds the whole binding, not the list itself; invoke reaches the list through the binding's
     * list field.
     */
    public final ChooseTimeContentBinding recyclerView;

    public ScrollToTopAction(boolean z, ChooseTimeContentBinding chooseTimeContentBinding) {
        super(0);
        this.shouldScroll = z;
        this.recyclerView = chooseTimeContentBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        if (this.shouldScroll) {
            this.recyclerView.list.scrollToPosition(0);
        }
        return Unit.INSTANCE;
    }
}
