package navigator

import androidx.fragment.app.Fragment

/**
 * Shows a flow's screens in one container of [fragment], on its child fragment manager. Leaving the
 * last screen finishes the activity only when [finishActivityOnExit] is set.
 */
open class ContainerNavigator(
    @JvmField val fragment: Fragment,
    containerId: Int,
    private val finishActivityOnExit: Boolean,
) : BaseFragmentAdapter(fragment.requireActivity(), containerId, fragment.childFragmentManager) {

    override fun exit() {
        if (finishActivityOnExit) super.exit()
    }
}
