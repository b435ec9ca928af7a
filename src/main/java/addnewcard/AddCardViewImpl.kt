/*
 * Binds the add-card layout to the view contract. Every button, the checkbox and the transition
 * callback push an action into one relay that subscribers read, and each view model is written
 * straight onto the widgets. Expanding and collapsing are handed to a reveal transition over the
 * card and its background.
 */
package addnewcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import addnewcard.AddCardView.AddCardViewAction
import addnewcard.AddCardView.ViewModel
import app.binding3.AddCardBinding
import com.badoo.ribs.core.Node
import io.reactivex.Observer
import com.jakewharton.rxrelay2.PublishRelay
import app.ui.effects.RevealTransition
import com.privovik.common.utils.hideKeyboard
import com.privovik.common.utils.rootContext

internal class AddCardViewImpl(
    private val binding: AddCardBinding,
) : AddCardView {

    /**
     * A PublishRelay replays nothing, so observers only see actions emitted after they subscribe.
     */
    private val events = PublishRelay.create<AddCardViewAction>()

    override val androidView: ViewGroup = binding.root

    /**
     * Its onHide callback also emits DismissAction, so a finished hide is reported the same way as
     * the minimize and close buttons.
     */
    private val expandController = RevealTransition(
        content = binding.card,
        background = binding.background,
        onHide = { events.accept(AddCardViewAction.DismissAction) },
    )

    init {
        binding.minimize.setOnClickListener { events.accept(AddCardViewAction.DismissAction) }
        binding.close.setOnClickListener { events.accept(AddCardViewAction.DismissAction) }
        binding.makeDefault.setOnCheckedChangeListener { _, isChecked ->
            events.accept(AddCardViewAction.MakeDefault(isChecked))
        }
        binding.submit.setOnClickListener {
            events.accept(AddCardViewAction.AddCard(binding.cardInput.card))
        }
    }

    override fun accept(vm: ViewModel) {
        binding.minimize.isVisible = vm.embedded
        binding.close.isGone = vm.embedded
        // Radius is only touched in the embedded case; a non-embedded model leaves whatever radius
        // the card already has.
        if (vm.embedded) {
            binding.card.radius = 0.0f
        }
        // Setting the checkbox fires its checked listener when the value changes, so a model that
        // flips makeDefault also emits a MakeDefault action.
        binding.makeDefault.isChecked = vm.makeDefault
        binding.cardInput.setError(vm.errorMessage?.resolveString(
            context = binding.rootContext,
        ))
        binding.cardInput.setLoading(vm.isLoading)
        if (vm.isLoading) {
            androidView.context.hideKeyboard(binding.cardInput)
        }
    }

    override fun expand() = expandController.show()

    override fun collapse() = expandController.hide()

    fun getRootView() = androidView

    override fun subscribe(observer: Observer<in AddCardViewAction>) = events.subscribe(observer)

    override fun getParentViewForChild(node: Node<*>) = androidView

    class NoOpHandler : AddCardView.Callbacks {
        // Builds the view by inflating the card layout into the given parent
        override fun invoke(v: Void?): (ViewGroup) -> AddCardView = { parent ->
            AddCardViewImpl(AddCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
