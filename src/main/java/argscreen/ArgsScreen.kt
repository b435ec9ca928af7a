package argscreen

import android.os.Parcelable
import destinations.FragmentDestination

/** A screen named by its arguments, whose fragment [factory] makes from them. */
fun ArgsScreen(args: Parcelable, factory: Function1<*, *>) = FragmentDestination(args, fragmentFactory = factory)
