package app.fragment.emptystate

import android.view.View
import androidx.fragment.app.Fragment
import app.fragment.delegates.RetryOnErrorDelegate
import com.privovik.resources.Image
import com.privovik.resources.Text

/**
 * The fragment's empty-state row (icon and message, no button) laid over [rootProvider]'s view;
 * shown and hidden through the delegate's setVisible.
 */
fun emptyStateDelegate(fragment: Fragment, rootProvider: () -> View, icon: Image, message: Text): RetryOnErrorDelegate =
    RetryOnErrorDelegate(fragment, rootProvider, icon, message, RetryOnErrorDelegate.ButtonState.Hidden)
