/*
 * Shows a bottom sheet where the user enters card details, laid out as a list with an optional
 * info text block, a card input row and a primary button. Card input changes and button taps
 * become CardEntry messages dispatched to the view model, and render rebuilds the whole list from
 * each new State. The fragment's CardEntryArgs are bound into the scope modules so objects
 * injected from that scope receive them, and the same args choose the title and button text.
 * Render also switches the sheet between wrap-content placement and default placement, each with
 * its own scrim, depending on mode and progress.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.card_entry

import adapterdelegates.ListItemDelegateImpl
import android.os.Bundle
import android.support.v4.media.b_2
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.layout.measure.DefaultItemPlacement
import app.layout.measure.WrapContentHeightBottomSheetAppearance
import cardinput.CardInfoBinder
import cardinput.CardInputBindingInit
import cardinput.CardInputDelegateInit
import cardinput.CardInputListItem
import cardinput.CardInputParentBinder
import cardinput.CardParamsCallback
import cardinput.EmptyBindingInit
import cardinput.delegates.IsCardItemPredicate
import cardinput.ItemOutlinedCardInputInflater
import cardinput.delegates.ViewBindingFactory
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.common.utils.hideKeyboard
import com.privovik.resources.Color
import com.privovik.resources.Text
import com.privovik.squire.databinding.FragmentBottomSheetListBinding
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.data.CardEntryArgs
import com.stripe.android.model.CardParams
import delegates.BlockTextInflater
import app.delegates.ClickableTitleBinder
import app.delegates.DecoratedItemClickBinder
import delegates.PrimaryButtonIndicatorInflater
import delegates.PrimaryButtonIndicatorListItem
import delegates.PrimaryButtonItemMatcher
import delegates.PrimaryButtonParentBinder
import delegates.TextBlockItemMatcher
import app.delegates.TextBlockListItem
import delegates.TextBlockParentBinder
import app.scrim.ScrimInfo
import spacing.CardInputSpacing
import spacing.SpacingDecorations
import toothpick.config.Module
import toothpick.ktp.binding.module
import app.viewbinding.viewBinding
import app.viewmodel.ScopedViewModelFactory

class CardEntryFragment :
    BottomSheetFragment<CardEntry.State, CardEntry.Msg, CardEntry.Deps>(R.layout.fragment_bottom_sheet_list) {
    /**
     * Created on first access without synchronization, so it must only be reached from the main
     * thread; presenter hands out this same instance.
     */
    private val viewModel: CardEntryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        b_2.f(this, ScopedViewModelFactory(scope, this), CardEntryViewModel::class.java)
    }
    override val presenter: CardEntryViewModel get() = viewModel

    /**
     * Binds against contentView, and the non-null assertion requires that view to exist, so
     * binding may only be used once the view has been created.
     */
    private val binding by viewBinding { fragment: CardEntryFragment ->
        FragmentBottomSheetListBinding.bind(fragment.contentView!!)
    }
    /**
     * Stored in the fragment arguments; it must be set before scopeModules or onViewCreated read
     * it.
     */
    var cardEntryArgs: CardEntryArgs by FragmentArgumentDelegate()

    /**
     * Scrim used while the sheet wraps its content; lazy because requireContext needs an attached
     * fragment.
     */
    private val contextStyle by lazy { ScrimInfo.createDefault(requireContext()) }
    /**
     * Fixed scrim built from a zero color and a zero float, applied only when render shows the
     * sheet as the primary sheet.
     */
    private val defaultStyle by lazy { ScrimInfo(Color.PlainColor(0), 0f, true) }

    /**
     * Starts from an empty array and appends one module that binds the current args, so everything
     * injected from this scope gets the same CardEntryArgs instance.
     */
    override val scopeModules: Array<Module> get() = emptyArray<Module>() +
        module {
            bind(CardEntryArgs::class.java).toInstance(cardEntryArgs)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Conditions are checked in order: reserveWithCard wins over shouldBookDirectly, and
        // customerId only matters when both flags are false. For example, both flags false with
        // customerId "c1" gives the add-card title, while a null or empty id falls through to card
        // details.
        binding.title.text = when {
            cardEntryArgs.reserveWithCard -> Text.ResText(R.string.card_entry_title_card_on_file)
            cardEntryArgs.shouldBookDirectly -> Text.ResText(R.string.card_entry_title_card_details)
            !cardEntryArgs.customerId.isNullOrEmpty() -> Text.ResText(R.string.card_entry_title_add_card)
            else -> Text.ResText(R.string.card_entry_title_card_details)
        }.resolve(requireContext())

        // Top margin and top padding are set to zero while the left, right and bottom values are
        // kept; layoutParams is reassigned so the view applies the changed margins.
        with(binding.list) {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(leftMargin, 0, rightMargin, bottomMargin)
            }.let { layoutParams = it }
            setPadding(paddingLeft, 0, paddingRight, paddingBottom)

            // One delegate for each item type that render builds: card input, text block and
            // primary button.
            addDelegates(
                ListItemDelegateImpl(
                    inflate = ViewBindingFactory(ItemOutlinedCardInputInflater),
                    matchAdapterItem = IsCardItemPredicate(),
                    viewDelegate = CardInputDelegateInit(
                        onCardParamsChanged = CardParamsCallback { cardParams: CardParams? ->
                            dispatch(CardEntry.Msg.CardParamsChanged(cardParams))
                        },
                        CardInputBindingInit,
                        CardInfoBinder,
                        EmptyBindingInit
                    ),
                    bind = CardInputParentBinder
                ),
                ListItemDelegateImpl(
                    inflate = BlockTextInflater,
                    matchAdapterItem = TextBlockItemMatcher(),
                    viewDelegate = ClickableTitleBinder(null),
                    bind = TextBlockParentBinder
                ),
                ListItemDelegateImpl(
                    inflate = PrimaryButtonIndicatorInflater,
                    matchAdapterItem = PrimaryButtonItemMatcher(),
                    viewDelegate = DecoratedItemClickBinder {
                        // The keyboard is hidden and list focus cleared before KeyboardDismissed
                        // is dispatched, so the card field has already lost focus when the message
                        // is handled.
                        hideKeyboard(context, binding.root)
                        binding.list.clearFocus()
                        dispatch(CardEntry.Msg.KeyboardDismissed)
                    },
                    bind = PrimaryButtonParentBinder
                )
            )
            // With no item animator, items resubmitted on every render update in place without
            // change animations.
            itemAnimator = null

        }
        // Closing dismisses the sheet directly; no message is dispatched.
        binding.closeButton.setOnClickListener { dismiss() }
    }

    override fun setupBehavior(behavior: SquireBottomSheetBehavior<FrameLayout>, container: ViewGroup) {
        super.setupBehavior(behavior, container)
        // The starting scrim and appearance match the non-primary branch of render, and the
        // appearances list registers both placements that render later switches between.
        behavior.setScrimInfo(ScrimInfo.createDefault(container.context))
        behavior.setAppearances(
            listOf(
                WrapContentHeightBottomSheetAppearance(),
                DefaultItemPlacement.INSTANCE
            )
        )
        behavior.setAppearance(WrapContentHeightBottomSheetAppearance())

    }
    override fun render(state: CardEntry.State) = with(binding) {
        list.submitItems(
            buildList {
                // The info block is added only when reserving with a card; otherwise the list
                // begins with the card input.
                if (state.args.reserveWithCard) {
                    TextBlockListItem(
                        id = "info",
                        decorations = listOf(SpacingDecorations.standard),
                        title = Text.ColoredText(
                            Color.ThemeColor(R.attr.squireColorSecondaryLabel),
                            Text.AppearanceText(
                                R.style.TextAppearance_Squire_SubHeadline1,
                                Text.ResText(R.string.card_entry_text_info)
                            )
                        )
                    ).let { add(it) }
                }

                // The card input is always present and is disabled while processing; cardInfo is
                // read through getContentIfNotHandled.
                CardInputListItem(
                    id = "INPUT",
                    margins = listOf(CardInputSpacing.standard),
                    title = Text.ResText(R.string.card_entry),
                    error = state.errorText,
                    cardInfo = state.cardInfo?.getContentIfNotHandled(),
                    hint = Text.ResText(R.string.squire_card_hint),
                    isEnabled = !state.isProcessing
                ).let { add(it) }

                // Enabled only when submitting is allowed and nothing is processing; the busy
                // indicator shows only in IN_MODAL mode, so in IN_PARENT mode processing only
                // disables the button.
                PrimaryButtonIndicatorListItem(
                    id = "ADD_CARD",
                    isEnabled = state.isSubmitEnabled && !state.isProcessing,
                    buttonText = when {
                        // Same precedence as the title: either flag gives the book text, then a
                        // non-empty customerId gives add, otherwise confirm.
                        state.args.reserveWithCard -> Text.ResText(R.string.confirm_booking_button_book)
                        state.args.shouldBookDirectly -> Text.ResText(R.string.confirm_booking_button_book)
                        !state.args.customerId.isNullOrEmpty() -> Text.ResText(R.string.add)
                        else -> Text.ResText(R.string.confirm)
                    },
                    isBusy = state.isProcessing && state.mode == CardEntry.Mode.IN_MODAL
                ).let { add(it) }
            }
        )

        // The sheet cannot be dismissed while processing.
        setDismissible(!state.isProcessing)

        // For example, IN_PARENT with a card entered but no processing counts as primary, while
        // IN_MODAL is never primary whatever the progress.
        val shouldShowAsPrimarySheet = state.mode == CardEntry.Mode.IN_PARENT && (state.isProcessing || state.isCardEntered)
        // Asserts the behavior exists, so render must only run after the sheet behavior has been
        // set up.
        val behavior = bottomSheetBehavior!!
        if (shouldShowAsPrimarySheet) {
            behavior.setScrimInfo(defaultStyle)
            behavior.setAppearance(DefaultItemPlacement.INSTANCE)
        } else {
            behavior.setScrimInfo(contextStyle)
            behavior.setAppearance(WrapContentHeightBottomSheetAppearance())
        }
    }

    companion object

}
