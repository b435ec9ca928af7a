/*
 * Wraps a java.lang.reflect.Type in a ReflectType subtype and bases equality, hashing and string
 * form on the wrapped type alone, so wrappers of the same Java type compare equal.
 */
package app.reflect.meta

import names.FqName
import structure.AnnotatedTypeElement
import structure.AnnotationElement
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * A Kotlin representation of a Java type.
 */
abstract class ReflectType : AnnotatedTypeElement {
    companion object {
        fun create(type: Type): ReflectType = when {
            type is Class<*> && type.isPrimitive -> PrimitiveReflectType(type)
            // Primitives are caught by the branch above, so this branch takes generic arrays like
            // T[] and array classes like int[].
            type is GenericArrayType || type is Class<*> && type.isArray -> ArrayReflectType(type)
            type is WildcardType -> WildcardReflectType(type)
            else -> ClassReflectType(type)
        }
    }

    /**
     * Returns the first annotation whose class id has this fully qualified name, or null if none
     * does.
     */
    override fun findAnnotation(fqName: FqName): AnnotationElement? =
        annotations.find { it.classId()?.fqName() == fqName }

    abstract val javaType: Type

    override fun equals(other: Any?): Boolean =
        other is ReflectType && javaType == other.javaType

    override fun hashCode(): Int = javaType.hashCode()

    override fun toString(): String = "${this::class.java.name}: $javaType"
}
