package app.fragments

import app.viewmodel.StateViewModel

/**
 * A host whose feature view models run without a screen of their own; HeadlessFeaturesHostDelegate starts them.
 */
interface HeadlessFeaturesHost {
    val headlessFeatures: List<Class<out StateViewModel<*, *, *>>>
}
