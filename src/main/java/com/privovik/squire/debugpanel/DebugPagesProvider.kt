/*
 * Builds the debug panel's page by appending entries to a Pages list in a fixed order. First come
 * an environment spinner and a switch for overriding remote config. Then there is one boolean
 * entry per FLAGS key and one integer-choice entry per THRESHOLDS key, then seven action entries.
 * Each handler is given this provider and the activity. The injected dependencies are public
 * fields, readable from Java without getters.
 */
package com.privovik.squire.debugpanel

import android.app.Activity
import android.content.SharedPreferences
import app.debug.actions.DebugActionHandler
import app.debug.actions.DebugOptionClick
import app.debug.actions.LogoutClickListener
import app.debug.actions.RefreshPagesLambda
import app.debug.actions.RevertOverrideAction
import app.devsettings.ClickCallback
import app.devsettings.DevSettingItem
import app.devsettings.EnvironmentPicker
import app.devsettings.ShareLogAction
import app.devsettings.ToggleOverrideListener
import app.search.cache.SearchListener
import app.support.BindingCallback
import app.support.TaskDispatcher
import app.update.SheetController
import com.privovik.common.data.environment.EnvironmentProvider
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import com.privovik.squire.utils.AppRestarter
import config.Pages
import debugmenu.ActionEntry
import debugmenu.ClickAction
import devmenu.SpinnerEntry
import devmenu.SwitchEntry
import javax.inject.Inject
import remoteconfig.OverridableConfigProvider
import review.ReviewStateStore

/**
 * The debug panel's page: the environment, the remote config flags and numbers (overridden on this
 * device once overrides are switched on), the force-update flag and its clearing, the review prompt's store, logout, the image cache, the theme test and sharing the log file.
 */
class DebugPagesProvider @Inject constructor(
    overridableConfigProvider: OverridableConfigProvider,
    @JvmField val appRestarter: AppRestarter,
    @JvmField val environmentProvider: EnvironmentProvider,
    @JvmField val inAppReviewStore: ReviewStateStore,
    @JvmField val cacheStorage: SearchListener,
    @JvmField val currentCustomerRepository: CurrentCustomerV3Repository,
    @JvmField val forceUpdateStorage: SheetController,
    @JvmField val sharedPreferences: SharedPreferences,
    @JvmField val authorizationFeature: AuthorizationFeature,
) : DevSettingItem(overridableConfigProvider) {

    /**
     * Finishes the given activity, then asks appRestarter to restart the app, in that order.
     */
    fun restartApp(activity: Activity) {
        activity.finish()
        appRestarter.restart()
    }

    /**
     * Adds to value and returns that same instance rather than a copy. With fourteen FLAGS keys
     * and two THRESHOLDS keys, one call adds 2 + 14 + 2 + 7 = 25 entries.
     */
    override fun applyOverride(value: Pages, activity: Activity): Pages {
        value.add(SpinnerEntry("Environment", EnvironmentPicker(environmentProvider, RefreshPagesLambda(this, activity))))
        value.add(SwitchEntry("Override remote config", ToggleOverrideListener(this, activity)))
        // Each key is both the label and the config key. The callback builds a new
        // RevertOverrideAction on every call and invokes it. overridableConfigProvider here is the
        // inherited member, since the constructor parameter of that name is out of scope in member
        // functions.
        FLAGS.forEach { key ->
            value.add(BooleanSettingItem(overridableConfigProvider, key, key, { RevertOverrideAction(this, activity).invoke() }))
        }
        THRESHOLDS.forEach { key ->
            value.add(IntChoiceSettingItem(overridableConfigProvider, key, key, { RevertOverrideAction(this, activity).invoke() }))
        }
        // Force update and Reset review store share DebugOptionClick and differ only in the int
        // argument.
        value.add(ActionEntry("Force update", DebugOptionClick(this, activity, 0)))
        value.add(ActionEntry("Clear force update", DebugActionHandler(this, activity)))
        value.add(ActionEntry("Reset review store", DebugOptionClick(this, activity, 1)))
        value.add(ActionEntry("Logout", LogoutClickListener(this, activity)))
        // A bound reference creates its receiver once, when this entry is built, so every click
        // goes to that one instance.
        value.add(ActionEntry("Clear image cache", ClickAction(BindingCallback(activity, this)::onEntryClick)))
        value.add(ActionEntry("Test theme", ClickAction(TaskDispatcher(activity, 0)::onEntryClick)))
        value.add(ActionEntry("Share log", ClickAction(ShareLogAction(ClickCallback(this, activity), activity)::onEntryClick)))
        return value
    }

    companion object {
        // The remote config keys that AppModule gives defaults.
        private val FLAGS = listOf(
            "GoogleSignIn", "Notifications", "GooglePay", "MapSearch", "BookNoPay", "ShowUnavailableTimeslots",
            "AlternativeDayOrTimeInChooseATime", "WaitingLists", "Fullstory", "ForceUpdate", "DarkModeSupport",
            "PayFacSupport", "DeleteOrDisableAccount", "AllowDisabledAccountRestoration"
        )
        /**
         * Keys shown as integer-choice entries rather than switches.
         */
        private val THRESHOLDS = listOf(
            "InAppReviewPreviousBookingsCountForInterstitial", "InAppReviewPreviousBookingsCountForDirectFlow"
        )
    }
}
