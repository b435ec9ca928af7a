package navigation

import app.navigation2.Screen

/** A navigation request: open [screen] forward, as the primary screen unless told otherwise. */
data class NavigateTo(val screen: Screen, val isPrimary: Boolean = true)
