/*
 * Shows a bottom sheet where the customer edits contact details before confirming a booking. The
 * view model is resolved through the fragment's scope, which gets EditYourInfoModule from
 * scopeModules. onViewCreated wires a list with two delegates whose callbacks dispatch messages
 * back to that view model, and render rebuilds the list from each State. The sheet's scrim and
 * placement follow State.ProcessingState: the context default and wrap-content height while idle,
 * the plain style and default placement while a phone, email or name change is processing, and the
 * sheet closes on Completed.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.edit

import lists.ListItemDelegateImpl
import android.os.Bundle
import android.support.v4.media.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.resources.Color
import com.privovik.resources.Text
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo.Event2 as Msg
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo.State
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.data.EditYourInfoArgs
import app.booking.contact.EditYourInfoModule
import booking.confirm.ContactInfoItemMatcher
import contactform.ContactInfoViewType
import contactform.ContactInformationBindingFactory
import booking.confirm.ContactInformationListItem
import contactform.ContactItemParentBinder
import app.binding3.ListScreenBinding
import delegates.PrimaryButtonIndicator
import delegates.PrimaryButtonIndicatorListItem
import delegates.PrimaryButtonItemMatcher
import delegates.PrimaryButtonParentBinder
import delegates.PrimaryButtonViewType
import lists.setupList
import app.layout.measure.DefaultItemPlacement
import app.layout.measure.WrapContentHeightBottomSheetAppearance
import app.scrim.ScrimInfo
import spacing.SpacingDecorations
import toothpick.config.Module
import app.viewbinding.viewBinding
import app.viewmodel.ScopedViewModelFactory

/**
 * Bottom sheet typed by State, Msg and EditYourInfo.Deps, built on the shared list layout whose
 * title, list and close button are reached through ListScreenBinding.
 */
class EditYourInfoFragment :
    BottomSheetFragment<State, Msg, EditYourInfo.Deps>(
        R.layout.fragment_bottom_sheet_list,
    ) {

    companion object {}

    // Resolves the view model through the fragment's Toothpick scope
    override val presenter: EditYourInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        b_2.f(this, ScopedViewModelFactory(scope, this), EditYourInfoViewModel::class.java)
    }
    /**
     * contentView (the single layout goes into the main slot) is force-unwrapped, so the binding must only be read once it exists,
     * from onViewCreated onward.
     */
    private val binding by viewBinding { ListScreenBinding.bind(contentView!!) }
    /**
     * Read and written through FragmentArgumentDelegate instead of a plain backing field.
     */
    var editYourInfoArgs: EditYourInfoArgs by FragmentArgumentDelegate()

    override fun setupBehavior(
        behavior: SquireBottomSheetBehavior<FrameLayout>,
        container: ViewGroup,
    ) {
        super.setupBehavior(behavior, container)
        // The base setup runs first, then its scrim is replaced by the context default, the same
        // style render applies while idle.
        behavior.setScrimInfo(ScrimInfo.createDefault(container.context))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The flag is set before delegating to the base, so it is already in place while the base
        // builds the view.
        hasListContent = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Lazy because requireContext throws before the fragment is attached; its first read happens
     * in setupBehavior or render.
     */
    private val contextStyle by lazy { ScrimInfo.createDefault(requireContext()) }
    /**
     * Scrim used while a change is processing, built once from fixed values.
     */
    private val defaultStyle by lazy {
        ScrimInfo(
            Color.PlainColor(0),
            0f,
            true,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(R.string.edit_your_information)
        with(binding.list) {
            setupList(this)
            // Two delegates: contact rows wrap each of their messages in OnContactInfoAction, and
            // the button sends OnDoneClicked, which the view model acts on only when the state is
            // idle and dirty.
            addDelegates(
                ListItemDelegateImpl(
                    viewType = ContactInfoViewType,
                    matcher = ContactInfoItemMatcher(),
                    delegate = ContactInformationBindingFactory { msg ->
                        dispatch(Msg.OnContactInfoAction(msg))
                    },
                    itemPlacement = ContactItemParentBinder,
                ),
                ListItemDelegateImpl(
                    viewType = PrimaryButtonViewType,
                    matcher = PrimaryButtonItemMatcher(),
                    delegate = PrimaryButtonIndicator {
                        dispatch(Msg.OnDoneClicked)
                    },
                    itemPlacement = PrimaryButtonParentBinder,
                ),
            )
            // Each render submits a whole new list, so with no item animator those updates appear
            // without change animations.
            itemAnimator = null
        }

        // Closing dismisses directly without dispatching, so the view model receives no message
        // for it.
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun render(state: State) {
        // The list is rebuilt from scratch for every state: for example, Idle with isDirty true
        // gives enabled contact rows and a visible Confirm button, while NameProcessing disables
        // the rows and hides the button.
        val items = buildList {
            val isIdle = state.processingState == State.ProcessingState.Idle
            add(
                ContactInformationListItem(
                    item = state.contactInfo,
                    actionsEnabled = isIdle,
                    decorations = listOf(SpacingDecorations.rightGap),
                ),
            )
            add(
                PrimaryButtonIndicatorListItem(
                    itemId = "Confirm",
                    buttonText = Text.ResText(R.string.confirm),
                    isLoading = false,
                    isButtonVisible = state.isDirty && isIdle,
                ),
            )
        }
        binding.list.submitItems(items, null)
        // bottomSheetBehavior is force-unwrapped here, so render must only run once the base has
        // set the behavior.
        when (state.processingState) {
            State.ProcessingState.Idle -> {
                super.bottomSheetBehavior!!.setScrimInfo(contextStyle)
                super.bottomSheetBehavior!!.setPlacement(WrapContentHeightBottomSheetAppearance())
            }

            State.ProcessingState.PhoneOrEmailProcessing -> {
                super.bottomSheetBehavior!!.setScrimInfo(defaultStyle)
                super.bottomSheetBehavior!!.setPlacement(DefaultItemPlacement.INSTANCE)
            }

            State.ProcessingState.NameProcessing -> {
                super.bottomSheetBehavior!!.setScrimInfo(defaultStyle)
                super.bottomSheetBehavior!!.setPlacement(DefaultItemPlacement.INSTANCE)
            }

            State.ProcessingState.Completed -> {
                // Closing from render means every update path that reaches Completed also ends the
                // screen.
                dismiss()
            }
        }
    }

    /**
     * Supplies a single module, EditYourInfoModule built with this fragment, to the scope the view
     * model factory resolves from.
     */
    override val scopeModules: Array<Module> get() {
        return emptyArray<Module>() + EditYourInfoModule(this)
    }
}
