package nestedinsets

import android.view.ViewGroup

/** Lets a list's content scroll through the padding its insets add, under the system bars. */
fun applyNestedFragmentsInsets(view: ViewGroup) {
    view.clipToPadding = false
}
