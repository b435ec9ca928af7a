package animation

import android.animation.Animator

/** Suspends until this (already started) animator ends; cancelling the caller cancels it. */
suspend fun Animator.awaitAnimator() = app.ui.effects.awaitAnimator(this)
