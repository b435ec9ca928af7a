/*
 * Contract for the recurring-selection view, which emits feature wishes as an observable source
 * and consumes ViewModel values to render. ViewModel carries the list of period values, the
 * selected period and a loading flag, and it compares by value.
 */
package app.recurring.selection;

import com.privovik.squire.ribs.booking_flow.recurring_selection.feature.LanmeTecFeature;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;

import com.badoo.ribs.core.view.RibView;
import com.badoo.ribs.core.view.ViewFactory;

public interface LanmeTecView extends RibView, ObservableSource<LanmeTecFeature.Wish>, Consumer<LanmeTecView.ViewModel> {

    /**
     * Snapshot handed to the view. periods must not be null, and the list is stored as given, so
     * changing that list later also changes the model.
     */
    public static final class ViewModel {
        public final List<Integer> periods;
        public final int selectedPeriod;
        public final boolean isLoading;

        public ViewModel(List<Integer> periods, int selectedPeriod, boolean isLoading) {
            Intrinsics.checkNotNullParameter(periods, "periods");
            this.periods = periods;
            this.selectedPeriod = selectedPeriod;
            this.isLoading = isLoading;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ViewModel)) return false;
            ViewModel viewModel = (ViewModel) other;
            // Uses areEqual on the lists, so two separate lists holding the same values in the
            // same order count as equal.
            if (!Intrinsics.areEqual(this.periods, viewModel.periods)) return false;
            if (this.selectedPeriod != viewModel.selectedPeriod) return false;
            return this.isLoading == viewModel.isLoading;
        }

        @Override
        public int hashCode() {
            // Uses the same three fields as equals, so equal models give equal hashes. The loading
            // flag adds 1 when true and 0 when false.
            int result = this.periods.hashCode() * 31;
            result = android.support.v4.media.d_2.a(this.selectedPeriod, result, 31);
            return result + (this.isLoading ? 1 : 0);
        }

        @Override
        public String toString() {
            // Produces text such as ViewModel(periods=[1, 2], selectedPeriod=1, isLoading=false).
            List<Integer> list = this.periods;
            int selectedPeriod = this.selectedPeriod;
            boolean isLoading = this.isLoading;
            StringBuilder builder = new StringBuilder();
            builder.append("ViewModel(periods=").append(list);
            builder.append(", selectedPeriod=").append(selectedPeriod);
            builder.append(", isLoading=").append(isLoading).append(")");
            return builder.toString();
        }
    }

    public interface ViewEvents extends ViewFactory {
    }

    /**
     * Makes the function that inflates the view into a parent; it takes no dependency.
     */
    public interface Factory extends ViewFactory<Void, LanmeTecView> {
    }
}
