package presentation

/** How a requested screen is shown. */
sealed class Presentation

/** Shown above the current screen, on the overlay. */
object ModalPresentation : Presentation()
