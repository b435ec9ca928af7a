/*
 * Picks an AnnotationArgument subtype for a reflected argument value by its runtime kind, checked
 * in order; anything that is not an enum, annotation, array or class, such as a string or boxed
 * number, becomes a literal.
 */
package app.reflect.meta

import names.Name
import structure.AnnotationArgumentElement

/**
 * A Kotlin representation of an annotation argument.
 */
abstract class AnnotationArgument(override val name: Name?) : AnnotationArgumentElement {

    companion object {
        fun create(name: Name?, value: Any): AnnotationArgument = when {
            Enum::class.java.isAssignableFrom(value.javaClass) -> EnumValue(name, value as Enum<*>)
            value is Annotation -> AnnotationValue(name, value)
            value is Array<*> -> ArrayValue(name, value)
            value is Class<*> -> KClassValue(name, value)
            else -> LiteralValue(name, value)
        }
    }
}
