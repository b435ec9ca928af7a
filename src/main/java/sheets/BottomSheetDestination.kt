package sheets

import destinations.FragmentDestination

/** A bottom sheet screen, made by its fragment factory (which holds its own args). */
class BottomSheetDestination(fragmentFactory: Function1<*, *>) :
    FragmentDestination(fragmentFactory.javaClass.name, fragmentFactory)
