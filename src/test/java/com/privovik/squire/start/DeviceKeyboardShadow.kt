package com.privovik.squire.start

import android.os.IBinder
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputMethodManager

/**
 * The keyboard as a device reports it: hiding it answers whether it was shown (Robolectric's answers true always, so a
 * button that hides the keyboard before acting, the tip sheet's Done, never acted). Named in robolectric.properties.
 */
@Implements(InputMethodManager::class)
class DeviceKeyboardShadow : ShadowInputMethodManager() {
    @Implementation
    override fun hideSoftInputFromWindow(windowToken: IBinder?, flags: Int, resultReceiver: ResultReceiver?): Boolean =
        isSoftInputVisible.also { super.hideSoftInputFromWindow(windowToken, flags, resultReceiver) }
}
