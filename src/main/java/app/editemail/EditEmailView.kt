/*
 * Binds the edit-email views: each edit of the email input is pushed as an UpdateEmailWish into a
 * relay that subscribers to this source receive. Each accepted EditEmailState is then written back
 * to the views. isActive sets both the dimming and whether the input can be edited.
 */
package app.editemail

import android.view.ViewGroup
import com.privovik.common.utils.setAlphaClickable
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature.EditEmailFeature
import app.binding3.ContentListBinding
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import com.badoo.ribs.core.Node
import android.widget.TextView
import com.privovik.squireui.inputs.LabeledInput

class EditEmailView(
    private val binding: ContentListBinding,
) : EditEmailViewModel, ObservableSource<EditEmailFeature.Wish>, Consumer<EditEmailViewModel.EditEmailState> {
    /**
     * Subscribers see only wishes sent after they subscribe.
     */
    private val inputRelay = PublishRelay.create<EditEmailFeature.Wish>()
    private val rootView = binding.root as ViewGroup

    init {
        binding.emailInput.addTextChangedListener {
            inputRelay.accept(EditEmailFeature.Wish.UpdateEmailWish(it))
        }
    }

    override val androidView: ViewGroup get() {
        return rootView
    }

    override fun accept(model: EditEmailViewModel.EditEmailState) {
        val emailInput = binding.emailInput
        // Setting the same text again would fire the text listener and send an identical wish;
        // e.g. state "a@b" while the field shows "a@b" leaves it untouched.
        if (emailInput.editText.text?.toString() != model.email) {
            emailInput.editText.setText(model.email)
        }

        val title = binding.editEmailTitle
        title.setAlphaClickable(model.isActive)
        emailInput.setAlphaClickable(model.isActive)

        if (model.hasEmailError) {
            emailInput.setError("")
        } else {
            emailInput.setError(null)
        }
        emailInput.setInputEnabled(model.isActive)
    }

    override fun subscribe(observer: Observer<in EditEmailFeature.Wish>) {
        inputRelay.subscribe(observer)
    }

    /**
     * Child nodes attach to this view's own root.
     */
    override fun getParentViewForChild(node: Node<*>): ViewGroup = rootView

    class VoidMapper : EditEmailViewModel.EditEmailRenderModel {
        /**
         * Ignores its argument and returns the single shared factory.
         */
        override fun invoke(deps: Void?): (ViewGroup) -> EditEmailViewModel = EditEmailViewFactory.INSTANCE
    }
}

// The edit-email view's names for the views EditEmailViewFactory puts into the ContentListBinding.

internal val ContentListBinding.emailInput: LabeledInput get() = list as LabeledInput

internal val ContentListBinding.editEmailTitle: TextView get() = title
