/*
 * Binds a booking-cart state onto the header and content views of a bottom sheet. `render` first
 * sets which action buttons show from the primary action, then fills the header: shop, barber and
 * avatar, service rows, time and duration, and tips with the total. Service rows in the
 * `LinearLayout` containers go through `renderRows`, which reuses or rebuilds child rows before
 * each is filled through the caller's `renderRow` callback. Separately, a callback stored in
 * `onHidden` runs once when the sheet reports it is no longer visible.
 */
package app.booking.cart

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.n_2
import androidx.activity.s_2
import androidx.core.view.isVisible
import app.binding3.CartBindingContent
import app.binding3.CartBindingHeader
import app.binding3.RowTitleValueBinding
import app.deeplink.costText
import app.deeplink.durationRangeText
import app.deeplink.totalCostText
import app.sheets.observeAppearance
import app.texts.serviceText
import app.texts.setText
import app.texts.totalPrice
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.utils.toTimeText
import com.privovik.resources.Text
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.services.Service.RangeOfServices.DurationRange
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart
import com.privovik.squireui.images.SquireAvatarView
import java.time.Duration

/**
 * `behavior` is not stored; it is only observed in `init`. Tips and row formatting are handed back
 * to the caller through `renderTips` and `renderRow`.
 */
class BookingCartBinder(
  private val context: Context,
  behavior: SquireBottomSheetBehavior<FrameLayout>,
  private val bindingHeader: CartBindingHeader,
  private val bindingContent: CartBindingContent,
  private val renderTips: (BookingOrderSelection?) -> Unit,
  private val renderRow: (RowTitleValueBinding, CharSequence?, CharSequence?) -> Unit,
) {

  private var state: State? = null
  /**
   * One-shot callback: the `init` observer clears it right after running it, so each assignment
   * fires at most once.
   */
  private var onHidden: (() -> Unit)? = null

  init {
    // Only the transition to hidden is acted on; becoming visible is ignored.
    behavior.observeAppearance { _, isVisible ->
      if (!isVisible) {
        onHidden?.invoke()
        // Without clearing, every later hide would run the same callback again.
        onHidden = null
      }
    }
  }

  /**
   * Every view touched here is overwritten on each call, so `render` can be called repeatedly with
   * fresh state. The two time buttons share one condition and always show together, while each
   * button group depends on a different value of the same enum.
   */
  fun render(state: State) {
    with(bindingContent) {
      buttonChooseTime.isVisible =
        state.primaryAction == BookingCart.State.PrimaryAction.TimeAdjustment
      buttonNextAvailableTime.isVisible =
        state.primaryAction == BookingCart.State.PrimaryAction.TimeAdjustment
      buttonImDone.isVisible = state.primaryAction == BookingCart.State.PrimaryAction.Confirmation
      buttonToPayment.isVisible = state.primaryAction == BookingCart.State.PrimaryAction.Payment
      // The label is set even while the button is hidden, so it is already right when the payment
      // action appears.
      buttonToPayment.setText(
        if (state.orderSelection.isWaitingList)
          R.string.booking_cart_continue_to_waiting_list
        else
          R.string.booking_cart_continue_to_payment
      )
    }

    with(bindingHeader) {
      progress.isVisible = state.secondaryAction == BookingCart.State.ProgressState.Progress

      shopName.setText(state.orderSelection.shop?.let { Text.PlainText(it.name) })

      // The final barber wins over the resolved one. When both are null, the name is cleared and
      // both avatars are hidden.
      val finalBarberInfo = state.orderSelection.finalBarberInfo ?: state.orderSelection.resolvedBarberInfo
      barberName.setText(
        when (finalBarberInfo) {
          is SelectedBarberInfo.AnyBarber -> Text.ResText(R.string.booking_cart_any_barber)
          is SelectedBarberInfo.WithBarber -> Text.PlainText(finalBarberInfo.barber.user.name)
          null -> null
        }
      )

      // Every branch sets both avatars, so an avatar from an earlier render never lingers.
      when (finalBarberInfo) {
        is SelectedBarberInfo.AnyBarber -> {
          avatarForBarber.isVisible = false
          avatarForAnyBarber.isVisible = true
        }
        is SelectedBarberInfo.WithBarber -> {
          avatarForAnyBarber.isVisible = false
          avatarForBarber.isVisible = true
          avatarForBarber.state =
            SquireAvatarView.AvatarState.Content(
              displayName = finalBarberInfo.barber.user.displayName,
              photoUrl = finalBarberInfo.barber.photo?.url,
            )
        }
        null -> {
          avatarForAnyBarber.isVisible = false
          avatarForBarber.isVisible = false
        }
      }

      with(state.servicesUiModel) {
        servicesCost.setText(subTotalPriceText)

        // main service
        mainServiceContainer.renderRow(
          title = mainService.serviceText(highlightOverriddenByBarbers = false),
          value = mainServicePriceText
        )
        // For example, a subtotal of $50 against a main price of $35 shows the main price. When
        // only the main service is present, the two texts match and the value is hidden.
        mainServiceContainer.value.isVisible = hasDifferentPrices

        // other services (collapsed)
        // three or more other services are summarized in a single row
        val otherServicesContents =
          if (otherServices.size >= 3) {
            // With 4 other services, this gives one row carrying the count 4 and a cost from
            // `totalCostText` starting at 0.
            listOf(
              Text.ResText(R.string.booking_cart_other_services_more, listOf(otherServices.size)) to
                totalCostText(0L, otherServices)
            )
          } else {
            otherServices.map { service ->
              service.serviceText(highlightOverriddenByBarbers = true) to service.costText()
            }
          }
        // The collapsed container gets one summary row for three or more services, otherwise one
        // row each. The expanded container always gets one row per service.
        otherServicesCollapsedContainer.renderRows(otherServicesContents)
        // other services (expanded)
        val otherServicesExpandedContents = otherServices.map { service ->
          service.serviceText(highlightOverriddenByBarbers = true) to service.costText()
        }
        otherServicesExpandedContainer.renderRows(otherServicesExpandedContents)
      }

      val timeInfo = state.orderSelection.timeInfo
      // A null or empty list leaves the time row without a duration value.
      val need = state.orderSelection.resolvedServices
      timeContainer.renderRow(
        title = when (timeInfo) {
          is BookingOrderSelection.SelectedTimeInfo.TimeSlot -> {
            timeInfo.time?.let { time ->
              Text.TemporalText(
                time,
                R.string.date_time_at,
                listOf(Text.PlainText(n_2.s(time.date)), time.toTimeText()),
              )
            }
          }
          is BookingOrderSelection.SelectedTimeInfo.WaitingList -> {
            timeInfo.day?.let { day ->
              Text.TemporalText(day, R.string.booking_cart_waiting_list_date)
            }
          }
          null -> null
        },
        value = if (!need.isNullOrEmpty()) {
          // When every service has a fixed duration, they are summed: 30 and 15 minutes give 45
          // minutes, which is passed to `s_2.o0`.
          if (need.all { it is Service.DefaultService }) {
            val totalDuration = need.fold(Duration.ofMinutes(0L)) { total, service ->
              total + service.duration
            }
            s_2.o0(totalDuration)
          } else {
            // With any range service, the minimums and maximums are summed separately: a 30-minute
            // default plus a 20–40 range gives 50–70 minutes.
            need.fold(
              DurationRange(min = Duration.ZERO, max = Duration.ZERO)
            ) { acc, value ->
              when (value) {
                is Service.DefaultService -> {
                  DurationRange(
                    min = acc.min + value.duration,
                    max = acc.max + value.duration,
                  )
                }
                is Service.RangeOfServices -> {
                  DurationRange(
                    min = acc.min + value.durationRange.min,
                    max = acc.max + value.durationRange.max,
                  )
                }
              }
            }.durationRangeText()
          }
        } else {
          null
        }
      )

      // When reservation is not possible, tips are cleared with null and `totalPrice` keeps
      // whatever an earlier render set.
      if (state.orderSelection.canReserve) {
        renderTips(state.bookingInfo.orderSelection)

        totalPrice.setText(state.bookingInfo.totalPrice())
      } else {
        renderTips(null)
      }
    }
  }

  private fun LinearLayout.renderRows(items: List<Pair<Text?, Text?>>) {
    // Reuse depends only on the child count matching. The contents are rebound on every call
    // either way.
    val bindings =
      if (childCount == items.size) {
        // reuse the rows already in the layout
        n_2.q(this).map(RowTitleValueBinding::bind).toList()
      } else {
        // On a count mismatch, all old rows are dropped and one fresh row is inflated per item.
        removeAllViews()

        val inflater = LayoutInflater.from(this@BookingCartBinder.context)
        List(items.size) {
          RowTitleValueBinding
            .inflate(inflater, this, false)
            .apply {
              // Only the top padding is replaced, with the `grid_0_5` dimension; the other sides
              // keep their inflated values.
              root.setPadding(
                root.paddingLeft,
                root.resources.getDimensionPixelSize(R.dimen.grid_0_5),
                root.paddingRight,
                root.paddingBottom,
              )
              // Rows are inflated unattached and then added in order, so child position matches
              // the item index.
              addView(root)
            }
        }
      }

    // Both branches yield exactly `items.size` bindings, so each index is valid.
    items.forEachIndexed { index, (text, costText) ->
      bindings[index].renderRow(text, costText)
    }
  }

  private fun RowTitleValueBinding.renderRow(title: Text?, value: Text?) {
    // `Text` is resolved against the context here, so the callback receives plain `CharSequence`;
    // null titles or values pass through as null.
    renderRow.invoke(this, title?.resolve(context), value?.resolve(context))
  }

  data class State(
    val bookingInfo: BookingInfo,
    val primaryAction: BookingCart.State.PrimaryAction,
    val secondaryAction: BookingCart.State.ProgressState,
    val cartIsMinimized: Boolean,
    val cartInfoIsVisible: Boolean,
    val servicesUiModel: ServicesUiModel
  ) {

    /**
     * Computed once, when the state is constructed, from `bookingInfo`.
     */
    val orderSelection = bookingInfo.orderSelection

    companion object {
      /**
       * True only when the services list is non-null and non-empty and the visibility flag is set.
       */
      fun shouldShowCartInfo(state: State) =
        state.orderSelection.services?.isNotEmpty() == true && state.cartInfoIsVisible
    }

    data class ServicesUiModel(
      val mainService: Service?,
      val otherServices: List<Service>,
      val subTotalPriceText: Text?,
      val mainServicePriceText: Text?,
    ) {

      /**
       * Recomputed on each access using `Text` equality. Two null texts count as equal, which
       * gives false.
       */
      val hasDifferentPrices get() = subTotalPriceText != mainServicePriceText
    }
  }
}
