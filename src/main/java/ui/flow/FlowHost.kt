package ui.flow

/**
 * A screen that hosts a flow of child screens: back from a child with an empty stack goes to
 * this navigator.
 */
interface FlowHost {
    val navigator: FlowNavigator?
}
