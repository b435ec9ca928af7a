/*
 * Adds or removes one centred message view in a root that is fetched anew on each call. It also
 * wraps the helper as a read-only property delegate for fragments.
 */
package delegates

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.privovik.resources.Image
import com.privovik.resources.Text
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** An error message with its icon, shown in the middle of a screen's root while it is visible. */
class ErrorMessageDelegate(private val rootView: () -> ViewGroup, private val icon: Image, private val message: Text) {
    private var messageView: TextView? = null

    fun setVisible(visible: Boolean) {
        val root = rootView()
        // A message view still attached to this root is reused. One left in an earlier root is
        // forgotten, so a rebuilt root gets a fresh view.
        val current = messageView?.takeIf { it.parent === root }
        if (current == null) messageView = null
        // Showing twice adds nothing more, and hiding when nothing is attached does nothing.
        if (visible && current == null) {
            val view = TextView(root.context).apply {
                gravity = Gravity.CENTER
                text = message.resolve(context)
                setCompoundDrawablesWithIntrinsicBounds(null, icon.resolve(context), null, null)
            }
            root.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            messageView = view
        } else if (!visible && current != null) {
            root.removeView(current)
            messageView = null
        }
    }
}

fun Fragment.errorMessageDelegate(rootView: () -> ViewGroup, icon: Image, message: Text): ReadOnlyProperty<Fragment, ErrorMessageDelegate> {
    // Made once per call, and every read of the property returns this same instance. rootView is
    // only called inside setVisible, so the root need not exist yet.
    val delegate = ErrorMessageDelegate(rootView, icon, message)
    return ReadOnlyProperty { _: Fragment, _: KProperty<*> -> delegate }
}
