/*
 * Wraps one navigation request as an effect. The effect forwards the request on the main
 * dispatcher, through the router that the channel picks from the dependencies.
 */
package commands

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import effects.NavigationChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import navigation.NavigateTo

/** Sends a navigation request through its channel, on the main thread. */
data class ChannelCommand<D, M>(
    val command: NavigateTo,
    val channel: NavigationChannel,
) : EffectSource<D, M> {
    /**
     * Each read of this property builds a new EffektBuilder and a new effect.
     */
    override val effect: suspend CoroutineScope.(D) -> Flow<M>?
        get() = EffektBuilder(Dispatchers.Main).idle<D, M> { deps ->
            channel.router(deps).forward(command.screen, command.isPrimary)
        }.effect
}
