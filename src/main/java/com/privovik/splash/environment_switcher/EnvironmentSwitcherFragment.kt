/*
 * Shows the environment list as a bottom sheet and turns user actions into EnvironmentSwitcher
 * messages. The view model is built lazily from this fragment's scope. An extra module binds
 * ParentListener to an EnvironmentSwitcherOutputListener that wraps this fragment. render turns
 * each environment into a list item keyed by its name, and a tap sends that name back in
 * OnEnvSwitched.
 */
package com.privovik.splash.environment_switcher

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.delegates.DecoratedItemFilter
import app.delegates.IconShimmerDelegateInitializer
import app.delegates.IconTitleListItem
import app.delegates.IconTitleViewHolderFactory
import app.delegates.ParentFromContextLayoutInflater
import app.viewmodel.ScopedViewModelFactory
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetDialogFragment
import com.privovik.resources.Text
import com.privovik.splash.databinding.FragmentEnvironmentSwitcherBinding
import app.viewbinding.viewBinding
import toothpick.config.Module
import toothpick.ktp.binding.module
import adapters.ListItemDelegateImpl

abstract class EnvironmentSwitcherFragment :
  BottomSheetDialogFragment<EnvironmentSwitcher.State, EnvironmentSwitcher.Msg, EnvironmentSwitcher.Deps>(
    layoutRes = R.layout.fragment_environment_switcher
  ) {

  private val binding: FragmentEnvironmentSwitcherBinding by viewBinding {
    // Binds to the footer view, not the root view, so getFooterView must be non-null on first
    // access or the !! throws.
    FragmentEnvironmentSwitcherBinding.bind(getFooterView()!!)
  }

  /**
   * Unsynchronized lazy, so the view model is resolved on first access to presenter.
   */
  private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(
      this,
      ScopedViewModelFactory(scope, this)
    ).get(EnvironmentSwitcherViewModel::class.java)
  }

  override val presenter get() = viewModelLazy.value

  open fun onDismissed() {}

  @SuppressLint("SetTextI18n")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Dismissing the sheet and pressing the close button both send Back.
    onDismiss = { dispatch(EnvironmentSwitcher.Msg.Back) }

    binding.title.text = "Choose environment"

    binding.closeView.setOnClickListener { dispatch(EnvironmentSwitcher.Msg.Back) }

    binding.list.apply {
      addDelegates(
        ListItemDelegateImpl(
          IconTitleViewHolderFactory.INSTANCE,
          DecoratedItemFilter(),
          IconShimmerDelegateInitializer { id ->
            dispatch(EnvironmentSwitcher.Msg.OnEnvSwitched(id))
          },
          ParentFromContextLayoutInflater.INSTANCE
        )
      )
    }
  }

  override fun render(state: EnvironmentSwitcher.State) {
    val items = state.envs.map {
      IconTitleListItem(
        id = it.name,
        icon = null,
        title = Text.PlainText(it.name.uppercase())
      )
    }

    binding.list.submitItems(items, null)
  }

  override val scopeModules: Array<Module> get() {
    return arrayOf(
      module {
        bind(EnvironmentSwitcher.ParentListener::class.java)
          .toInstance(
            EnvironmentSwitcherOutputListener(this@EnvironmentSwitcherFragment)
          )
      }
    )
  }
}
