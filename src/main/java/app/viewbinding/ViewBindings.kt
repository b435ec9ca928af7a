package app.viewbinding

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.common.utils.ViewBindingProperty

/** The fragment's view binding, bound to its view's lifecycle. */
fun <F : Fragment, T : ViewBinding> F.viewBinding(viewBinder: (F) -> T): ViewBindingProperty<F, T> =
    FragmentViewBindingProperty(viewBinder)
