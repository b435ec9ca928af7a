/*
 * Builds the account screen's main container with a right-hand navigation drawer and turns each
 * drawer row, the avatar, the header, the menu button and the action button into either a drawer
 * open or close call or an AccountScreen.Action on the events relay. The init block wires every
 * listener once, and the first subscriber it adds to the relay closes the drawers whenever any
 * action is emitted. Callers receive actions through subscribe and push state back through accept,
 * which sets the greeting and avatar and picks one of four top-bar layouts from the button state.
 */
package app.booking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import app.binding3.MainFlowBinding
import com.badoo.ribs.core.Node
import app.customer2.FeatureOutputHandler
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observer
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.getFormattedRootString
import com.privovik.common.utils.getRootContext
import com.privovik.common.utils.getRootString
import com.privovik.squireui.images.SquireAvatarView

class MainFlowView(
    @JvmField val binding: MainFlowBinding
): AccountScreen {

    /**
     * Every action from this view goes through this one relay, and a PublishRelay replays nothing,
     * so an observer sees only the actions emitted after it subscribes.
     */
    @JvmField val events = PublishRelay.create<AccountScreen.Action>()

    override val androidView: ViewGroup = binding.root

    init {
        // Picking a drawer entry closes the drawer first, as the drawer-item handlers do.
        events.subscribe { binding.drawerLayout.closeDrawers() }

        // The header has no action of its own and forwards to the action button, so tapping it
        // emits Save.
        binding.navigationDrawer.header.setOnClickListener { binding.actionButton.performClick() }

        // The avatar emits the same Edit action as the profile row.
        binding.navigationDrawer.avatar.setOnClickListener {
            events.accept(AccountScreen.Action.Edit)
        }

        // Opens the terms page in the web viewer.
        binding.navigationDrawer.itemMore.setOnClickListener {
            events.accept(AccountScreen.Action.OpenWebView(binding.getRootString(R.string.title_term), binding.getRootString(R.string.terms_link)))
        }

        binding.navigationDrawer.itemClose.setOnClickListener {
            // Only the end-side drawer is closed here, which matches the side the menu button
            // opens.
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        }

        binding.menuButton.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.END)
        }

        binding.actionButton.setOnClickListener {
            events.accept(AccountScreen.Action.Save)
        }

        binding.navigationDrawer.itemProfile.setOnClickListener {
            events.accept(AccountScreen.Action.Edit)
        }

        binding.navigationDrawer.itemHelp.setOnClickListener {
            events.accept(AccountScreen.Action.RefreshAction)
        }

        binding.navigationDrawer.itemOrderHistory.setOnClickListener {
            events.accept(AccountScreen.Action.CloseAction)
        }

        binding.navigationDrawer.itemSignOut.setOnClickListener {
            events.accept(AccountScreen.Action.Submit)
        }

        binding.navigationDrawer.itemSettings.setOnClickListener {
            events.accept(AccountScreen.Action.OpenWebView(binding.getRootString(R.string.title_privacy), binding.getRootString(R.string.privacy_link)))
        }

        binding.navigationDrawer.itemPaymentMethods.setOnClickListener {
            events.accept(AccountScreen.Action.Delete)
        }

        // the environment label is only shown outside of release builds
        binding.navigationDrawer.labelEnv.apply {
            isInvisible = "release" == "release"
            text = "release"
        }

        binding.navigationDrawer.drawerContent.setOnApplyWindowInsetsListener(WindowInsetsPassthroughListener())
    }

    override val navigation: FeatureOutputHandler = FeatureOutputHandler(this, 10)

    /**
     * Every child node's view is placed in the main flow container, whatever the child.
     */
    override fun getParentViewForChild(child: Node<*>): ViewGroup = binding.mainFlowContainer

    override fun subscribe(observer: Observer<in AccountScreen.Action>) {
        events.subscribe(observer)
    }

    /**
     * Runs on each new view model and rewrites the greeting, avatar, drawer lock and top-bar
     * controls from it alone, so no earlier model's state carries over except the action button
     * text in the Menu case.
     */
    override fun accept(vm: AccountScreen.ViewModel) {
        binding.navigationDrawer.labelGreeting.text = binding.getFormattedRootString(R.string.greeting, vm.firstName)
        binding.navigationDrawer.avatar.state = SquireAvatarView.AvatarState.Load(vm.initials, vm.avatar)

        // In three states the drawer is locked closed, which also closes it if it is open and
        // blocks swipe-opening, and a text action button replaces the menu button; in Menu the
        // drawer is unlocked and the menu button replaces the action button.
        when (vm.buttonState) {
            AccountScreen.ViewModel.ButtonState.Nothing -> {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                binding.topBar.isVisible = true
                binding.actionButton.isVisible = true
                binding.actionButton.text = binding.getRootContext().getString(R.string.lookup)
                // isInvisible keeps the menu button's layout space, so the top bar does not shift
                // between states.
                binding.menuButton.isInvisible = true
            }

            AccountScreen.ViewModel.ButtonState.SignUp -> {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                binding.topBar.isVisible = true
                binding.actionButton.isVisible = true
                binding.actionButton.text = binding.getRootContext()
                    .getString(R.string.main_flow_button_sign_up_sign_in)
                binding.menuButton.isInvisible = true
            }

            AccountScreen.ViewModel.ButtonState.SignIn -> {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                binding.topBar.isVisible = true
                binding.actionButton.isVisible = true
                binding.actionButton.text = binding.getRootContext()
                    .getString(R.string.sign_in)
                binding.menuButton.isInvisible = true
            }

            AccountScreen.ViewModel.ButtonState.Menu -> {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                binding.topBar.isVisible = true
                // Menu does not set the action button text, so the hidden button keeps the label
                // from the previous state.
                binding.actionButton.isInvisible = true
                binding.menuButton.isVisible = true
            }
        }
    }

    /**
     * The returned lambda inflates the layout against the parent for correct layout params but
     * does not attach it, leaving attachment to the caller; the Void argument is ignored.
     */
    class Factory : AccountScreen.Host {
        override fun invoke(p1: Void?): (ViewGroup) -> AccountScreen = {
            MainFlowView(MainFlowBinding.inflate(LayoutInflater.from(it.context), it, false))
        }
    }
}
