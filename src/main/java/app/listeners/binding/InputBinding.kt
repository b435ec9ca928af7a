package app.listeners.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.privovik.squireui.indicators.ProcessingIndicator

/** Binding of input_squire, the frame every squireui input puts its field in. */
class InputBinding(
    private val rootView: LinearLayout,
    val appearanceContainer: FrameLayout,
    val container: FrameLayout,
    val error: TextView,
    val inputHeader: LinearLayout,
    val loader: ProcessingIndicator,
    val title: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
