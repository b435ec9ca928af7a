package app.errors3

import app.errors.ErrorTextKt

/** Shows the error's text. */
fun ErrorView.show(error: Throwable) = showErrorText(ErrorTextKt.toText(error))
