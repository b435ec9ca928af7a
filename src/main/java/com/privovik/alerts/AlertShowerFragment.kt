/*
 * Shows alerts from AlertShower state as a vertical list that cannot be scrolled by the user.
 * onViewCreated sets up the list so that the item animator reports each displayed alert back as
 * OnAlertJustShown, and the item delegate starts swipes through the shared touchHelper. render
 * turns each alert into a list item with an icon, a foreground theme color and a background theme
 * color chosen by its severity. The presenter is AlertShowerViewModel, built from the fragment's
 * scope.
 */
package com.privovik.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.status.Severity as AlertType
import app.alerts.AlertItemDelegate
import app.alerts.AlertItemInflater
import app.alerts.AlertItemMatcher
import app.alerts.AlertListItem
import app.alerts.AlertShowerModule
import app.alerts.ItemBindingFactory
import app.alerts.SquireItemAnimator
import app.alerts.SwipeToDismissCallback
import app.viewbinding.viewBinding
import app.compat.ViewBindingFinder.findAlert as boundAlert
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding as ListItemDelegateImpl
import app.analytics.AnalyticsScreenName as ScreenName
import app.viewmodel.ScopedViewModelFactory
import app.viewmodel.StateViewModel
import com.privovik.SquireHobokenHair.R
import com.privovik.alerts.databinding.FragmentAlertShowerBinding
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.resources.Color
import com.privovik.resources.Image
import toothpick.config.Module
import ui.insets.applyLegacyInsets

class AlertShowerFragment : EffektFragment<AlertShower.State, AlertShower.Msg, AlertShower.Deps>(R.layout.fragment_alert_shower) {

    override val logger: ScreenName
        get() = ScreenName.Alert

    override val scopeModules: Array<Module>
        get() = arrayOf<Module>() + AlertShowerModule(this)

    /**
     * Created on first access with no synchronization, so it must only be read from the main
     * thread; the factory builds the view model from the fragment's scope.
     */
    private val viewModel2 by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ScopedViewModelFactory(scope, this))[AlertShowerViewModel::class.java]
    }

    override val presenter: StateViewModel<AlertShower.State, AlertShower.Msg, AlertShower.Deps>
        get() = viewModel2

    /**
     * Binds to requireView(), so reading it before the view exists throws; it is only usable from
     * onViewCreated onward.
     */
    private val binding: FragmentAlertShowerBinding by viewBinding { fragment ->
        FragmentAlertShowerBinding.bind(fragment.requireView())
    }

    override fun applyViewStyles() {
        super.applyViewStyles()

        binding.list.applyLegacyInsets()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Throws if the fragment is added without a container; turning clipping off lets list
        // items draw past the container's bounds.
        container!!.clipChildren = false

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val list = binding.list

        // Scrolling is disabled, so alerts beyond the visible area are never reachable by
        // dragging.
        list.layoutManager = object : LinearLayoutManager(list.context, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean = false
        }

        // The callback gets a view holder, reads its bound alert and reports it; the view model
        // then attaches that alert's countdown animator.
        list.itemAnimator = SquireItemAnimator { viewHolder ->
            val alert = boundAlert(viewHolder)

            dispatch(AlertShower.Msg.OnAlertJustShown(alert))
        }

        // The delegate's swipe callback uses touchHelper, which is already initialized here
        // because property initializers run during construction.
        list.addDelegates(
            ListItemDelegateImpl(
                AlertItemInflater.INSTANCE,
                AlertItemMatcher(),
                ItemBindingFactory.INSTANCE,
                AlertItemDelegate { touchHelper.startSwipe(it) },
            )
        )

        touchHelper.attachToRecyclerView(list)
    }

    override fun render(state: AlertShower.State) {
        val list = binding.list

        // Each item's id is the alert's uid as text, which the view model sets from
        // elapsedRealtime when the alert is created.
        list.submitItems(state.alerts.map { alert ->
            AlertListItem(
                alert.alertUid.toString(),
                alert,
                alert.animator,
                alert.message,

                when (alert.type) {
                    // Each `when` is an expression, so it must cover every severity, and a new
                    // severity will not compile until all three mappings handle it.
                    AlertType.Info -> Image.ResImage(R.drawable.ic_alert_info)
                    AlertType.Error -> Image.ResImage(R.drawable.ic_alert_error)
                    AlertType.Success -> Image.ResImage(R.drawable.ic_alert_success)
                },

                when (alert.type) {
                    AlertType.Info -> Color.ThemeColor(R.attr.squireColorOnInfo)
                    AlertType.Error -> Color.ThemeColor(R.attr.squireColorOnError)
                    AlertType.Success -> Color.ThemeColor(R.attr.squireColorOnSuccess)
                },

                when (alert.type) {
                    AlertType.Info -> Color.ThemeColor(R.attr.squireColorInfo)
                    AlertType.Error -> Color.ThemeColor(R.attr.squireColorError)
                    AlertType.Success -> Color.ThemeColor(R.attr.squireColorSuccess)
                },
            )
        })
    }

    /**
     * A swipe ends the alert's animator if it has one and does nothing more for alerts that have
     * not been shown yet.
     */
    private val touchHelper: ItemTouchHelper = ItemTouchHelper(SwipeToDismissCallback(
        { alert -> alert.animator?.end() }
    ))

    companion object
}
