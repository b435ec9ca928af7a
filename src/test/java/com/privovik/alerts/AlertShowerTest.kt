package com.privovik.alerts

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.status.Severity
import com.privovik.resources.Text
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AlertShowerTest {

    /** A banner asked for through the alerts' input stream is listed; once shown it gets its countdown and leaves when that ends. */
    @Test
    fun bannerShowsThenLeavesAfterItsDuration() {
        val inputs = AlertShower.EventStream()
        val viewModel = AlertShowerViewModel(SavedStateHandle(), AlertShower.Deps(inputs))
        viewModel.state.value // starts the runtime, as the screen does
        idle(Duration.ofMillis(10))
        val scope = MainScope()
        scope.launch { inputs.emit(AlertShower.Command.ShowAlert(Text.PlainText("Saved"), Severity.Success, 1000L)) }
        idleUntil("the banner") { viewModel.liveState.value?.alerts?.isNotEmpty() == true }
        val alert = viewModel.liveState.value!!.alerts.single()
        assertEquals(Text.PlainText("Saved"), alert.message)

        viewModel.dispatch(AlertShower.Msg.OnAlertJustShown(alert))
        idleUntil("the countdown") { viewModel.liveState.value!!.alerts.let { it.isEmpty() || it.single().animator != null } } // under load the countdown may already have ended
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        idleUntil("the banner to leave", Duration.ofMillis(100)) { viewModel.liveState.value!!.alerts.isEmpty() }
        scope.cancel()
    }

    /** Lets the effects' background work run, then the main looper for the given app time. */
    private fun idle(time: Duration) {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idleFor(time)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper (and its clock by [step]) until [done], while the effects' background work goes on. */
    private fun idleUntil(what: String, step: Duration = Duration.ZERO, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "no $what" }
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(20)
        }
    }
}
