package listeners;

import picker.CountrySelectorHost;

/**
 * Moves focus to the country selector's search field of any CountrySelectorHost.
 */
public final class FocusSearchAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final CountrySelectorHost input;

    public FocusSearchAction(CountrySelectorHost phoneInput) {
        super(0);
        input = phoneInput;
    }


    @Override
    public Object invoke() {
        input.countrySelector.getSearch().requestFocus();
        return kotlin.Unit.INSTANCE;
    }
}
