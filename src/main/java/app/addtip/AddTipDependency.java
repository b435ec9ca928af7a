/*
 * Gives the add-tip builder its DI scope, an input stream of PromoCodeInput and a consumer of
 * TipAction.
 */
package app.addtip;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;


import app.di.ScopeProvider;

public interface AddTipDependency extends ScopeProvider {
    ObservableSource<PromoCodeInput> getCurrencyProvider();

    Consumer<TipAction> getCustomerRepository();
}
