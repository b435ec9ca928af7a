/*
 * Defines the add-card screen's contract: what a parent must supply (a navigator and a store of
 * add-card wishes), the wishes and effects exchanged, and the build arguments.
 */
package addnewcard

import app.di.ScopeProvider
import com.badoo.ribs.core.Rib
import signinflow.ActionConsumer
import relay.Store
import app.transition.ConfigRelay
import com.privovik.entities.PaymentCard
import com.privovik.squire.ribs.booking_flow.add_new_card.AddNewCardRouter

interface AddCardComponent : Rib {

    interface Dependencies : ScopeProvider {
        fun getNavigator(): ActionConsumer
        fun getStore(): Store<AddCardWish>
    }

    sealed class AddCardWish {
        object CancelWish : AddCardWish()
        object ConfirmWish : AddCardWish()
    }

    sealed class AddCardEffect {
        data class CardAdded(val card: PaymentCard): AddCardEffect()
        object IdleEffect : AddCardEffect()
    }

    /**
     * Defaults inflate the real card view through NoOpHandler and leave the config relay absent.
     */
    class AddCardArgs(
        val viewFactory: AddCardView.Callbacks = AddCardViewImpl.NoOpHandler(),
        val configRelay: ConfigRelay<AddNewCardRouter.Configuration>? = null,
    )
}
