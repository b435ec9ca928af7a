/*
 * Reformats the custom tip field as the user types. After each change that differs from the last
 * text it wrote, it reads the tip from the presenter and writes back a whole-currency string. It
 * then moves the caret to the end and sends UpdateCustomTip. The watcher removes itself before its
 * own setText and re-adds itself afterwards, so that write does not re-enter it.
 */
package app.addtip;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Currency;

import app.binding3.AddTipLayoutBinding;

import com.privovik.common.utils.CurrencyFormats;

final public class CurrencyTextWatcher implements TextWatcher {
    public final AddTipViewImpl presenter;
    public final AddTipLayoutBinding binding;
    /**
     * The last text this watcher wrote. An edit that leaves the field equal to it is ignored.
     */
    public String previousText;

    public CurrencyTextWatcher(final AddTipViewImpl presenter, final AddTipLayoutBinding binding) {
        this.presenter = presenter;
        this.binding = binding;
        this.previousText = "";
    }

    @Override
    public final void beforeTextChanged(
            final CharSequence charSequence,
            final int start,
            final int count,
            final int after) {}

    @Override
    public final void onTextChanged(
            final CharSequence charSequence,
            final int start,
            final int before,
            final int count) {}

    @Override
    public final void afterTextChanged(final Editable editable) {
        Currency currency = presenter.selectedCurrency;
        String str = String.valueOf(editable);
        // When no currency is selected, nothing is formatted or emitted and the typed text stays
        // as it is.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(str, previousText) && currency != null) {
            binding.customTipInput.removeTextChangedListener(this);
            long tipCents = presenter.readCustomTipCents();
            // The presenter's value is multiplied by 100 before formatting, so 12 reaches
            // formatCurrency as 1200.
            String formattedAmount = CurrencyFormats.formatCurrency(CurrencyFormats.wholeCurrencyFormat, tipCents * 100L, currency);
            previousText = formattedAmount;
            binding.customTipInput.setText(formattedAmount);
            binding.customTipInput.setSelection(formattedAmount.length());
            binding.customTipInput.addTextChangedListener(this);
            presenter.events.accept(new AddTipContract.AddTipAction.UpdateCustomTip(tipCents));
        }
    }
}
