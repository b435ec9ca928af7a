/*
 * Plays the splash exit as concurrent coroutines that all work on the ContentFragment's binding
 * views. The foreground tint and the splash lines fade together. After the lines fade, the target
 * fragment's view is captured as a bitmap and revealed by a growing clip and a scale-up, while two
 * logo halves animate at the same time. The function returns only after every child animation has
 * finished.
 */
package app.splash

import android.animation.ObjectAnimator
import android.animation.RectEvaluator
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.effects.awaitAnimator
import app.ui.effects.awaitViewPropertyAnimator
import com.privovik.splash.SplashArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private suspend fun CoroutineScope.showContent(fragment: ContentFragment) {
	val hideTinting = async {
		awaitViewPropertyAnimator(fragment.binding.splashLinesForeground.animate()
		                          .alpha(0f)
		                          .setDuration(600L))
	}
	// The steps inside this block run in order: fade the lines, then animateSplashOut, then take
	// the snapshot, and only then start the reveal animations.
	val hideSplash = async {
		awaitViewPropertyAnimator(fragment.binding.splashLines.animate()
		                          .alpha(0f)
		                          .setDuration(600L))
		fragment.animateSplashOut()
		// Kept hidden while the bitmap is swapped in, and made visible again only when the scale
		// animation starts.
		fragment.binding.splashedContentView.visibility = View.INVISIBLE
		
		// singleOrNull yields null when no fragment or more than one matches, so the bitmap is
		// null and the image view is cleared.
		val splashingFragment: Fragment? = when (val splashedContent = fragment.splashArgs) {
			is SplashArgs.ContentByFragmentName -> fragment.parentFragmentManager.fragments.singleOrNull { it.javaClass.simpleName == splashedContent.simpleName }
			is SplashArgs.ContentByContainerId -> fragment.parentFragmentManager.fragments.singleOrNull { it.id == splashedContent.containerId }
		}
		val fragmentBitmap: Bitmap? = splashingFragment?.view?.captureView(Bitmap.Config.RGB_565)
		fragment.binding.splashedContentView.setImageBitmap(fragmentBitmap)
		
		val grow = async {
			// Reveal the content by expanding its clip from the vertical centre line
			val rect = Rect()
			fragment.binding.splashedContentView.getLocalVisibleRect(rect)
			// For a visible rect of (0,0,1080,1920), the clip starts as the zero-height line
			// (0,960,1080,960) and opens up and down to the full rect.
			val shortRect = Rect(rect.left, rect.centerY(), rect.right, rect.centerY())
			val animator = ObjectAnimator.ofObject(fragment.binding.splashedContentView, "clipBounds", RectEvaluator(), shortRect, rect)
			animator.duration = 400
			animator.interpolator = fragment.customEaseAnimator
			animator.start()
			awaitAnimator(animator)
		}
		val scale = async {
			fragment.binding.splashedContentView.visibility = View.VISIBLE
			// Starts at 0.75 and grows to 1 over 400 ms, the same duration and easing as the clip
			// reveal.
			fragment.binding.splashedContentView.scaleX = 0.75f
			fragment.binding.splashedContentView.scaleY = 0.75f
			val currentScaleAnimator = fragment.binding.splashedContentView.animate()
			                          .scaleX(1f)
			                          .scaleY(1f)
			                          .setDuration(400L)
			                          .setInterpolator(fragment.customEaseAnimator)
			currentScaleAnimator.setUpdateListener(AlphaAnimationListener(fragment, currentScaleAnimator))
			awaitViewPropertyAnimator(currentScaleAnimator)
		}
		// The logo is captured while still visible, and then the original logo views are hidden.
		val logoBitmap = fragment.binding.splashLogo.captureView(Bitmap.Config.ARGB_8888)
		fragment.binding.retry.visibility = View.INVISIBLE
		fragment.binding.splashLogo.visibility = View.INVISIBLE
		fragment.binding.splashSquireLogo.visibility = View.INVISIBLE
		val slideUp = async {
			// Both halves draw from the same logoBitmap; the boolean selects which half is built.
			val animatorSet = fragment.buildHalfAnimator(true, logoBitmap)
			awaitAnimator(animatorSet)
		}
		val slideDown = async {
			val animatorSet = fragment.buildHalfAnimator(false, logoBitmap)
			awaitAnimator(animatorSet)
		}
		grow.join()
		scale.await()
		slideUp.await()
		slideDown.await()
		// The logo bitmap is recycled only after both half animations have completed.
		logoBitmap?.recycle()
	}
	
	hideTinting.join()
	hideSplash.await()
}
