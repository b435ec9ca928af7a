/*
 * Hosts a booking flow screen that renders BookingFlow.State into a header toolbar and a map
 * container, and turns toolbar taps into Back and Cancel actions for the view model. Navigation
 * inside the flow goes through bookingDelegate, a BookingBackStack that serves as the flow router.
 * An overlay ContainerNavigator bound to overlayContainer adds its module to the injection scope
 * next to BookingFlowModule. The enter transition is postponed while the child container is still
 * empty. Views come from a hand-built binding that throws if any required view ID is missing.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.Barrier
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Slide
import app.booking.functions.BackStackListener
import app.booking.functions.BookingFlowModule
import app.booking.functions.PostponedTransitionListener
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.common.presentation.fragments.flow.FlowFragment
import com.privovik.common.presentation.fragments.flow.SquireNavigator
import com.privovik.common.presentation.fragments.flow.lifecycleVar
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.squire.databinding.BookingFlowHeaderBinding
import com.privovik.squire.databinding.BookingFlowToolbarBinding
import com.privovik.squire.databinding.FragmentBookingFlowBinding
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingFlowArgs
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCartBottomSheetFragment
import com.privovik.squire.utils.mvu.FlowNavigation
import com.privovik.squireui.buttons.CloseButton
import com.google.android.material.appbar.SquireAppBarLayout
import com.google.android.material.textview.MaterialTextView
import ui.insets.InsetsHelper
import logging.Logger
import navigator.ContainerNavigator
import app.navigation2.AppRouter
import app.navigation2.Navigator
import text.bindText
import toothpick.config.Module
import app.fragments.FragmentTransitions
import app.fragments.HoldBackgroundTransition as HoldTransition
import app.fragments.TransitionAnim
import app.viewbinding.viewBinding
import app.viewmodel.ScopedViewModelFactory
import views.ViewLookup
import javax.inject.Inject

class BookingFlowFragment :
  FlowFragment<BookingFlow.State, BookingFlow.Action, BookingFlowViewModel>(R.layout.fragment_booking_flow) {
  
  @FlowNavigation
  @Inject
  lateinit var parentRouter: AppRouter
  
  
  //A.Fragment Arguments
  var parentRibScopeName by FragmentArgumentDelegate<String>()
  var bookingFlowArgs by FragmentArgumentDelegate<BookingFlowArgs>()
  
  
  
  /**
   * The scope is the parent's modules plus the flow module and the overlay navigator's module. The
   * `!!` requires overlayFlowNavigator to be non-null when the scope is built, or this throws a
   * NullPointerException.
   */
  override fun getScopeModules(): Array<Module> {
    return super.getScopeModules() +
      BookingFlowModule(this) +
      overlayFlowNavigator!!.getModule()
  }
  
  override fun getParentScopeName(): String {
    // An empty parentRibScopeName falls back to the default parent scope name.
    return parentRibScopeName.takeIf { it.isNotEmpty() }
      ?: super.getParentScopeName()
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered in onCreate, before any child is attached, so each fragment later attached to
    // childFragmentManager is reported to PostponedTransitionListener.
    childFragmentManager.addFragmentOnAttachListener(
      PostponedTransitionListener(this)
    )
  }
  
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Only a fresh start with no child in R.id.container postpones the enter transition. When a
    // child was restored with saved state, the transition is not postponed.
    if (childFragmentManager.findFragmentById(R.id.container) == null) {
      postponeEnterTransition()
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    //A.Toolbar
    binding.header.includeToolbar.apply {
      chevronButton.setOnClickListener {
        dispatch(BookingFlow.Action.Back)
      }
      
      closeButton.setOnClickListener {
        dispatch(BookingFlow.Action.Cancel)
      }
    }
    
    
    // Created for each view and removed again in onDestroyView, so the back stack listener lives
    // only as long as the view does.
    backStackListener = BackStackListener(this)
    childFragmentManager.addOnBackStackChangedListener(
      backStackListener!!
    )
  }
  
  /**
   * Nullable because it exists only between onViewCreated and onDestroyView.
   */
  private var backStackListener: BackStackListener? = null
  
  override fun onDestroyView() {
    // Removed before super.onDestroyView so no back stack callback reaches the fragment after its
    // view is gone.
    backStackListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
    backStackListener = null
    super.onDestroyView()
  }
  
  override fun applyViewStyles() {
    binding.header.root.let { InsetsHelper.applyDefaultInsets(it) }
  }
  
  
  override fun render(state: BookingFlow.State) {
    //A.Toolbar
    binding.header.let { b ->
      b.root.isLiftOnScroll = state.toolbar.liftOnScroll
      b.includeToolbar.let { t ->
        bindText(t.title, state.toolbar.title)
        t.progressBar.isVisible = state.toolbar.isLoading
        
        // An empty booking stack selects the close-button state. Otherwise the title color mode
        // picks the chevron: Normal gives with_normal_chevron, and every other mode gives
        // with_gray_chevron. For example, a stack with one entry and mode Normal gives
        // with_normal_chevron.
        val nextState = when {
          bookingDelegate.stack.isEmpty() ->
            R.id.with_close
          else -> when (state.toolbar.titleColorMode) {
            BookingFlow.Toolbar.TitleColorMode.Normal ->
              R.id.with_normal_chevron
            else ->
              R.id.with_gray_chevron
          }
        }
        
        // Rendering the same state again leaves the MotionLayout untouched, so repeated renders
        // start no new transition.
        if (t.root.currentState != nextState)
          try {
            // Finish a half-run transition before switching to the next state
            val progress = t.root.progress
            if (progress != 0f && progress != 1f) {
              t.root.progress = 1f
            }
            t.root.transitionToState(nextState)
          } catch (e: Exception) {
            // A failing transition is only logged, and the rest of render still runs, including
            // the map attach below.
            Logger.d(e)
          }
      }
    }
    
    
    // When getContentIfNotHandled returns null, nothing is dispatched. Otherwise the payload goes
    // to the view model together with mapContainer, the view the map is attached to.
    state.attachMap?.getContentIfNotHandled()
      ?.let { payload ->
        dispatch(BookingFlow.Action.AttachMap(payload, binding.mapContainer))
      }
  }
  
  
  //region B.Navigation
  override fun getPresenter(): BookingFlowViewModel {
    return viewModel
  }
  
  /**
   * Returns the same lazy bookingDelegate that render checks for an empty stack, so the toolbar
   * state follows the router's stack.
   */
  override fun createFlowRouter(): Navigator {
    return bookingDelegate
  }
  
  override fun getDefaultConfig(): TransitionAnim {
    return navigatorConfig
  }
  
  override fun getNavConfig(): FragmentTransitions {
    return transitionAnimations
  }
  
  /**
   * Maps the cart bottom sheet fragment class to cartContainer, the view it is shown in.
   */
  override fun getNestedFragments(): Map<Class<out EffektFragment<*, *, *>>, ViewGroup?> {
    return mapOf(
      BookingCartBottomSheetFragment::class.java to
          binding.cartContainer
    )
  }
