/*
 * Binds the permission card layout to PermissionsView. It renders each view model and turns button
 * taps into ViewEvents on a PublishRelay, which subscribe forwards to observers. show and hide run
 * through a RevealTransition over the content and background views.
 */
package app.permissions

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.PermissionsRequestBinding as PermissionsBinding
import app.ui.effects.RevealTransition
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.getRootString

internal class PermissionsScreen(
    val binding: PermissionsBinding,
) : PermissionsView {

    private val root: ConstraintLayout = binding.root
    @JvmField val events = com.jakewharton.rxrelay2.PublishRelay.create<PermissionsView.ViewEvent>()
    val presenter: RevealTransition = RevealTransition(
        content = binding.content,
        background = binding.background,
    )

    /**
     * A denied model shows the permissionRequest text, a settings icon and a go-to-settings label;
     * otherwise it shows the description, the model's own icon and an allow label, with the same
     * title in both cases.
     */
    override fun accept(vm: PermissionsView.ViewModel) {
        if (vm.permissionDenied){
            with(binding) {
                titleView.setText(vm.title)
                descriptionView.setText(vm.permissionRequest)
                iconView.setImageResource(R.drawable.ic_settings_big)
                actionButton.setText(getRootString(R.string.title_go_to_settings))
            }
        } else {
            with(binding) {
                titleView.setText(vm.title)
                descriptionView.setText(vm.description)
                iconView.setImageResource(vm.icon)
                actionButton.setText(getRootString(R.string.button_permissions_allow))
            }
        }

        // Rebound on every accept so the button's event follows the latest model:
        // OpenSettingsClick when denied, RetryClick otherwise.
        binding.actionButton.setOnClickListener {
            events.accept(
                if (vm.permissionDenied) PermissionsView.ViewEvent.OpenSettingsClick
                else PermissionsView.ViewEvent.RetryClick
            )
        }
    }

    override val androidView: ViewGroup get() {
        return root
    }

    override fun getParentViewForChild(node: com.badoo.ribs.core.Node<*>): ViewGroup {
        return root
    }

    override fun hide() {
        presenter.hide()
    }

    override fun show() {
        presenter.show()
    }

    override fun subscribe(observer: io.reactivex.Observer<in PermissionsView.ViewEvent>) {
        // PublishRelay does not replay, so taps made before an observer subscribes are not
        // delivered to it.
        events.subscribe(observer)
    }

    init {

        // Retry delegates to actionButton, so it emits whichever event the last accepted model
        // bound; before any accept, actionButton has no listener and the click emits nothing.
        binding.retryButton.setOnClickListener { binding.actionButton.performClick() }
        binding.dismissButton.setOnClickListener { events.accept(PermissionsView.ViewEvent.DismissClick) }

    }

    class VoidMapper() : PermissionsView.ViewEventListener {
        /**
         * Ignores its argument and returns the same PermissionsRequestViewFactory.INSTANCE on
         * every call.
         */
        override fun invoke(p1: Void?): (ViewGroup) -> PermissionsView = PermissionsRequestViewFactory.INSTANCE
    }

}
