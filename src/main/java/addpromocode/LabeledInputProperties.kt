package addpromocode

import com.privovik.squireui.inputs.LabeledInput

// The promo card's property form of the code input's enabled state.
internal var LabeledInput.isInputEnabled: Boolean
    get() = editText.isEnabled
    set(value) = setInputEnabled(value)
