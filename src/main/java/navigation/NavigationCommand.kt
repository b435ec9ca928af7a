package navigation

/** Opening a screen on the router a getter picks from the deps, as the edit-your-info sheet names it. */
typealias NavigationCommand<Deps, Msg> = NavigateForResult<Deps, Msg>