//endregion
  
  
  //A.Overlay
  val overlayFlowNavigator: SquireNavigator? by lifecycleVar(
    { ContainerNavigator(this, R.id.overlayContainer, false) },
    BookingOverlay::class.java
  )
  
  
  //region B.Navigation
  val viewModel: BookingFlowViewModel by lazy(LazyThreadSafetyMode.NONE) {
    // Built on first access with a factory that uses this fragment's scope.
    // LazyThreadSafetyMode.NONE does no synchronization, so this must be read from a single
    // thread.
    ViewModelProvider(this, ScopedViewModelFactory(getScope(), this))
      .get(BookingFlowViewModel::class.java)
  }
  
  val navigatorConfig = TransitionAnim.SlideUp
  
  /**
   * Four transitions, each 250 ms. The first and last slide from the bottom edge and the middle
   * two are hold transitions.
   */
  val transitionAnimations = FragmentTransitions(
    Slide(Gravity.BOTTOM).setDuration(250L),
    HoldTransition().setDuration(250L),
    HoldTransition().setDuration(250L),
    Slide(Gravity.BOTTOM).setDuration(250L),
  )
  
  
  /**
   * Created once per fragment instance on first use and kept after that, across view re-creation.
   */
  val bookingDelegate: BookingBackStack by lazy {
    BookingBackStack(this)
  }
  //endregion
  
  
  //region B.View Binding
  private val binding by viewBinding { fragment: Fragment ->
    val view = fragment.requireView()
    // Each lookup below that finds nothing throws a NullPointerException with the resource name of
    // the missing ID.
    fun missingView(root: View, id: Int) =
      NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    
    val cartContainer = ViewLookup.findChildView(R.id.cartContainer, view) as FragmentContainerView?
      ?: throw missingView(view, R.id.cartContainer)
    // Only checks that the container exists. The result is not kept in the binding.
    ViewLookup.findChildView(R.id.container, view) as FragmentContainerView?
      ?: throw missingView(view, R.id.container)
    val header = ViewLookup.findChildView(R.id.header, view)
      ?: throw missingView(view, R.id.header)
    
    val includeToolbar = ViewLookup.findChildView(R.id.includeToolbar, header)
      ?: throw missingView(header, R.id.includeToolbar)
    // Checks for the barrier's presence only. Like progress below, it is not passed to the
    // binding.
    ViewLookup.findChildView(R.id.barrier, includeToolbar) as Barrier?
      ?: throw missingView(includeToolbar, R.id.barrier)
    val chevronButton = ViewLookup.findChildView(R.id.chevron_button, includeToolbar) as ImageView?
      ?: throw missingView(includeToolbar, R.id.chevron_button)
    val closeButton = ViewLookup.findChildView(R.id.close_button, includeToolbar) as CloseButton?
      ?: throw missingView(includeToolbar, R.id.close_button)
    ViewLookup.findChildView(R.id.progress, includeToolbar) as FrameLayout?
      ?: throw missingView(includeToolbar, R.id.progress)
    val progressBar = ViewLookup.findChildView(R.id.progressBar, includeToolbar) as ProgressBar?
      ?: throw missingView(includeToolbar, R.id.progressBar)
    val title = ViewLookup.findChildView(R.id.title, includeToolbar) as MaterialTextView?
      ?: throw missingView(includeToolbar, R.id.title)
    // includeToolbar must be a MotionLayout. render relies on this when it reads currentState and
    // progress and calls transitionToState.
    val toolbarBinding = BookingFlowToolbarBinding(
      includeToolbar as MotionLayout, chevronButton, closeButton, progressBar, title
    )
    
    val toolbar = ViewLookup.findChildView(R.id.toolbar, header) as Toolbar?
      ?: throw missingView(header, R.id.toolbar)
    // header must be a SquireAppBarLayout. render sets isLiftOnScroll on it.
    val headerBinding = BookingFlowHeaderBinding(header as SquireAppBarLayout, toolbarBinding, toolbar)
    
    val mapContainer = ViewLookup.findChildView(R.id.mapContainer, view) as FrameLayout?
      ?: throw missingView(view, R.id.mapContainer)
    val overlayContainer = ViewLookup.findChildView(R.id.overlayContainer, view) as FragmentContainerView?
      ?: throw missingView(view, R.id.overlayContainer)
    
    // The fragment's root view must be a CoordinatorLayout, or this cast throws a
    // ClassCastException.
    FragmentBookingFlowBinding(
      view as CoordinatorLayout, cartContainer, headerBinding, mapContainer, overlayContainer
    )
  }
  //endregion
  
  
  companion object
}
