/*
 * Wraps an owner's annotations as an nz.h_2. Each raw annotation is converted by vz.c_2.b through
 * annotationCache. Lookups and iteration also consult vz.c_2.a, so results can include an entry
 * that the owner itself does not list.
 */
package app.annotations.lazy

internal class LazyAnnotations(
    private val c: xz.g_2,
    private val annotationOwner: b00.d_2,
    private val includeDefaults: Boolean = false
) : nz.h_2 {

    private val annotationCache: b10.j_2<b00.a_2, nz.c_2> = c.a.a.g { annotation: b00.a_2 ->
        vz.c_2.b(c, annotation, includeDefaults)
    }

    override fun isEmpty(): Boolean {
        // An owner without annotations counts as empty only when its flag is not set.
        return annotationOwner.annotations.isEmpty() && !annotationOwner.E()
    }

    /**
     * When the owner has a matching annotation whose conversion is non-null, that is returned.
     * Otherwise, including when the conversion yields null, the result comes from vz.c_2.a.
     */
    override fun g(fqName: k00.c_2): nz.c_2? {
        val annotation = annotationOwner.g(fqName)
        annotation?.let {
            annotationCache(it)?.let { cachedAnnotation ->
                return cachedAnnotation
            }
        }
        return vz.c_2.a(fqName, annotationOwner, c)
    }

    override fun iterator(): Iterator<nz.c_2> {
        // Conversions run lazily as the iterator advances, but the appended vz.c_2.a entry is
        // computed right away. Nulls from either source are dropped.
        return annotationOwner.annotations
            .asSequence()
            .map(annotationCache)
            .plus(vz.c_2.a(jz.j_2.a_2.m, annotationOwner, c))
            .filterNotNull()
            .iterator()
    }
}
