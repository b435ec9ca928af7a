package delegates

/**
 * Holds whether a sheet may be dismissed and hands each new value to [onChange].
 */
class DismissibleDelegate(initialValue: Boolean, onChange: (Boolean) -> Unit) :
    ObservableValue<Boolean>(initialValue, onChange)
