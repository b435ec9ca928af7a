/*
 * Defines the root view as an event source and a view model consumer, built from a ViewSubject by
 * its factory.
 */
package app.booking2

import app.auth.bridge.ViewSubject
import io.reactivex.functions.Consumer
import io.reactivex.ObservableSource
import com.badoo.ribs.core.view.RibView
import com.badoo.ribs.core.view.ViewFactory

interface RootView : RibView, ObservableSource<RootView.Event2>, Consumer<RootView.ViewModel> {
    sealed class Event2

    data class ViewModel(val viewVisible: Boolean = true)

    interface Factory2 : ViewFactory<ViewSubject, RootView>
}
