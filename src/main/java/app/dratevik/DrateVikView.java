/*
 * Contract for the notification settings view. The view is a RibView and an expandable card, it
 * emits feature wishes, and it consumes a ViewModel. The ViewModel is an immutable value with a
 * loading flag and nine selection flags. There is one selection flag for each pairing of event
 * (confirm, reschedule, cancel) with channel (email, phone, push), and equality is based on the
 * values.
 */
package app.dratevik;

import app.ui.effects.ExpandableCard;
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.DrateVikFeature;
import io.reactivex.ObservableSource;
import com.badoo.ribs.core.view.RibView;
import com.badoo.ribs.core.view.ViewFactory;
import io.reactivex.functions.Consumer;

public interface DrateVikView extends RibView, ExpandableCard, ObservableSource<DrateVikFeature.Wish>, Consumer<DrateVikView.ViewModel> {

    public interface Dependencies extends ViewFactory<Void, DrateVikView> {
    }

    /**
     * equals, hashCode and toString all cover the same ten flags, so two models with equal flags
     * compare and hash the same.
     */
    public static final class ViewModel {
        public final boolean cancelEmailSelected;
        public final boolean cancelPhoneSelected;
        public final boolean cancelPushSelected;
        public final boolean confirmEmailSelected;
        public final boolean confirmPhoneSelected;
        public final boolean confirmPushSelected;
        public final boolean loading;
        public final boolean rescheduleEmailSelected;
        public final boolean reschedulePhoneSelected;
        public final boolean reschedulePushSelected;


        /**
         * The parameter order is loading first, then the confirm, reschedule and cancel flags,
         * each in email, phone, push order. Because all ten parameters are booleans, swapping two
         * of them compiles without any warning.
         */
        public ViewModel(boolean loading, boolean confirmEmailSelected, boolean confirmPhoneSelected, boolean confirmPushSelected, boolean rescheduleEmailSelected, boolean reschedulePhoneSelected, boolean reschedulePushSelected, boolean cancelEmailSelected, boolean cancelPhoneSelected, boolean cancelPushSelected) {
            this.loading = loading;
            this.confirmEmailSelected = confirmEmailSelected;
            this.confirmPhoneSelected = confirmPhoneSelected;
            this.confirmPushSelected = confirmPushSelected;
            this.rescheduleEmailSelected = rescheduleEmailSelected;
            this.reschedulePhoneSelected = reschedulePhoneSelected;
            this.reschedulePushSelected = reschedulePushSelected;
            this.cancelEmailSelected = cancelEmailSelected;
            this.cancelPhoneSelected = cancelPhoneSelected;
            this.cancelPushSelected = cancelPushSelected;
        }

        @Override
        public final String toString() {
            boolean loading = this.loading;
            boolean confirmEmailSelected = this.confirmEmailSelected;
            boolean confirmPhoneSelected = this.confirmPhoneSelected;
            boolean confirmPushSelected = this.confirmPushSelected;
            boolean rescheduleEmailSelected = this.rescheduleEmailSelected;
            boolean reschedulePhoneSelected = this.reschedulePhoneSelected;
            boolean reschedulePushSelected = this.reschedulePushSelected;
            boolean cancelEmailSelected = this.cancelEmailSelected;
            boolean cancelPhoneSelected = this.cancelPhoneSelected;
            boolean cancelPushSelected = this.cancelPushSelected;
            StringBuilder builder = new StringBuilder("ViewModel(loading=").append(loading).append(", confirmEmailSelected=").append(confirmEmailSelected).append(", confirmPhoneSelected=");
            android.support.v4.media.a_2.i(builder, confirmPhoneSelected, ", confirmPushSelected=", confirmPushSelected, ", rescheduleEmailSelected=");
            android.support.v4.media.a_2.i(builder, rescheduleEmailSelected, ", reschedulePhoneSelected=", reschedulePhoneSelected, ", reschedulePushSelected=");
            android.support.v4.media.a_2.i(builder, reschedulePushSelected, ", cancelEmailSelected=", cancelEmailSelected, ", cancelPhoneSelected=");
            builder.append(cancelPhoneSelected);
            builder.append(", cancelPushSelected=");
            builder.append(cancelPushSelected);
            builder.append(")");
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            // The same reference returns true at once. A null argument or one of another type
            // fails the instanceof test and returns false.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewModel)) {
                return false;
            }
            ViewModel viewModel = (ViewModel) obj;
            // Flags are compared in field order, and the first one that differs returns false.
            if (this.loading != viewModel.loading) {
                return false;
            }
            if (this.confirmEmailSelected != viewModel.confirmEmailSelected) {
                return false;
            }
            if (this.confirmPhoneSelected != viewModel.confirmPhoneSelected) {
                return false;
            }
            if (this.confirmPushSelected != viewModel.confirmPushSelected) {
                return false;
            }
            if (this.rescheduleEmailSelected != viewModel.rescheduleEmailSelected) {
                return false;
            }
            if (this.reschedulePhoneSelected != viewModel.reschedulePhoneSelected) {
                return false;
            }
            if (this.reschedulePushSelected != viewModel.reschedulePushSelected) {
                return false;
            }
            if (this.cancelEmailSelected != viewModel.cancelEmailSelected) {
                return false;
            }
            if (this.cancelPhoneSelected != viewModel.cancelPhoneSelected) {
                return false;
            }
            if (this.cancelPushSelected != viewModel.cancelPushSelected) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Each flag contributes 1 or 0, and the running value is multiplied by 31 before the
            // next flag is added, in the same order as equals. For example, only
            // cancelPushSelected true gives 1, only cancelPhoneSelected true gives 31, and both
            // true give 32. With loading true the product reaches 31 to the ninth power, which
            // overflows and wraps as int arithmetic does.
            int result = this.loading ? 1 : 0;
            result = result * 31 + (this.confirmEmailSelected ? 1 : 0);
            result = result * 31 + (this.confirmPhoneSelected ? 1 : 0);
            result = result * 31 + (this.confirmPushSelected ? 1 : 0);
            result = result * 31 + (this.rescheduleEmailSelected ? 1 : 0);
            result = result * 31 + (this.reschedulePhoneSelected ? 1 : 0);
            result = result * 31 + (this.reschedulePushSelected ? 1 : 0);
            result = result * 31 + (this.cancelEmailSelected ? 1 : 0);
            result = result * 31 + (this.cancelPhoneSelected ? 1 : 0);
            return result * 31 + (this.cancelPushSelected ? 1 : 0);
        }
    }
}
