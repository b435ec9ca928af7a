/*
 * Binds the password editing layout: each text change goes to a PasswordChangeHandler built on
 * this view, wishes reach subscribers through the events relay, and incoming states decide whether
 * the title and input are usable. The binding's root serves both as the Android view and as the
 * parent for child nodes.
 */
package app.password

import android.view.ViewGroup
import app.binding3.RibEditPasswordBinding
import app.password2.PasswordStore
import com.privovik.common.utils.setAlphaClickable

class PasswordView constructor(
        private val binding: RibEditPasswordBinding
) : EditPasswordViewModel, io.reactivex.ObservableSource<PasswordStore.Wish>, io.reactivex.functions.Consumer<EditPasswordViewModel.ViewModelState> {

    /**
     * The single isActive flag drives all three calls, so title and input are enabled or disabled
     * together.
     */
    override fun accept(value: EditPasswordViewModel.ViewModelState) {
        binding.editPasswordTitle.setAlphaClickable(
                value.isActive)
        binding.passwordInput.setAlphaClickable(
                value.isActive)
        binding.passwordInput.setInputEnabled(value.isActive)
    }

    @JvmField val events = com.jakewharton.rxrelay2.PublishRelay.create<PasswordStore.Wish>()

    override fun subscribe(observer: io.reactivex.Observer<in PasswordStore.Wish>) {
        events.subscribe(observer)
    }

    override fun getParentViewForChild(node: com.badoo.ribs.core.Node<*>): ViewGroup {
        return rootView
    }

    override val androidView: ViewGroup
        get() = rootView

    private val rootView
        = binding.root

    init {
        binding.passwordInput.addTextChangedListener(PasswordChangeHandler(this) as (String) -> Unit)
    }

    class ViewFactory() : EditPasswordViewModel.Effects {
        override fun invoke(parent: Any?): (ViewGroup) -> Any?
                = EditPasswordViewFactory.INSTANCE
    }

}
