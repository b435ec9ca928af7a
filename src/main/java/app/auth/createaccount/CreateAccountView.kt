/*
 * Binds the create-account layout in two directions. Input listeners push wishes into
 * viewModelRelay, which other code reads by subscribing. accept draws each incoming view model
 * onto the widgets. Because the relay is a PublishRelay, any wish sent before something subscribes
 * is not delivered.
 */
package app.auth.createaccount

import android.view.ViewGroup
import android.widget.ScrollView
import app.addtip.ClickDispatcher
import app.addtip.MultiClickListener
import databinding.RibCreateAccountBinding
import app.inputpassword.InputPasswordRouter
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature

class CreateAccountView(binding: RibCreateAccountBinding) : CreateAccountPresenter,
  io.reactivex.ObservableSource<CreateAccountFeature.Wish>,
  io.reactivex.functions.Consumer<CreateAccountPresenter.CreateAccountViewModel> {

  @JvmField val viewModelRelay = com.jakewharton.rxrelay2.PublishRelay.create<CreateAccountFeature.Wish>()

  private val container: ScrollView = binding.root
  private val binding = binding

  init {
    binding.emailInput.addTextChangedListener(EmailTextHandler(this) as (String) -> Unit)
    binding.secondaryButton.setOnClickListener(MultiClickListener(binding, 1, this))
    binding.continueButton.setOnClickListener(ClickDispatcher(this, 2))
  }


  override fun accept(vm: CreateAccountPresenter.CreateAccountViewModel) {
    with(binding) {
      // Puts the email field into its error state when the model flags one, and clears it with
      // null otherwise.
      emailInput.setError(if (vm.emailError) "" else null)
      loadingView.loading = vm.processing
      // Continue is enabled only when the form is ready and nothing is processing. The email text
      // field and the password container are also locked while processing.
      continueButton.isEnabled = vm.readyToProceed && vm.processing == false
      listOf(emailInput.editText, passwordContainer).forEach { it.isEnabled = vm.processing == false }
    }
  }

  override val androidView: ViewGroup get() = container

  /**
   * A child InputPasswordRouter is attached inside the password container; any other child goes
   * into the root scroll view.
   */
  override fun getParentViewForChild(node: com.badoo.ribs.core.Node<*>): ViewGroup = if (node is InputPasswordRouter) binding.passwordContainer else container

  override fun subscribe(observer: io.reactivex.Observer<in CreateAccountFeature.Wish>) {
    viewModelRelay.subscribe(observer)
  }


  class ViewFactoryImpl : CreateAccountPresenter.ViewFactory {
    /**
     * Ignores its argument and returns the shared creator instance.
     */
    override fun invoke(p1: Any?) =
      CreateAccountViewCreator.instance
  }

}
