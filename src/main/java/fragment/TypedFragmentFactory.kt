package fragment

import androidx.fragment.app.Fragment
import app.screens.ScreenSpec

/**
 * Always uses type 0, so param goes unchanged to contentProvider.
 */
class TypedFragmentFactory<T>(
    val param: T,
    tag: String? = null,
    contentProvider: (param: T) -> Fragment,
) : ScreenSpec(tag ?: contentProvider.javaClass.name, FragmentCreator(contentProvider, 0, param)) {

    /** The screen of a factory as the decompiled factories type it (their result is the fragment). */
    constructor(args: T, factory: (T) -> Any?) : this(args, null, { factory(it) as Fragment })
}
