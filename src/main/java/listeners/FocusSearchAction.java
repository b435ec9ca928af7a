package listeners;

import databinding.PhoneInputBinding;

/**
 * Moves focus to the country list's search field of the phone input's binding.
 */
public final class FocusSearchAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final PhoneInputBinding input;

    public FocusSearchAction(PhoneInputBinding phoneInput) {
        super(0);
        input = phoneInput;
    }


    @Override
    public kotlin.Unit invoke() {
        input.countries.getSearch().requestFocus();
        return kotlin.Unit.INSTANCE;
    }
}
