/*
 * Reduces alert messages into the alert list. ShowAlert appends a new alert whose uid is its
 * creation time on the elapsedRealtime clock. OnAlertJustShown gives that alert a ValueAnimator
 * covering what remains of its duration and emits ManageAnimatorLifecycle for it. HideAlert
 * removes the alert by uid. Both the initial state and a restored state emit SubscribeToInputs.
 */
package com.privovik.alerts

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.SavedStateHandle
import app.alerts.ManageAnimatorLifecycle
import app.alerts.SubscribeToInputs
import logging.AppLogger
import app.mvu.withEffect
import app.viewmodel.StateViewModel
import com.privovik.alerts.data.Alert
import com.privovik.common.utils.AssertionException
import com.privovik.mvu.v2.Upd
import javax.inject.Inject
import kotlin.math.min
import kotlin.math.roundToInt

class AlertShowerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle, deps: AlertShower.Deps
) : StateViewModel<AlertShower.State, AlertShower.Msg, AlertShower.Deps>(
    withEffect(AlertShower.State(emptyList()), SubscribeToInputs),
    { state: AlertShower.State -> withEffect(state, SubscribeToInputs) },
    { msg: AlertShower.Msg, state: AlertShower.State ->
        when (msg) {
            is AlertShower.Msg.Input -> when (val input = msg.input) {
                is AlertShower.Command.ShowAlert -> {
                    // The creation time is both the uid and the start time later used to compute
                    // elapsed time; the animator starts as null.
                    val alert = Alert(SystemClock.elapsedRealtime(), input.durationInMillis, input.message, input.type, null)

                    Upd(AlertShower.State(state.alerts + alert), emptySet())
                }
            }

            is AlertShower.Msg.OnAlertJustShown -> {
                // Matched by equality on the whole alert, not by uid.
                val shownAlert = state.alerts.firstOrNull { it == msg.alert }

                // the alert must be present and not yet animated
                if (shownAlert == null || shownAlert.animator != null) {
                    // A missing or already-animated alert is logged and leaves the state
                    // unchanged.
                    AppLogger.logError(AssertionException("Failed requirement"))
                    Upd(state, emptySet())
                } else {
                    val startedAt = shownAlert.alertUid
                    val duration = msg.alert.duration
                    // Elapsed time is capped at the duration. Example: duration 4000, shown 1000
                    // ms after creation, gives progress 180 and an animator from 180 to 720 over
                    // 3000 ms; shown after 5000 ms gives progress 720 and duration 0.
                    val elapsed = min(duration.toLong(), SystemClock.elapsedRealtime() - startedAt)
                    // progress values run up to 720, starting at the share already elapsed
                    val progress = min(720, ((720 * elapsed).toFloat() / duration).roundToInt())
                    val animator = ValueAnimator().apply {
                        setIntValues(progress, 720)
                        // `this.` is required because the local `duration` would otherwise shadow
                        // the animator's property.
                        this.duration = msg.alert.duration - elapsed
                        interpolator = AccelerateDecelerateInterpolator()
                    }

                    // Only the matched alert is replaced by a copy that holds the animator; the
                    // effect receives the alert from the message, which has no animator.
                    withEffect(
                        AlertShower.State(state.alerts.map { if (it == shownAlert) it.copy(animator = animator) else it }),
                        ManageAnimatorLifecycle(animator, msg.alert),
                    )
                }
            }

            is AlertShower.Msg.HideAlert -> Upd(
                AlertShower.State(state.alerts.filter { it.alertUid != msg.alert.alertUid }),
                emptySet(),
            )
        }
    },
    deps,
    savedStateHandle,
)
