package profile

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfoFragment
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.data.EditYourInfoArgs

/** Makes the sheet that edits the customer's name, phone and email (as its argument of that name). */
class EditYourInfoFragmentFactory(val args: EditYourInfoArgs, val index: Int) : (Any?) -> Fragment {
    override fun invoke(ignored: Any?): Fragment =
        EditYourInfoFragment().apply { arguments = bundleOf("editYourInfoArgs" to args) }
}
