package app.editemail

import android.widget.TextView
import app.binding3.ContentListBinding
import com.privovik.squireui.inputs.LabeledInput

// The edit-email view's names for the views EditEmailViewFactory puts into the ContentListBinding.

internal val ContentListBinding.emailInput: LabeledInput get() = list as LabeledInput

internal val ContentListBinding.editEmailTitle: TextView get() = title
