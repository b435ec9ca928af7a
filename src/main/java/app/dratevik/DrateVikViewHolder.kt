/*
 * Android view for the DrateVik card. Each button click pushes one DrateVikFeature.Wish into the
 * events relay, which the class exposes as its own ObservableSource through delegation. Each
 * ViewModel passed to accept redraws the loading and selection state. show and hide drive a
 * RevealTransition over the overlay card and background, and the transition's hide callback sends
 * Dismiss.
 */
package app.dratevik

import android.view.ViewGroup
import com.privovik.common.utils.setAlphaClickable
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.DrateVikFeature
import app.binding3.RibDrateVikBinding
import io.reactivex.functions.Consumer
import app.ui.effects.ExpandableCard
import app.ui.effects.RevealTransition
import io.reactivex.ObservableSource
import com.jakewharton.rxrelay2.PublishRelay
import com.badoo.ribs.core.Node

/**
 * events defaults to a new relay for each holder, and passing one in lets a caller share it. A
 * PublishRelay replays nothing, so clicks made before anyone subscribes are lost.
 */
internal class DrateVikViewHolder(
    private val binding: RibDrateVikBinding,
    val events: PublishRelay<DrateVikFeature.Wish> = PublishRelay.create()
) : DrateVikView,
        ObservableSource<DrateVikFeature.Wish> by events,
        Consumer<DrateVikView.ViewModel>,
        ExpandableCard {
    /**
     * Dismissing the overlay sends the same Dismiss wish as the close button, so both paths reach
     * the feature identically.
     */
    private val overlay = RevealTransition(
        binding.overlayCard,
        binding.background,
        onHide = { events.accept(DrateVikFeature.Wish.Dismiss) }
    )

    override val androidView: ViewGroup = binding.root

    /**
     * Each listener is registered once at construction and emits one wish per click. The save and
     * close buttons are outside the loading handling in accept.
     */
    init {

        binding.saveButton.setOnClickListener { events.accept(DrateVikFeature.Wish.Refresh) }
        binding.closeButton.setOnClickListener { events.accept(DrateVikFeature.Wish.Dismiss) }
        binding.confirmEmail.setOnClickListener { events.accept(DrateVikFeature.Wish.ToggleReschedulePush2) }
        binding.confirmPhone.setOnClickListener { events.accept(DrateVikFeature.Wish.ToggleRescheduleEmail2) }
        binding.confirmPush.setOnClickListener { events.accept(DrateVikFeature.Wish.ToggleRescheduleSms2) }
        binding.rescheduleEmail.setOnClickListener { events.accept(DrateVikFeature.Wish.ToggleCancelEmail2) }
        binding.reschedulePhone.setOnClickListener { events.accept(DrateVikFeature.Wish.ToggleCancelSms2) }
        binding.reschedulePush.setOnClickListener { events.accept(DrateVikFeature.Wish.ToggleCancelPush2) }
        binding.cancelEmail.setOnClickListener { events.accept(DrateVikFeature.Wish.ToggleChannelsOff) }
        binding.cancelPhone.setOnClickListener { events.accept(DrateVikFeature.Wish.ToggleChannelsOn) }
        binding.cancelPush.setOnClickListener { events.accept(DrateVikFeature.Wish.Reset) }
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
        // Delegates to collapse from ExpandableCard, which this class does not override.
        collapse()
    }

    /**
     * Every child Node is attached to the root view.
     */
    override fun getParentViewForChild(child: Node<*>): ViewGroup = androidView

    /**
     * vm.loading sets the loadingView flag and also gates the nine toggle buttons: when loading is
     * true, each of them gets setAlphaClickable(false). The selection flags are copied one to one.
     */
    override fun accept(vm: DrateVikView.ViewModel) {
        binding.loadingView.loading = vm.loading
        binding.confirmEmail.isSelected = vm.confirmEmailSelected
        binding.confirmPhone.isSelected = vm.confirmPhoneSelected
        binding.confirmPush.isSelected = vm.confirmPushSelected
        binding.rescheduleEmail.isSelected = vm.rescheduleEmailSelected
        binding.reschedulePhone.isSelected = vm.reschedulePhoneSelected
        binding.reschedulePush.isSelected = vm.reschedulePushSelected
        binding.cancelEmail.isSelected = vm.cancelEmailSelected
        binding.cancelPhone.isSelected = vm.cancelPhoneSelected
        binding.cancelPush.isSelected = vm.cancelPushSelected
        binding.confirmEmail.setAlphaClickable(!vm.loading)
        binding.confirmPhone.setAlphaClickable(!vm.loading)
        binding.confirmPush.setAlphaClickable(!vm.loading)
        binding.rescheduleEmail.setAlphaClickable(!vm.loading)
        binding.reschedulePhone.setAlphaClickable(!vm.loading)
        binding.reschedulePush.setAlphaClickable(!vm.loading)
        binding.cancelEmail.setAlphaClickable(!vm.loading)
        binding.cancelPhone.setAlphaClickable(!vm.loading)
        binding.cancelPush.setAlphaClickable(!vm.loading)
    }

    /**
     * The default view factory for DrateVikScreenFactory. Its result is an unchecked cast of the
     * inflater instance to a function from ViewGroup to DrateVikView.
     */
    class ViewFactoryImpl : DrateVikView.Dependencies {
        /**
         * p1 is ignored; every call returns RibDrateVikInflater.instance.
         */
        override fun invoke(p1: Void?) = RibDrateVikInflater.INSTANCE as (ViewGroup) -> DrateVikView
    }
}
