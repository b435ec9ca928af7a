package com.privovik.squire.screens.booking_flow_v3.barber_instagram_info

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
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
 * The barber info sheet; its close button sends NoArgsMsg.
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

    override val presenter: BookingChooseMelsaVexInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ScopedViewModelFactory(scope, this)).get(BookingChooseMelsaVexInfoViewModel::class.java)
    }

    override val scopeModules: Array<Module>
        get() = arrayOf(module { bind<BookingChooseMelsaVexInfoArgs>().toInstance(args) })

    private val binding by viewBinding { _: BookingChooseMelsaVexInfoFragment ->
        FragmentBookingChooseBarberInfoBinding.bind(contentView!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener(ViewClickListener(this, 6))
    }

    override fun render(state: BookingChooseMelsaVexInfo.State) {
        binding.barberName.text = state.barber.name.fullName
        binding.barberBio.text = state.barber.bio.orEmpty()
    }
}
