/*
 * Toothpick module configuration that CardsBuilder installs through the shared instance; it
 * registers a named AddNewCardBuildParams binding in the cards child scope.
 */
package app.cards.home;

import com.privovik.squire.ribs.booking_flow.add_new_card.feature.RibAddNewCardParam;

import com.privovik.squire.ribs.booking_flow.add_new_card.AddNewCardBuildParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toothpick.config.Module;

public final class AddNewCardModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final AddNewCardModule instance = new AddNewCardModule();

    public AddNewCardModule() {
        super(1);
    }

    @Override
    public Unit invoke(Module $this$module) {

        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Binds under the RibAddNewCardParam name, so only injections that ask for that name get
        // this fixed instance; each invoke creates a new params object.
        $this$module.bind(AddNewCardBuildParams.class).withName(RibAddNewCardParam.class)
                .toInstance(new AddNewCardBuildParams(false));
        return Unit.INSTANCE;
    }
}
