/*
 * Shows one barber in a bottom sheet driven by BookingChooseMelsaVexInfo's state and messages. The
 * arguments set on the fragment are bound into its injection scope, and from there the ViewModel
 * gets its Deps and its starting state. The base sheet calls render with each state, and the
 * view's listeners turn taps into messages for the ViewModel. Render fills the name, bio, button
 * and photos from the state alone, so it can run again for any state.
 */
package com.privovik.squire.screens.booking_flow_v3.barber_instagram_info

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.binding3.PhotoCellBinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import melsavex.InstagramPhotoListItem
import melsavex.IsInstagramPhotoItem
import melsavex.ParentViewInflater
import melsavex.PhotoCellBindingInflater
import melsavex.PhotoCellDelegateConfigurator
import recycler.adapter.AdapterItem
import app.splash.ViewClickListener
import app.viewbinding.viewBinding
import app.viewmodel.ScopedViewModelFactory
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetDialogFragment
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.squire.databinding.FragmentBookingChooseBarberInfoBinding
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.data.BookingChooseMelsaVexInfoArgs
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import kotlin.reflect.KProperty

/**
 * The barber info sheet: the barber's Instagram photos in a grid of three; its Instagram button sends
 * OnInstagramClicked, its close button NoArgsMsg.
 */
class BookingChooseMelsaVexInfoFragment :
    BottomSheetDialogFragment<BookingChooseMelsaVexInfo.State, BookingChooseMelsaVexInfo.Msg, BookingChooseMelsaVexInfo.Deps>(
        R.layout.fragment_booking_choose_barber_info
    ) {

    companion object {
        @JvmField
        val propertyDelegates: Array<KProperty<*>> = arrayOf(BookingChooseMelsaVexInfoFragment::args)
    }

    @JvmField
    val argsProperty = FragmentArgumentDelegate<BookingChooseMelsaVexInfoArgs>()

    var args: BookingChooseMelsaVexInfoArgs by argsProperty

    /**
     * Created on first use, with the lazy mode that does no locking. ViewModelProvider keeps one
     * ViewModel per fragment, so the same ViewModel, and its state, outlive a recreated view.
     */
    override val presenter: BookingChooseMelsaVexInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ScopedViewModelFactory(scope, this)).get(BookingChooseMelsaVexInfoViewModel::class.java)
    }

    /**
     * Reads args each time it is asked, binding the arguments this fragment was opened with as the
     * instance that Deps gets injected.
     */
    override val scopeModules: Array<Module>
        get() = arrayOf(module { bind<BookingChooseMelsaVexInfoArgs>().toInstance(args) })

    /**
     * The casts are unchecked: a singleton whose real type does not match the function type fails
     * only when the adapter calls it.
     */
    @Suppress("UNCHECKED_CAST")
    private val photos = ListDelegationAdapter<List<AdapterItem>>(
        adapterDelegateViewBinding<InstagramPhotoListItem, AdapterItem, PhotoCellBinding>(
            PhotoCellBindingInflater.INSTANCE as (LayoutInflater, ViewGroup) -> PhotoCellBinding,
            IsInstagramPhotoItem() as (AdapterItem, List<AdapterItem>, Int) -> Boolean,
            ParentViewInflater.INSTANCE as (ViewGroup) -> LayoutInflater,
            PhotoCellDelegateConfigurator.INSTANCE as AdapterDelegateViewBindingViewHolder<InstagramPhotoListItem, PhotoCellBinding>.() -> Unit
        )
    )

    /**
     * Binds the sheet's content view, which must already exist: contentView!! throws while it is
     * null.
     */
    private val binding by viewBinding { _: BookingChooseMelsaVexInfoFragment ->
        FragmentBookingChooseBarberInfoBinding.bind(contentView!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener(ViewClickListener(this, 6))
        binding.instagramButton.setOnClickListener { dispatch(BookingChooseMelsaVexInfo.Msg.OnInstagramClicked) }
        binding.instagramPhotos.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.instagramPhotos.adapter = photos
    }

    /**
     * Every render swaps in a new list and reports a full change, so each photo cell is rebound
     * even when the photos stayed the same.
     */
    override fun render(state: BookingChooseMelsaVexInfo.State) {
        binding.barberName.text = state.barber.name.fullName
        // A null bio shows as empty text.
        binding.barberBio.text = state.barber.bio.orEmpty()
        // Hidden when there is no nickname; this matches update, which ignores OnInstagramClicked
        // when the nickname is null.
        binding.instagramButton.isVisible = state.barber.instagramNickName != null
        photos.items = state.barber.instagramPhotos.map(::InstagramPhotoListItem)
        photos.notifyDataSetChanged()
    }
}
