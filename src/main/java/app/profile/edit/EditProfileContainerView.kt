/*
 * Drives the edit-profile card's view. Button clicks become Feature wishes pushed through one
 * PublishRelay, which observers reach through subscribe. Each incoming ViewModel toggles which
 * step containers, divider and buttons show. Child nodes go into the container matching their node
 * type. The card starts invisible, its show animation runs just before it is first drawn, and show
 * and hide go through a reveal transition whose hide step is given the same relay.
 */
package app.profile.edit

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.isInvisible
import app.binding3.EditProfileBinding
import app.ui.effects.ExpandableCard
import app.ui.effects.RevealTransition
import com.privovik.common.utils.setVisibilityGone as isVisibleElse
import editprofile.EditProfileFeature
import io.reactivex.functions.Consumer
import com.badoo.ribs.core.Node
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observer
import io.reactivex.ObservableSource
import steps.FirstStepNode
import steps.SecondStepNode

class EditProfileContainerView(
    private val binding: EditProfileBinding
) : Consumer<EditProfileView.ViewModel>, ObservableSource<EditProfileFeature.Wish>,
    ExpandableCard, EditProfileView {
    /**
     * A PublishRelay only passes on wishes sent after an observer subscribes, so clicks made
     * before subscribe are not delivered to it.
     */
    @JvmField val eventRelay = PublishRelay.create<EditProfileFeature.Wish>()

    private val overlay = RevealTransition(
        binding.overlayCard,
        binding.background,
        onHide = DismissAction(eventRelay)
    )

    private val rootContainer: FrameLayout = binding.root

    override val androidView: ViewGroup
        get() = rootContainer

    init {
        binding.apply {
            closeButton.setOnClickListener {
                eventRelay.accept(EditProfileFeature.Wish.Dismiss)
            }
            minimize.setOnClickListener {
                eventRelay.accept(EditProfileFeature.Wish.StepBack)
            }
            saveButton.setOnClickListener {
                eventRelay.accept(EditProfileFeature.Wish.Save)
            }
            // Invisible rather than gone keeps the card in layout, so it is measured before the
            // pre-draw animation below reveals it.
            overlayCard.isInvisible = true
            // doOnPreDraw runs the show animation once, on the next pre-draw, after the card has
            // been laid out.
            overlayCard.doOnPreDraw {
                OverlayShowAnimation(
                    overlayCard,
                    binding
                ).run()
            }
        }
    }

    override fun subscribe(observer: Observer<in EditProfileFeature.Wish>) {
        eventRelay.subscribe(observer)
    }

    override fun accept(vm: EditProfileView.ViewModel) {
        binding.apply {
            firstStepContainer.isVisibleElse(vm.firstStepVisible)
            secondStepContainer.isVisibleElse(vm.secondStepVisible)
            // The divider shows only when both steps do; for example, first visible and second
            // hidden gives no divider, the close button shown and minimize hidden.
            divider.isVisibleElse(vm.firstStepVisible && vm.secondStepVisible)
            closeButton.isVisibleElse(vm.firstStepVisible)
            minimize.isVisibleElse(vm.secondStepVisible)
            saveButton.isEnabled = vm.saveButtonEnabled
            saveButton.setText(vm.actionText)
        }
    }

    /**
     * Nodes of any other type fall back to the root frame.
     */
    override fun getParentViewForChild(node: Node<*>): ViewGroup {
        return when (node) {
            is FirstStepNode -> binding.firstStepContainer
            is SecondStepNode -> binding.secondStepContainer
            else -> rootContainer
        }
    }

    override fun show() {
        overlay.show()
    }

    override fun hide() {
        overlay.hide()
    }

    /**
     * A click that did not hide the keyboard hides the card.
     */
    fun handleClick() {
        collapse()
    }

    /**
     * Used as the default viewFactory in EditProfileContainer.Args.
     */
    class DefaultEditProfileUiEvents : EditProfileView.EditProfileUiEvents {
        /**
         * The argument is ignored, and every call yields EditProfileViewFactory.
         */
        override fun invoke(p1: Void?): (ViewGroup) -> EditProfileView = EditProfileViewFactory.INSTANCE
    }
}
