/*
 * Builds a root node whose router gets the real web viewer builder and, for every other screen, a
 * builder that makes an empty FrameLayout tagged with the screen's name. The node is created,
 * attached to a parent view and started, and the initial main screen appears in the content view.
 * Pushing a web page overlay then adds the page on top, with the given title in its title view.
 * Tapping close removes it again, and the tags show that only the main screen is left.
 */
package app.webview

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.booking2.ConfirmationResponseConsumer
import app.booking2.RootViewFactory
import com.badoo.ribs.builder.Builder
import com.badoo.ribs.core.Node
import com.badoo.ribs.core.modality.BuildContext
import com.badoo.ribs.core.modality.BuildParams
import com.badoo.ribs.core.view.RibView
import com.privovik.SquireHobokenHair.R
import com.privovik.squire.ribs.root.RootRouter
import com.privovik.squire.ribs.utility.web_viewer.WebViewerParams
import io.reactivex.internal.operators.observable.ObservableEmpty
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebViewerTest {

    /**
     * Each builder returns a Node whose view is a FrameLayout tagged with the given name, so the
     * final check can tell the remaining screens apart by their tags.
     */
    private fun <P> screen(name: String) = object : Builder<P, Node<*>>() {
        override fun build(buildParams: BuildParams<P>): Node<*> =
            Node<RibView>(buildParams, { parent ->
                object : RibView {
                    override val androidView: ViewGroup = FrameLayout(parent.context).apply { tag = name }
                }
            }, null, null)
    }

    @Test
    fun webPageOverlayShowsItsTitleAndCloseDismissesIt() {
        // The web viewer's dependencies need the router, and the router needs the web viewer
        // builder; lateinit breaks that loop, since getBuildParams is only called after the router
        // is assigned below.
        lateinit var router: RootRouter
        val webViewer = WebViewerBuilder(object : WebViewerDependencies {
            override fun getBuildParams() = ConfirmationResponseConsumer(router)
            // An empty observable gives the web viewer no input events.
            override fun getInput() = ObservableEmpty.INSTANCE as ObservableEmpty
        })
        val buildParams = BuildParams(null, BuildContext.root(null))
        router = RootRouter(
            buildParams, null, screen<Any?>("main"), screen("signIn"), screen<Any?>("lookup"), screen("details"),
            screen<Any?>("appointments"), screen<Any?>("cards"), screen<Any?>("profile"), webViewer, screen<Any?>("signUp")
        )
        // The node is created, attached to a parent FrameLayout and started before any overlay is
        // pushed, so the pushed page's view is in place as soon as pushOverlay returns.
        val root = Node(buildParams, RootViewFactory, router, null)
        root.onCreate()
        root.attachToView(FrameLayout(RuntimeEnvironment.getApplication()))
        root.onStart()
        // This is the container that holds the root's children's views, where the overlay page is
        // expected to appear.
        val content = (root.view as RibView).getParentViewForChild(root)

        router.pushOverlay(RootRouter.Configuration.Overlay.WebView(WebViewerParams("Terms", "https://terms.example/")))
        // Two children: the main screen's view at index 0 and the web page on top of it at index
        // 1.
        assertEquals(2, content.childCount)
        val page = content.getChildAt(1)
        assertEquals("Terms", page.findViewById<TextView>(R.id.title).text.toString())

        page.findViewById<android.view.View>(R.id.buttonClose).performClick()
        // After the close tap, "main" is the only tag left in the container.
        assertEquals(listOf<Any?>("main"), (0 until content.childCount).map { content.getChildAt(it).tag })
    }
}
