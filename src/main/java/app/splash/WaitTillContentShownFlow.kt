/*
 * Passes only Content states from the upstream to the collector and drops every other state; it
 * ends only when the upstream ends or the collector stops.
 */
package app.splash

import com.privovik.splash.Splash
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WaitTillContentShownFlow(
    private val upstream: Flow<Splash.State>
) : Flow<Splash.State> {

    override suspend fun collect(collector: FlowCollector<Splash.State>) {
        upstream.collect {
            when (it) {
                is Splash.State.Content -> collector.emit(it)
                else -> Unit
            }
        }
    }

}
