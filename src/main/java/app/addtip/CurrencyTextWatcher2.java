/*
 * Reformats the custom tip field as a whole currency amount after each edit and reports the parsed
 * amount to TipSelectionView as an UpdateCustomTip action.
 */
package app.addtip;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding3.AddTipBinding;

import com.privovik.common.utils.CurrencyFormats;

import java.util.Currency;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class CurrencyTextWatcher2 implements TextWatcher {
  public final AddTipBinding views;
  public final TipSelectionView presenter;
  /**
   * Holds the last text this watcher wrote. It starts empty, so the first edit is always processed
   * once a currency is set.
   */
  public String previousText = "";

  public CurrencyTextWatcher2(TipSelectionView tipSelectionView, AddTipBinding addTipBinding) {
    this.presenter = tipSelectionView;
    this.views = addTipBinding;
  }

  @Override
  public void afterTextChanged(Editable s) {
    Currency currency = presenter.selectedCurrency;
    String str = String.valueOf(s);
    // While no currency is selected, the text stays as typed and no event is sent.
    if (!Intrinsics.areEqual(str, this.previousText) && currency != null) {
      // The listener is detached while the text is rewritten, so setText does not call this method
      // again.
      this.views.customTipInput.removeTextChangedListener(this);
      String obj = String.valueOf(presenter.binding.customTipInput.getText());
      String str2 = "0";
      String digits = new Regex("\\D").replace(obj, "");
      Long mRequired = StringsKt.toLongOrNull(StringsKt.isBlank(digits) ? str2 : digits);
      // Non-digits are stripped, and a blank result reads as zero. Example: "$12a" gives the
      // digits "12", so longValue is 12 and 1200 goes to formatting. A digit run too long for a
      // long parses to null and becomes 0.
      long longValue = mRequired != null ? mRequired : 0L;
      long j = longValue * 100;
      String formatCurrency = CurrencyFormats.formatCurrency(CurrencyFormats.wholeCurrencyFormat, j, currency);
      this.previousText = formatCurrency;
      this.views.customTipInput.setText(formatCurrency);
      // The cursor is moved to the end of the formatted text so typing continues after the last
      // digit.
      this.views.customTipInput.setSelection(formatCurrency.length());
      this.views.customTipInput.addTextChangedListener(this);
      // The event carries the digit value before the multiplication by 100.
      this.presenter.events.accept(new AddTipContract.AddTipAction.UpdateCustomTip(longValue));
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}
