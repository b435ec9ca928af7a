package rowdelegates

import support.defaultDecoration

/** The list's title-and-value row. */
fun leftRightTextsDelegate() = defaultDecoration()
