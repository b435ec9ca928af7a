package ui.flow

/** A fragment hosting a flow of child screens, with the navigator that runs them. */
interface FlowHost {
    val navigator: FlowNavigator?
}
