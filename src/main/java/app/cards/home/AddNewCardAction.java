/*
 * Builds the add-new-card child node on demand: given a BuildContext, it passes that context and a
 * fresh AddNewCardBuildParams(false) to the router's addNewCardBuilder and returns the resulting
 * Node.
 */
package app.cards.home;

import com.privovik.squire.ribs.booking_flow.add_new_card.AddNewCardBuildParams;
import com.privovik.squire.ribs.home_screen.cards.CardsRouter;

import com.badoo.ribs.core.modality.BuildContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.badoo.ribs.core.Node;

public final class AddNewCardAction extends Lambda<Node> implements Function1<BuildContext, Node> {
    public final CardsRouter router;

    public AddNewCardAction(CardsRouter router) {
        super(1);
        this.router = router;
    }

    @Override
    public Node invoke(BuildContext it) {

        // Throws a NullPointerException before anything is built if the context is null.
        Intrinsics.checkNotNullParameter(it, "it");

        return router.addNewCardBuilder.build(it, new AddNewCardBuildParams(false));
    }
}
