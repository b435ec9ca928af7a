package app.ui.effects

import android.animation.Animator
import com.privovik.squireui.list.SquireRecyclerView

/** Suspends until the animator ends; the caller starts it. */
suspend fun Animator.awaitAnimator() = awaitAnimator(this)

/** Suspends until the list is idle after the next frame. */
suspend fun SquireRecyclerView.awaitScrollIdle() = awaitScrollIdle(this)
