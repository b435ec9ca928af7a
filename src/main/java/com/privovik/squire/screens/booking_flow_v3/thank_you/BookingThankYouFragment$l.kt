/*
 * Lazily supplies the thank-you view model: when invoked, it takes the EffektFragment's scope,
 * wraps it with the fragment in a ScopedViewModelFactory, and returns what b_2.f gives for
 * BookingThankYouViewModel.
 */
package com.privovik.squire.screens.booking_flow_v3.thank_you

import android.support.v4.media.b_2
import androidx.fragment.app.Fragment
import com.privovik.common.presentation.fragments.EffektFragment
import toothpick.Scope
import app.viewmodel.ScopedViewModelFactory

/**
 * Initializes the view model.
 *
 */
class ViewModelInitializer(
    private val fragment: Fragment,
    private val effektFragment: EffektFragment<*, *, *>
) : () -> BookingThankYouViewModel {

    override fun invoke(): BookingThankYouViewModel {
        val scope: Scope = effektFragment.scope

        return b_2.f(
            fragment,
            ScopedViewModelFactory(scope, fragment),
            BookingThankYouViewModel::class.java
        )
    }
}
