package addpromocode

import com.privovik.squireui.inputs.LabeledInput

// The promo card's property forms of the code input's accessors.
internal var LabeledInput.isInputEnabled: Boolean
    get() = editText.isEnabled
    set(value) = setInputEnabled(value)

internal var LabeledInput.inputType: Int
    get() = getInputType()
    set(value) = setInputType(value)
