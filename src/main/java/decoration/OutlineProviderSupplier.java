/*
 * A deferred call that asks a decoration for one event's outline provider. DecorationBase uses it
 * so that a provider is built only when its cache has none for that event.
 */
package decoration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OutlineProviderSupplier extends Lambda implements Function0 {
    public final DecorationBase<OversizedStateEvent> owner;
    public final OversizedStateEvent decoration;

    public OutlineProviderSupplier(DecorationBase<OversizedStateEvent> decorationBase, OversizedStateEvent oversizedStateEvent) {
        // The arity of 0 means invoke takes no arguments.
        super(0);
        this.owner = decorationBase;
        this.decoration = oversizedStateEvent;
    }

    @Override
    public final Object invoke() {
        return this.owner.createOutlineProvider(this.decoration);
    }
}
