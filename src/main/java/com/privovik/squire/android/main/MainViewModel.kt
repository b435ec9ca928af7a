package com.privovik.squire.android.main

import androidx.lifecycle.SavedStateHandle
import app.booking2.RootRouterContract.Deeplink
import app.errors3.ErrorView
import app.text.TextCallback
import app.viewmodel.StateViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.privovik.resources.Text
import com.privovik.squire.android.main.Main.Deps
import com.privovik.squire.android.main.Main.Msg
import com.privovik.squire.android.main.Main.State
import dialog.DialogState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.asFlow

class MainViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: Deps
) : StateViewModel<State, Msg, Deps>(
    Main.init(),
    { Main.init() },
    Main::update,
    deps,
    savedStateHandle
), TextCallback, ErrorView {
    val stateFlow = MutableStateFlow<DialogState>(DialogState.Hidden)
    // Same instance as stateFlow, exposed under a second name.
    val dialogState: MutableStateFlow<DialogState> = stateFlow

    /** The latest deep link the activity handed on, kept for the root, which subscribes once the splash is done. */
    val deeplinks: BehaviorRelay<Deeplink> = BehaviorRelay.create()

    /** Installs the root screen (once per initialization). */
    fun start() = dispatch(Msg.Start)

    /** Hands each deep link the activity accepts on to the root, for as long as the calling coroutine runs. */
    suspend fun collectDeeplinks(source: PublishRelay<Deeplink>) = source.asFlow().collect { deeplinks.accept(it) }

    override fun deliver(
        message: Text,
        onDismiss: () -> Unit
    ) {
        // MutableStateFlow drops a value equal to the current one. Resetting to Hidden first lets
        // the same message be shown again.
        stateFlow.value = DialogState.Hidden
        stateFlow.value = DialogState.Show(message)
    }

    override fun showErrorText(text: Text) {
        deliver(text) { }
    }

    // Wraps the resource id as Text.ResText and shows it like any other error text.
    override fun showErrorResId(i: Int) = showErrorText(
        Text.ResText(i)
    )
}
