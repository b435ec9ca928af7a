/*
 * Hosts the location search screen: text typed in the search field is debounced and dispatched as
 * an UpdateSearchRequest action, and each rendered state goes through the injected
 * LocationSearchMapper before the suggestions list, section header and error view are updated.
 * Rows of the three kinds the list knows all route taps to selectResult, which hides the keyboard
 * and dispatches the tapped item's search info. The presenter is a view model obtained through a
 * scoped factory, and the scope initializer dispatches Clear.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.search

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.common.utils.hideKeyboard
import com.privovik.common.utils.showKeyboard
import com.privovik.squire.databinding.FragmentLocationSearchBinding
import com.jakewharton.rxbinding2.widget.textChanges
import adapters.ListItemDelegateImpl
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.search.locations.IconItemDelegate
import app.search.locations.IconItemStateMatcher
import app.search.locations.IconItemViewCreator
import app.search.locations.IconParentInflater
import app.search.locations.LocSearchItem
import app.search.locations.RecentItemDelegate
import app.search.locations.RecentItemViewCreator
import app.search.locations.RecentParentInflater
import app.search.locations.RecentStateMatcher
import searchitems.TextItemDelegate
import app.search.locations.TextItemStateMatcher
import app.search.locations.TextItemViewCreator
import app.search.locations.TextParentInflater
import app.fragments.FragmentTransitions
import app.fragments.TransitionAnim
import app.viewbinding.viewBinding
import app.viewmodel.ScopedViewModelFactory

class LocationSearchFragment : EffektFragment<LocationSearch.State, LocationSearch.Action, LocationSearch.Deps>(R.layout.fragment_location_search) {
    private val binding by viewBinding { fragment ->
        FragmentLocationSearchBinding.bind(fragment.requireView())
    }
    /**
     * Created on first access without synchronization; ViewModelProvider keyed on this fragment
     * returns the same view model instance for as long as the fragment's ViewModelStore lives.
     */
    override val presenter by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ScopedViewModelFactory(scope, this)).get(LocationSearchViewModel::class.java)
    }
    override val navConfig = FragmentTransitions.create()
    override val defaultConfig = TransitionAnim.Fade
    /**
     * The getter builds a new lambda on every read; invoking it dispatches Clear, resetting the
     * search state.
     */
    override val scopeInitializer: () -> Unit
        get() = {
            dispatch(LocationSearch.Action.Clear)
        }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            root.clipToOutline = true
            // doOnPreDraw defers focus and the keyboard until the view is about to draw, so the
            // field is attached and laid out when the keyboard is requested.
            root.doOnPreDraw {
                suggestionsSearch.requestFocus()
                showKeyboard(root.context, suggestionsSearch)
            }
            // skipInitialValue drops the text emitted on subscription, so opening the screen sends
            // no request; debounce means typing "abc" quickly sends one UpdateSearchRequest("abc")
            // 400 ms after the last keystroke, and clearing the field sends an empty request.
            suggestionsSearch.textChanges()
                .skipInitialValue()
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe {
                    dispatch(LocationSearch.Action.UpdateSearchRequest(it.toString()))
                }
            suggestionsList.layoutManager = LinearLayoutManager(requireContext())
            // Each delegate pairs a view creator, a state matcher, a click delegate and a parent
            // inflater for one row kind; all three click delegates end in selectResult with the
            // same binding.
            suggestionsList.addItemDelegates(
                ListItemDelegateImpl(
                    RecentItemViewCreator.INSTANCE,
                    RecentStateMatcher(),
                    RecentItemDelegate { selectResult(this, it) },
                    RecentParentInflater.INSTANCE
                ),
                ListItemDelegateImpl(
                    IconItemViewCreator.INSTANCE,
                    IconItemStateMatcher(),
                    IconItemDelegate { selectResult(this, it) },
                    IconParentInflater.INSTANCE
                ),
                ListItemDelegateImpl(
                    TextItemViewCreator.INSTANCE,
                    TextItemStateMatcher(),
                    TextItemDelegate {
                        selectResult(this, it)
                    },
                    TextParentInflater.INSTANCE
                )
            )
        }
    }
    override fun render(state: LocationSearch.State) {
        // The mapper does all derivation; this method only copies the resulting UI model into
        // views.
        locationSearchMapper.invoke(state as LocationSearch.State).run {
            binding.run {
                suggestionsList.submitItems(suggestions, null)
                // Jumps back to the first row on every render so a new result set is shown from
                // the top.
                suggestionsList.scrollToPosition(0)
                resultType.text = sectionText
                resultType.isVisible = showSection
                // The error view is shown only when the mapper produced a message, and the text is
                // resolved against the fragment's context.
                errorView.isVisible = errorMessage != null
                errorView.text = errorMessage?.resolve(this@LocationSearchFragment.requireContext())
            }
        }
    }
    /**
     * Hides the keyboard before dispatching so it does not stay open over whatever the selection
     * leads to.
     */
    private fun selectResult(binding: FragmentLocationSearchBinding, item: LocSearchItem) {
        hideKeyboard(binding.root.context, binding.root)
        dispatch(LocationSearch.Action.SearchResultSelected(item.searchInfo))
    }
    /**
     * Injected field read by render, so injection has to happen before the first state is
     * rendered.
     */
    @Inject
    lateinit var locationSearchMapper: LocationSearchMapper

    companion object
}
