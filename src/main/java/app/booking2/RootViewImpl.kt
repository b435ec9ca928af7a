/*
 * Adapts the root layout binding to RootView. It applies insets to the content container once, and
 * children are placed in that container. View models toggle only the ribRoot view's visibility.
 * Subscribers receive events from a private relay.
 */
package app.booking2

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.auth.bridge.ViewSubject
import app.binding3.RibRootBinding
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observer
import com.badoo.ribs.core.Node
import ui.insets.BottomInsetsConfig
import ui.insets.InsetsConfig
import ui.insets.RightGap
import ui.insets.applyInsets

internal class RootViewImpl constructor(private val binding: RibRootBinding) :
    RootView {

    private val eventRelay = PublishRelay.create<RootView.Event2>()

    private val rootLayout = binding.root as ViewGroup

    /**
     * The insets are set once at construction, so they hold for every child later added to
     * rootContent.
     */
    init {
        binding.rootContent
            .applyInsets(InsetsConfig(RightGap.Default, BottomInsetsConfig.Default))
    }

    override val androidView: ViewGroup get() = rootLayout

    override fun subscribe(observer: Observer<in RootView.Event2>) {
        eventRelay.subscribe(observer)
    }

    /**
     * Only visibility is driven by the view model, and it changes ribRoot rather than the whole
     * root layout.
     */
    override fun accept(vm: RootView.ViewModel) {
        binding.ribRoot.isVisible = vm.viewVisible
    }

    override fun getParentViewForChild(node: Node<*>): ViewGroup = binding.rootContent

    class ViewFactory : RootView.Factory2 {
        override operator fun invoke(deps: ViewSubject) = RootViewFactory
    }
}
