package app.screenparams

/** The parameters a screen is opened with: which one of its variants. */
data class ScreenParams(val variant: Int)
