/*
 * Shows a bottom sheet that lists taxes and, when present, fees, drawing the state held by
 * TaxesAndFeesViewModel. The fragment's arguments are bound into its injection scope, which is how
 * TaxesAndFees.Deps and then the view model's initial state get them. render turns the state's
 * price information into list items. Those items are drawn by the delegates registered in
 * onViewCreated.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.taxes_and_fees

import android.os.Bundle
import android.support.v4.media.b_2
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import app.agreement.AgreementPromptViews as e1_2

import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.resources.Color
import com.privovik.resources.Text
import com.privovik.squire.databinding.FragmentBottomSheetListBinding
import com.privovik.squire.screens.booking_flow_v3.confirm.taxes_and_fees.data.TaxesAndFeesArgs

import delegates.ListItemDelegate

import dividers.DividerSpecs

import ui.insets.InsetsConfig
import ui.insets.BottomInsetsConfig
import insets.applyInsets

import listitems.DecorationItemCheck
import listitems.DecorationItemInitializer
import listitems.DecorationItemLayoutInflater
import listitems.DecorationItemViewBinding
import listitems.DecorationListItem
import app.delegates.LeftRightTextsListItem
import listitems.TextBlockInitializer
import listitems.TextBlockItemCheck
import listitems.TextBlockLayoutInflater
import app.delegates.TextBlockListItem
import listitems.TextBlockViewBinding

import app.scrim.ScrimInfo

import spacing.EdgeSpecs
import spacing.SpacingSpecs

import support.defaultDecoration

import recycler.adapter.AdapterItem
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

import app.viewbinding.viewBinding

import app.viewmodel.StateViewModel
import app.viewmodel.ScopedViewModelFactory as ToothpickViewModelFactory

class TaxesAndFeesFragment : BottomSheetFragment<TaxesAndFees.State, TaxesAndFees.Msg, TaxesAndFees.Deps>(headerRes = R.layout.fragment_booking_taxes_and_fees) {
    /**
     * Binds to the header view inflated from headerRes, not to the fragment root. The `!!` throws
     * if there is no header view when the binding is first read.
     */
    private val binding by viewBinding { _: TaxesAndFeesFragment ->
        FragmentBottomSheetListBinding.bind(getHeaderView()!!)
    }

    /**
     * Created on first read through the Toothpick factory over the fragment's scope, so its Deps
     * are resolved with the bindings from scopeModules. The lazy has no locking, so the first read
     * must happen on a single thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        b_2.f(this, ToothpickViewModelFactory(scope, this), TaxesAndFeesViewModel::class.java)
    }

    /**
     * Read from and written to the fragment's arguments through the delegate.
     */
    var taxesAndFeesArgs: TaxesAndFeesArgs by FragmentArgumentDelegate()

    override fun setupBehavior(behavior: SquireBottomSheetBehavior<FrameLayout>, container: ViewGroup) {
        super.setupBehavior(behavior, container)
        // Gives the sheet the default scrim for this context, applied after the base setup.
        behavior.setScrimInfo(ScrimInfo.createDefault(container.context))
    }

    override val scopeModules: Array<Module> get() = emptyArray<Module>() + module {
        bind<TaxesAndFeesArgs>().toInstance(taxesAndFeesArgs)
    }

    override fun applyViewStyles() {
        // Adds the default bottom inset handling to the list, so its last rows are padded above
        // the bottom inset.
        applyInsets(binding.list, InsetsConfig(bottom = BottomInsetsConfig.Default))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers renderers for decoration items and text blocks, which are two of the item
        // kinds that render submits.
        binding.list.addDelegates(
            defaultDecoration(),
            ListItemDelegate(
                DecorationItemViewBinding,
                DecorationItemCheck(),
                DecorationItemInitializer,
                DecorationItemLayoutInflater
            ),
            ListItemDelegate(
                TextBlockViewBinding,
                TextBlockItemCheck(),
                TextBlockInitializer(null),
                TextBlockLayoutInflater
            )
        )
        // Turns off item animations, so resubmitted rows change without animating.
        binding.list.itemAnimator = null
        // The close button takes the same path as a back press.
        binding.closeButton.setOnClickListener { requireActivity().onBackPressed() }
    }

    override fun render(state: TaxesAndFees.State) {
        // Builds the whole list again from scratch on every render.
        binding.list.submitItems(mutableListOf<AdapterItem>().apply {
            val priceInformation = state.taxesAndFeesArgs.priceInformation

            // The taxes row is always added, whatever the amounts are.
            add(LeftRightTextsListItem(
                id = "taxes_row",
                left = e1_2.primaryColoredText(Text.ResText(R.string.taxes)),
                right = e1_2.primaryColoredText(Text.PlainText(priceInformation.taxesAmount.formatted()))
            ))

            // The divider, fee row and fee caption appear only when the fee amount is zero or
            // more. For example, an amount of 0 still shows a fee row for the zero amount, while
            // -1 leaves only the taxes row.
            if (priceInformation.feesAmount.amount >= 0) {
                // Adds spacing, a divider and bottom edge spacing that separate the taxes row from
                // the fees rows.
                add(
                    DecorationListItem(
                        listOf(SpacingSpecs.Header, DividerSpecs.Default, EdgeSpecs.Bottom)
                    )
                )

                add(
                    LeftRightTextsListItem(
                        id = "fees_row",
                        left = e1_2.primaryColoredText(Text.ResText(R.string.fee)),
                        right = e1_2.primaryColoredText(Text.PlainText(priceInformation.feesAmount.formatted()))
                    )
                )

                // Adds the explanatory fee caption in caption style and the theme's secondary
                // label color.
                add(
                    TextBlockListItem(
                        id = "fees_text",
                        decorations = listOf(SpacingSpecs.BlockText),
                        title = Text.ColoredText(
                            Color.ThemeColor(R.attr.squireColorSecondaryLabel),
                            Text.AppearanceText(
                                R.style.TextAppearance_Squire_Caption,
                                Text.ResText(R.string.taxes_and_fees_fee_info)
                            )
                        )
                    )
                )
            }
        }, null)
    }

    /**
     * Hands the base class the lazy view model, so the first read of presenter creates it.
     */
    override val presenter: StateViewModel<TaxesAndFees.State, TaxesAndFees.Msg, TaxesAndFees.Deps> get() = viewModel

    companion object
}
