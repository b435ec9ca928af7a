package ui.delegates

import androidx.fragment.app.Fragment
import app.fragment.delegates.RetryOnErrorDelegate
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Image
import com.privovik.resources.Text

/**
 * The fragment's error row (icon and message) with a Retry button that runs [retry]; shown and
 * hidden through the delegate's setVisible.
 */
fun retryOnErrorDelegate(fragment: Fragment, retry: () -> Unit, icon: Image, message: Text): RetryOnErrorDelegate =
    RetryOnErrorDelegate(
        fragment,
        { fragment.requireView() },
        icon,
        message,
        RetryOnErrorDelegate.ButtonState.Visible(Text.ResText(R.string.retry), icon, retry)
    )
