/*
 * Shows the payment methods from the view model state as a bottom sheet list, with an extra "add"
 * row when no Stripe card is present. Each row tap sends a Select or Remove message carrying the
 * row id. render rebuilds the whole list on every state. When the state carries a new dismiss
 * event, render installs a DismissCallback and closes the sheet. The fragment's arguments are
 * bound into the injection scope, so they must be set before scopeModules is read.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.resources.Color
import com.privovik.resources.Image
import com.privovik.resources.Text
import com.privovik.squire.databinding.FragmentBottomSheetListBinding
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.data.EditPaymentMethodArgs
import editpaymentmethod.DismissCallback
import gap.ListGap
import ui.insets.InsetsConfig
import ui.insets.BottomInsetsConfig
import ui.insets.applyInsets
import listdelegate.ListItemDelegate
import nestedinsets.applyNestedFragmentsInsets
import paymentmethoditem.PaymentMethodItemBinder
import paymentmethoditem.PaymentMethodItemCallback
import paymentmethoditem.PaymentMethodItemInflater
import paymentmethoditem.PaymentMethodItemPredicate
import paymentmethoditem.PaymentMethodListItem
import app.scrim.ScrimInfo
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import app.viewbinding.viewBinding as fragmentViewBinding
import app.viewmodel.ScopedViewModelFactory

class EditPaymentMethodFragment : BottomSheetFragment<EditPaymentMethod.State, EditPaymentMethod.Msg, EditPaymentMethod.Deps>(
    headerRes = R.layout.fragment_bottom_sheet_list
) {
    /**
     * Built on first access. The factory takes the fragment's injection scope, so the view model's
     * dependencies come from scopeModules.
     */
    override val presenter: EditPaymentMethodViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ScopedViewModelFactory(scope, this))[EditPaymentMethodViewModel::class.java]
    }

    /**
     * Binds to the inflated header layout. headerView is asserted non-null, so first access before
     * the header exists throws.
     */
    val binding: FragmentBottomSheetListBinding by fragmentViewBinding {
        FragmentBottomSheetListBinding.bind(headerView!!)
    }
    var editPaymentMethodArgs: EditPaymentMethodArgs by FragmentArgumentDelegate<EditPaymentMethodArgs>()

    /**
     * Each read builds a fresh module around whatever arguments are set at that moment.
     */
    override val scopeModules: Array<Module>
        get() = emptyArray<Module>() + module {
            bind<EditPaymentMethodArgs>().toInstance(editPaymentMethodArgs)
        }

    override fun setupBehavior(behavior: SquireBottomSheetBehavior<FrameLayout>, container: ViewGroup) {
        super.setupBehavior(behavior, container)
        behavior.setScrimInfo(ScrimInfo.createDefault(container.context))
    }

    override fun applyViewStyles() {
        // list
        binding.list.applyInsets(
            InsetsConfig(
                bottom = BottomInsetsConfig.Default
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before calling super so the flag is already in place while the base class builds the
        // view.
        postponed = true

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.setText(R.string.edit_payment_method)

        binding.list.apply {
            applyNestedFragmentsInsets(this)
            // The binder's first lambda sends Remove and the second sends Select. The add row has
            // id "ADD_PAYMENT_METHOD", so tapping it sends Select with that id, and the view model
            // later turns that id into an AddPaymentMethod output.
            addDelegates(
                ListItemDelegate(
                    PaymentMethodItemPredicate,
                    PaymentMethodItemCallback(),
                    PaymentMethodItemBinder(
                        { id: String -> dispatch(EditPaymentMethod.Msg.Remove(id)) },
                        { id: String -> dispatch(EditPaymentMethod.Msg.Select(id)) }
                    ),
                    PaymentMethodItemInflater
                )
            )
            // With no item animator, each submitItems call swaps rows without change animations.
            itemAnimator = null
        }

        // Closes without sending Select or Remove, so no dismiss event is set and render does not
        // install DismissCallback on this path.
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun render(state: EditPaymentMethod.State) {
        binding.list.submitItems(
            buildList {
                // Only StripeCard counts here. For example, [GooglePay, PaymentCard] gives false,
                // so the add row still appears.
                val hasPresentCard = state.paymentMethods.any { it is PaymentMethod.StripeCard }

                addAll(state.paymentMethods.map { method ->
                    val isSelectedMethod = state.selectedPaymentMethodId == method.id
                    // Only Stripe cards get this flag. This matches Remove in the view model,
                    // which accepts only a StripeCard id and logs an error for any other.
                    val isStripeCard = method is PaymentMethod.StripeCard
                    // For a StripeCard the label shows the last four characters of the full
                    // number. A number shorter than four characters shows whole. A PaymentCard
                    // uses its stored last4 instead.
                    PaymentMethodListItem(
                        method.id,
                        ListGap.DEFAULT,
                        when (method) {
                            is PaymentMethod.GooglePay -> Image.ResImage(R.drawable.ic_google_pay_gray)
                            is PaymentMethod.PayInPerson -> Image.ResImage(R.drawable.ic_pay_in_person)
                            is PaymentMethod.PaymentCard -> Image.ResImage(method.card.brand.icon)
                            is PaymentMethod.StripeCard -> Image.ResImage(method.card.brand.icon)
                        },
                        when (method) {
                            is PaymentMethod.GooglePay -> Text.ResText(R.string.payment_google_pay)
                            is PaymentMethod.PayInPerson -> Text.ResText(R.string.payment_pay_in_person)
                            is PaymentMethod.PaymentCard -> Text.PlainText("\u2022\u2022\u2022\u2022 ${method.card.last4}")
                            is PaymentMethod.StripeCard -> Text.PlainText(
                                "\u2022\u2022\u2022\u2022 ${method.card.number.takeLast(4)}"
                            )
                        },
                        isSelectedMethod,
                        true,
                        isStripeCard
                    )
                })

                // The add row is built only when no Stripe card is in the list.
                if (hasPresentCard.not()) {
                    // The flag only changes how the add row looks: a plain card row, or a tinted
                    // link-style row. Both rows share the same id, so a tap on either has the same
                    // effect.
                    if (state.showCreditDebitCard) {
                        add(
                            PaymentMethodListItem(
                                "ADD_PAYMENT_METHOD",
                                ListGap.DEFAULT,
                                Image.ResImage(R.drawable.ic_payment_card_v2),
                                Text.ResText(R.string.credit_debit_card),
                                false,
                                true
                            )
                        )
                    } else {
                        // This row takes the link-style colour and text appearance from the theme.
                        add(
                            PaymentMethodListItem(
                                "ADD_PAYMENT_METHOD",
                                ListGap.DEFAULT,
                                Image.TintedImage(
                                    Color.ThemeColor(R.attr.squireColorLinkLabel),
                                    Image.ResImage(R.drawable.ic_add_card)
                                ),
                                Text.AppearanceText(
                                    R.style.TextAppearance_Squire_Link2,
                                    Text.ResText(com.privovik.entities.R.string.add_payment_method)
                                ),
                                false,
                                true
                            )
                        )
                    }
                }
            }
        )
        // The sheet, postponed in onCreateView, slides up once its first list is in (it stayed hidden below the screen)
        startPostponedEnterTransition()
        // Runs only when getAndSet() yields a value. In the view model, both Select and Remove set
        // a new dismissEvent. The callback is in place before dismiss(): a sheet that hides at once
        // calls it right away.
        state.dismissEvent?.getAndSet()?.let {
            val dismissCallback = DismissCallback(this)
            onDismiss = dismissCallback
            dismiss()
        }
    }

    companion object
}
