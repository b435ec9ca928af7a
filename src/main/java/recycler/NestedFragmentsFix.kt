package recycler

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.fragments.NestedFragmentsOwner
import nestedinsets.applyNestedFragmentsInsets

/** On a fragment that hosts nested fragments, lets [list] scroll its content through its inset padding. */
fun Fragment.applyNestedFragmentsFixIfCan(list: ViewGroup) {
    if (this is NestedFragmentsOwner) applyNestedFragmentsInsets(list)
}
