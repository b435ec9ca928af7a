package ui.flow

<<<<<<< HEAD
/**
 * A screen that hosts a flow of child screens: back from a child with an empty stack goes to
 * this navigator.
 */
=======
/** A fragment hosting a flow of child screens, with the navigator that runs them. */
>>>>>>> main
interface FlowHost {
    val navigator: FlowNavigator?
}
