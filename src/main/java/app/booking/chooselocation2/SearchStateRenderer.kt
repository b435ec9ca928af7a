/*
 * Renders the nearby-and-search row. It first sets the nearby shimmer and the nearby button's
 * processing and checked state. Then, only when the item asks for search, it sets the search
 * chip's label, icon, checked state and shimmer.
 */
package app.booking.chooselocation2

import androidx.core.view.isVisible
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.getRootString
import com.privovik.squireui.buttons.OutlineButton
import app.binding3.NearbySearchBinding as NearbyAndSearchBinding
import app.search.SearchDisplayState as SearchState

class SearchStateRenderer(
  private val holder: com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<NearbyAndSearchListItem, NearbyAndSearchBinding>,
) : Function1<List<Any>, Unit> {

  override fun invoke(it: List<Any>) = with(holder.binding) {

    if (holder.item.nearbyShimmering) {
      nearbyShimmer.showShimmer(true)
    } else {
      nearbyShimmer.hideShimmer()
    }

    // The button shows its busy state while the nearby location is processing; otherwise it is
    // idle.
    nearbyButton.state = (
      if (holder.item.nearbyLocationProcessing) OutlineButton.OutlineButtonState.Processing else OutlineButton.OutlineButtonState.Idle
    )
    nearbyButton.setChecked(holder.item.nearbyChecked)


    search.isVisible = holder.item.shouldShowSearch
    if (holder.item.shouldShowSearch) {
      search.isVisible = true
      // Idle shows the search label unchecked. Dismissed shows the same label but checked.
      // Displayed results show the query text with a close icon, checked.
      when (holder.item.searchState) {
        SearchState.SearchIdle -> {
          search.setText(getRootString(R.string.search))
          search.setIcon(R.drawable.ic_search_label)
          search.setChecked(false)

        }
        SearchState.SearchDismissed -> {
          search.setText(getRootString(R.string.search))
          search.setIcon(R.drawable.ic_search_label)
          search.setChecked(true)
        }
        is SearchState.SearchResultsDisplayed -> {
          search.setText((holder.item.searchState as SearchState.SearchResultsDisplayed).query)
          search.setIcon(R.drawable.ic_close_black_10)
          search.setChecked(true)
        }
      }
      // The search shimmer follows searchShimmering only while search is shown.
      if (holder.item.searchShimmering) {
        searchShimmer.showShimmer(true)
      } else {
        searchShimmer.hideShimmer()
      }
    } else {
      // When search is hidden, its label, icon and shimmer keep whatever values were last set.
      search.isVisible = false
    }

  }

}
