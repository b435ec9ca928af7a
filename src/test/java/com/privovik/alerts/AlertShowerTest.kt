package com.privovik.alerts

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.status.Severity
import com.privovik.resources.Text
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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
        idle(Duration.ofMillis(10))
        val alert = viewModel.liveState.value!!.alerts.single()
        assertEquals(Text.PlainText("Saved"), alert.message)

        viewModel.dispatch(AlertShower.Msg.OnAlertJustShown(alert))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(viewModel.liveState.value!!.alerts.single().animator)
        idle(Duration.ofMillis(1000))
        assertTrue(viewModel.liveState.value!!.alerts.isEmpty())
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
}
