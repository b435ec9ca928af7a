package app.booking2

import app.auth.bridge.ViewSubject
import io.reactivex.functions.Consumer
import io.reactivex.ObservableSource
import ui.core.Dismissible
import ui.core.DismissibleListener

interface RootView : Dismissible, ObservableSource<RootView.Event2>, Consumer<RootView.ViewModel> {
    sealed class Event2

    /**
     * Defaults to visible, so a new ViewModel shows the root.
     */
    data class ViewModel(val viewVisible: Boolean = true)

    interface Factory2 : DismissibleListener<ViewSubject, RootView>
}
