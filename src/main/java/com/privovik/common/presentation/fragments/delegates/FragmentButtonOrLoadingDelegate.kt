package com.privovik.common.presentation.fragments.delegates

import android.view.View
import androidx.fragment.app.Fragment
import delegates.ButtonLoadingState
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A screen's top-right corner: its button while the screen is idle, a loader while it works, and
 * neither once the work is done.
 */
class FragmentButtonOrLoadingDelegate(
    private val loader: () -> View,
    private val button: () -> View,
) {

    enum class LoadingViewState { Active, Progress, Done }

    enum class State { Close, Loading, Success }

    fun setLoadingState(state: LoadingViewState) {
        loader().visibility = if (state == LoadingViewState.Progress) View.VISIBLE else View.GONE
        button().visibility = if (state == LoadingViewState.Active) View.VISIBLE else View.INVISIBLE
    }

    fun setState(state: ButtonLoadingState) = setLoadingState(
        when (state) {
            ButtonLoadingState.NORMAL -> LoadingViewState.Active
            ButtonLoadingState.LOADING -> LoadingViewState.Progress
            ButtonLoadingState.DONE -> LoadingViewState.Done
        }
    )

    /** By code: 1 the loader, 2 done, any other the button. */
    fun setState(state: Int) = setLoadingState(
        when (state) {
            1 -> LoadingViewState.Progress
            2 -> LoadingViewState.Done
            else -> LoadingViewState.Active
        }
    )

    fun showState(state: State) = setLoadingState(
        when (state) {
            State.Close -> LoadingViewState.Active
            State.Loading -> LoadingViewState.Progress
            State.Success -> LoadingViewState.Done
        }
    )
}

/** The fragment's button-or-loader corner, from the views its binding holds. */
fun Fragment.buttonOrLoading(loader: () -> View, button: () -> View): ReadOnlyProperty<Fragment, FragmentButtonOrLoadingDelegate> {
    val delegate = FragmentButtonOrLoadingDelegate(loader, button)
    return ReadOnlyProperty { _: Fragment, _: KProperty<*> -> delegate }
}
