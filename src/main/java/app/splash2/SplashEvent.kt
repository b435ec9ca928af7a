package app.splash2

/**
 * What the main screen's load tells the splash: nothing yet, loaded, or failed.
 */
sealed class SplashEvent {
    object Idle : SplashEvent()
    object Loaded : SplashEvent()
    data class Failed(val error: Throwable) : SplashEvent()
}

/**
 * What the splash tells the rest of the app: it is shown, or it has made way for the content.
 */
sealed class SplashState {
    object Shown : SplashState()
    object Dismissed : SplashState()
}
