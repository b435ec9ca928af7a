package fragment

import androidx.fragment.app.Fragment
import vp.e

/**
 * Always uses type 0, so param goes unchanged to contentProvider.
 */
class TypedFragmentFactory<T>(
    val param: T,
    tag: String? = null,
    contentProvider: (param: T) -> Fragment,
) : e(tag, FragmentCreator(contentProvider, 0, param))
