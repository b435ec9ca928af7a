/*
 * Builds the add-tip view model from the feature state. It picks a format pattern from the
 * selected option and resolves the currency from the appointment. It then formats the tip percent
 * together with the tip amount and passes on the appointment's available tips.
 */
package app.tip;

import app.addtip.AddTipContract;

import app.constants.Const;

import com.privovik.common.utils.CurrencyFormats;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation;
import com.privovik.squire.ribs.appointment_details_flow.add_tip.feature.AddTipFeature;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class StateMapper implements Function1 {
    public static final StateMapper INSTANCE = new StateMapper();

    @Override // vy.l_2
    public final Object invoke(Object obj) {
        String str;
        Currency currency;
        List list;
        AddTipFeature.State state = (AddTipFeature.State) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state.tipSelected == AddTipContract.TipOption.CUSTOM) {
            // For a custom tip the percent is the approximate part, as in ~15% (amount); for other
            // options the amount is, as in 15% (~amount), where %% prints a literal percent sign.
            str = "~%d%% (%s)";
        } else {
            str = "%d%% (~%s)";
        }
        AppointmentForValidation appointmentForValidation = state.appointment;
        if (appointmentForValidation != null) {
            String currencyCode = appointmentForValidation.getCurrency();
            // A null or empty code falls back to the default currency and logs an error. A
            // non-empty code unknown to Currency.getInstance throws IllegalArgumentException.
            if (currencyCode == null || currencyCode.length() == 0) {
                currency = Const.defaultCurrency;
                timber.log.Timber.Forest.e("appointment currency shouldn't be null");
                Intrinsics.checkNotNullExpressionValue(currency, "Const.defaultCurrency.al\u2026shouldn't be null\")\n    }");
            } else {
                currency = Currency.getInstance(appointmentForValidation.getCurrency());
                Intrinsics.checkNotNullExpressionValue(currency, "getInstance(currency)");
            }
        } else {
            // With no appointment at all, the default currency is used without logging.
            currency = Const.defaultCurrency;
        }
        boolean isLoading = state.isLoading;
        AddTipContract.TipOption tipOption = state.tipSelected;
        DecimalFormat currencyFormat = CurrencyFormats.currencyFormat;
        // The amount comes from tipInCents, formatted with the precise currency format in the
        // resolved currency, and fills the second placeholder after the percent.
        String format = String.format(str, Arrays.copyOf(new Object[]{Integer.valueOf(state.tipPercent), CurrencyFormats.formatCurrency(CurrencyFormats.preciseCurrencyFormat, state.tipInCents, currency)}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        AppointmentForValidation appointmentForValidation2 = state.appointment;
        // A missing appointment and a null tip list both become the empty list, so the view model
        // never receives null here.
        if (appointmentForValidation2 == null || (list = appointmentForValidation2.getAvailableTips()) == null) {
            list = kotlin.collections.EmptyList.INSTANCE;
        }
        return new AddTipContract.ViewModel(isLoading, tipOption, format, currency, list, state.isCancelled);
    }
}
