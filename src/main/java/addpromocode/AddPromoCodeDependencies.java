/*
 * Contract a parent fulfils for the promo-code builder: a DI scope, a stream of flow input for the
 * interactor, and a consumer that receives the promo result.
 */
package addpromocode;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

import app.di.ScopeProvider;

public interface AddPromoCodeDependencies extends ScopeProvider {
    ObservableSource<AppointmentFlowInput> getFeatureSource();

    Consumer<PromoResult> getResultStream();
}
