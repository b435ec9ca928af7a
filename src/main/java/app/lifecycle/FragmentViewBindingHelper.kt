package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A lifecycle owner's coroutine scope for the Java callers: work launched here is cancelled when the owner is destroyed.
 */
class FragmentViewBindingHelper(private val scope: CoroutineScope) {

    fun launch(block: suspend CoroutineScope.() -> Unit) = scope.launch(block = block)

    companion object {
        @JvmStatic
        fun lifecycleScope(owner: LifecycleOwner) = FragmentViewBindingHelper(owner.lifecycleScope)
    }
}
