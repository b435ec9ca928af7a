package app.devsettings

import android.app.Activity

/** Reports a debug panel action's message (ShareLogAction's) as the panel's toast. */
class ClickCallback(private val provider: DevSettingItem, private val activity: Activity) : (String) -> Unit {
    override fun invoke(message: String) = provider.showToast(activity, message)
}
