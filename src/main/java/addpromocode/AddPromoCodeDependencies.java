package addpromocode;

import app.appointment.details.EventConsumer;

import app.mappers.Scoped;

/**
 * Supplies the promo-code screen's inputs. getScope from Scoped is the parent scope the builder
 * opens a sub-scope from.
 */
public interface AddPromoCodeDependencies extends Scoped {
    zx.a_2 getFeatureSource();

    EventConsumer getResultStream();
}
