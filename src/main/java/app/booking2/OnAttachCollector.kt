/*
 * Collects splash states with collectLatest, so a newer state cancels unfinished handling of the
 * previous one. Each state records whether the splash is dismissed. Dismissal replays any pending
 * intent, and Shown sends MapShown to the map feature.
 */
package app.booking2

import app.splash2.SplashState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import ui.mapflow.MapLocationFeature

// Reacts to splash state changes while the root is attached.
internal suspend fun CoroutineScope.collectOnAttach(
        interactor: RootInteractor
) = interactor.splashOutputs.collectLatest { splashState ->
    interactor.splashDismissed = splashState == SplashState.Dismissed
    if (splashState == SplashState.Dismissed) {
        // The pending value is read first and only accepted when it is non-null.
        interactor.intentRelay.pending.get()?.let { interactor.intentRelay.accept(it) }
    } else if (splashState == SplashState.Shown) {
        interactor.feature.accept(MapLocationFeature.MapWish.MapShown)
    }
}
