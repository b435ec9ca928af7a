package indicators.loading

import android.view.View
import app.binding3.AppBarBinding

/**
 * The loading widget's two views as its binding (AppBarBinding, variant 1) holds them: the progress
 * bar in tag, the success icon in shadow.
 */
internal val AppBarBinding.progressBar: View
    get() = tag as View

internal val AppBarBinding.successIcon: View
    get() = shadow
