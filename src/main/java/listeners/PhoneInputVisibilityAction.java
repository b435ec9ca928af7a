/*
 * Focuses the country selector's search field, then tells the optional country visibility listener
 * whether the selector is showing.
 */
package listeners;

import android.view.View;

import com.privovik.squireui.inputs.PhoneInput;

public final class PhoneInputVisibilityAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final PhoneInput input;

    public PhoneInputVisibilityAction(PhoneInput phoneInput) {
        super(0);
        this.input = phoneInput;
    }

    @Override
    public kotlin.Unit invoke() {
        input.getCountrySelector().getSearch().requestFocus();

        kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> f = input.getCountryVisibilityListener();
        if (f != null) {
            // Only VISIBLE counts as showing; INVISIBLE and GONE both report false.
            boolean visible = input.getCountrySelector().getVisibility() == View.VISIBLE;
            f.invoke(visible);
        }
        return kotlin.Unit.INSTANCE;
    }
}
