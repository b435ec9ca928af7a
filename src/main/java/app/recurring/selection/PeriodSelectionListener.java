/*
 * Turns a tapped period row into a SelectedPeriod wish and pushes it into the view's events. The
 * row's payload is read as the period number.
 */
package app.recurring.selection;

import com.privovik.squire.ribs.booking_flow.recurring_selection.feature.LanmeTecFeature;

public final class PeriodSelectionListener implements SelectionListener<Integer> {
    public final LanmeTecView2 output;

    public PeriodSelectionListener(LanmeTecView2 output) {
        this.output = output;
    }

    @Override
    public void onSelected(SimpleTextItem<Integer> item) {
        // The payload is unboxed through Number, so it must be a non-null number.
        this.output.events.accept(new LanmeTecFeature.Wish.SelectedPeriod(((Number) item.getPayload()).intValue()));
    }
}
