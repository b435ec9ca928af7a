package app.booking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import app.binding3.MainFlowBinding
import app.core.TreeNode
import app.customer2.FeatureOutputHandler
import com.jakewharton.rxrelay2.PublishRelay
import app.rx.EventObserver
import app.rx.EventSource
import app.rx.functions.ViewConsumer
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.getFormattedRootString
import com.privovik.common.utils.getRootContext
import com.privovik.squireui.images.SquireAvatarView

class MainFlowView(
    private val binding: MainFlowBinding
): AccountScreen,
    EventSource<AccountScreen.Action>,
    ViewConsumer<AccountScreen.ViewModel> {

    private val events = PublishRelay.create<AccountScreen.Action>()

    override val rootView: ViewGroup = binding.root

    /**
     * Listeners below read navigation only when clicked, after construction, so declaring it after
     * this block is fine.
     */
    init {

        // The header has no route of its own and does whatever the action button's listener does.
        binding.navigationDrawer.header.setOnClickListener { binding.actionButton.performClick() }

        binding.navigationDrawer.avatar.setOnClickListener {
            navigation.handleOutput(AuthScreen.Output.GoBack)
        }

        // Opens the drawer anchored at the end edge.
        binding.navigationDrawer.itemMore.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.END)
        }

        binding.navigationDrawer.itemClose.setOnClickListener {
            navigation.handleOutput(AuthScreen.Output.GoBack)
        }

        binding.menuButton.setOnClickListener {
            navigation.handleOutput(AuthScreen.Output.GoBack)
        }

        binding.actionButton.setOnClickListener {
            navigation.handleOutput(AuthScreen.Output.GoBack)
        }

        binding.navigationDrawer.itemProfile.setOnClickListener {
            navigation.handleOutput(AuthScreen.Output.OnGoToProfile)
        }

        binding.navigationDrawer.itemHelp.setOnClickListener {
            navigation.handleOutput(AuthScreen.Output.OnHelpClicked)
        }

        binding.navigationDrawer.itemOrderHistory.setOnClickListener {
            navigation.handleOutput(AuthScreen.Output.OnClickOrderHistory)
        }

        binding.navigationDrawer.itemSignOut.setOnClickListener {
            navigation.handleOutput(AuthScreen.Output.OnClickSignOut)
        }

        binding.navigationDrawer.itemSettings.setOnClickListener {
            navigation.handleOutput(AuthScreen.Output.SettingsScreen)
        }

        binding.navigationDrawer.itemPaymentMethods.setOnClickListener {
            navigation.handleOutput(AuthScreen.Output.OnClickPaymentMethods)
        }

        // the environment label is only shown outside of release builds
        binding.navigationDrawer.labelEnv.apply {
            isInvisible = "release" == "release"
            text = "release"
        }

        // Window insets for the drawer content go through WindowInsetsPassthroughListener.
        binding.navigationDrawer.drawerContent.setOnApplyWindowInsetsListener(WindowInsetsPassthroughListener())
    }

    override val navigation: FeatureOutputHandler = FeatureOutputHandler(this)

    /**
     * Every child node is placed into the same container, whatever the node.
     */
    override fun container(node: TreeNode<*>): ViewGroup = binding.mainFlowContainer

    override fun subscribe(observer: EventObserver<in AccountScreen.Action>) {
        events.subscribe(observer)
    }

    /**
     * Greeting and avatar are refreshed for every state; only the drawer lock and top bar buttons
     * depend on vm.state.
     */
    override fun accept(vm: AccountScreen.ViewModel) {
        binding.navigationDrawer.labelGreeting.text = binding.getFormattedRootString(R.string.greeting, vm.name)
        binding.navigationDrawer.avatar.state = SquireAvatarView.AvatarState.Content(vm.url, vm.color)

        when (vm.state) {
            AccountScreen.ScreenState.PALETTE_ACCOUNT -> {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                binding.topBar.isVisible = true
                binding.actionButton.isVisible = true
                binding.actionButton.text = binding.getRootContext().getString(R.string.lookup)
                binding.menuButton.isInvisible = true
            }

            // Signed-out states differ only in the action button label.
            AccountScreen.ScreenState.PALETTE_ACCOUNT_SIGNED_OUT -> {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                binding.topBar.isVisible = true
                binding.actionButton.isVisible = true
                binding.actionButton.text = binding.getRootContext()
                    .getString(R.string.main_flow_button_sign_up_sign_in)
                binding.menuButton.isInvisible = true
            }

            AccountScreen.ScreenState.PALETTE_ACCOUNT_SIGNED_OUT_SIGNIN -> {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                binding.topBar.isVisible = true
                binding.actionButton.isVisible = true
                binding.actionButton.text = binding.getRootContext()
                    .getString(R.string.sign_in)
                binding.menuButton.isInvisible = true
            }

            // Only the signed-in state unlocks the drawer, so swiping it open works just here.
            AccountScreen.ScreenState.PALETTE_ACCOUNT_SIGNED_IN -> {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                binding.topBar.isVisible = true
                // Invisible rather than gone keeps the button's space, so the top bar layout does
                // not shift between states.
                binding.actionButton.isInvisible = true
                binding.menuButton.isVisible = true
            }
        }
    }

    class Factory : AccountScreen.ViewFactory {
        /**
         * The parent only supplies layout params; the caller attaches the inflated view.
         */
        override fun invoke(p1: Void?): (ViewGroup) -> AccountScreen = {
            MainFlowView(MainFlowBinding.inflate(LayoutInflater.from(it.context), it, false))
        }
    }
}
