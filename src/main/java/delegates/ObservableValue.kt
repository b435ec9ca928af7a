package delegates

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that holds a value and calls [onChange] with the new value after each
 * assignment.
 */
open class ObservableValue<T>(initialValue: T, private val onChange: (T) -> Unit) : ReadWriteProperty<Any?, T> {
    private var value: T = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
        onChange(value)
    }
}
