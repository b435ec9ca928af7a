package app.ribs

import com.badoo.ribs.core.modality.AncestryInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.booking2.RootBuilder
import com.badoo.ribs.core.modality.BuildContext
import com.privovik.squire.android.main.MainActivity
import com.badoo.ribs.core.Node
import extensions.confirmationCode
import toothpick.Toothpick
import toothpick.smoothie.lifecycle.closeOnDestroy

class FlagshipRibsHolderFragment : BaseRootFragment() {

    override fun createNode(): Node<*> {
        // The scope hangs under the activity scope and is closed when the activity is destroyed,
        // so it lives longer than this fragment's view.
        val parentScope = mainActivity.scope
        val scopeId = "FlagshipRibsHolderFragment"
        // Drop a scope left open by a previous instance before opening a fresh one.
        if (Toothpick.isScopeOpen(scopeId)) {
            Toothpick.closeScope(scopeId)
        }
        val scope =
            parentScope.openSubScope(scopeId).apply {
                installModules(FragmentModule(this@FlagshipRibsHolderFragment))
                closeOnDestroy(mainActivity)
            }
        // The root is always built with no saved state, whatever the fragment received.
        return RootBuilder(ScopeHolder(this, scope))
            .build(BuildContext(AncestryInfo.Root, savedInstanceState = null))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val postLoginState = mainActivity.router.deeplinks.value
        // a notification's link at a cold start (the activity read its extras before anything collected its links)
        val notificationLink = mainActivity.intent.confirmationCode ?: mainActivity.intent.extras?.getString("appointmentId")
        // With no deep link handed to the root yet, the activity's current intent is handled again.
        if (postLoginState == null && notificationLink != null) {
            mainActivity.handleNotificationIntent(mainActivity.intent)
        } else if (postLoginState == null) {
            mainActivity.handleIntent(mainActivity.intent)
        } else {
            // a root that replaces the one the link was handed to starts without it (a link refused with a
            // sign-out would otherwise run again on each new root)
            mainActivity.router.deeplinks.accept(app.booking2.RootRouterContract.Deeplink.EmptyDeeplink)
        }
        // Give the root a holder.
        return FrameLayout(container!!.context)
    }

    /**
     * Valid only once onCreateView has returned; requireView throws before then.
     */
    override val rootView: ViewGroup
        get() = requireView() as ViewGroup

    @get:JvmName("getMainActivity")
    internal val mainActivity: MainActivity
        get() = requireActivity() as MainActivity
}
