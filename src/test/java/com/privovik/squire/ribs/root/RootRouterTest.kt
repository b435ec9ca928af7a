/*
 * Checks that the root router lays an overlay's view over the main flow's view and that back
 * presses remove it again. Every child builder yields a node whose view is a frame tagged with the
 * screen's name. The test therefore reads what is shown as the list of tags in the root's child
 * container.
 */
package com.privovik.squire.ribs.root

import android.view.ViewGroup
import android.widget.FrameLayout
import app.booking2.RootViewFactory
import com.badoo.ribs.builder.Builder
import com.badoo.ribs.core.Node
import com.badoo.ribs.core.modality.BuildContext
import com.badoo.ribs.core.modality.BuildParams
import com.badoo.ribs.core.view.RibView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RootRouterTest {

    /** A child screen: a plain frame tagged with its name. */
    private fun <P> screen(name: String) = object : Builder<P, Node<*>>() {
        // Each build makes a node with no interactor or plugins whose only content is the tagged
        // view.
        override fun build(buildParams: BuildParams<P>): Node<*> =
            Node<RibView>(buildParams, { parent ->
                object : RibView {
                    override val androidView: ViewGroup = FrameLayout(parent.context).apply { tag = name }
                }
            }, null, null)
    }

    @Test
    fun anOverlayOpensOverTheMainFlowAndBackClosesIt() {
        val buildParams = BuildParams(null, BuildContext.root(null))
        // The builders are passed by position; only main and cards are ever shown, and the rest
        // just fill the constructor.
        val router = RootRouter(
            buildParams, null, screen<Any?>("main"), screen("signIn"), screen<Any?>("lookup"), screen("details"),
            screen<Any?>("appointments"), screen<Any?>("cards"), screen<Any?>("profile"), screen("web"), screen<Any?>("signUp")
        )
        val root = Node(buildParams, RootViewFactory, router, null)
        val host = FrameLayout(RuntimeEnvironment.getApplication())
        // The node is created, then given a host view, then started, before any child view is
        // read.
        root.onCreate()
        root.attachToView(host)
        root.onStart()
        // The root's view gives the container its children's views go into; shown() lists their
        // tags in child order.
        val content = (root.view as RibView).getParentViewForChild(root)
        fun shown() = (0 until content.childCount).map { content.getChildAt(it).tag }

        assertEquals(listOf("main"), shown())
        router.pushOverlay(RootRouter.Configuration.Overlay.Cards)
        assertEquals(listOf("main", "cards"), shown())

        // The first back press pops the cards overlay, which removes its view and leaves main.
        assertTrue(root.handleBackPress())
        assertEquals(listOf("main"), shown())
        // With only the main flow left, back is not handled and the host finishes.
        assertFalse(root.handleBackPress())
    }
}
