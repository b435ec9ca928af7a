/*
 * A checkable card that shows one service's title, description, cost and duration, and recolors
 * itself when its state changes. Setting state either plays a set of color and alpha animations
 * toward the matching palette or applies that palette at once; the palette colors are read once at
 * construction. bind fills in the texts and decides, directly or after the next layout, whether
 * the info icon is visible. Tapping the info icon passes the card's window position to
 * onInfoClickListener. The hide and show info animators change the card, title and description
 * heights together; they read laid-out sizes, so they belong after layout.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_service.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Text
import com.google.android.material.card.MaterialCardView
import com.google.gson.internal.h_2

import geometry.Point2

class ServiceWidget @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

	companion object{
		/**
		 * Used as the size part of an UNSPECIFIED measure spec, which sets no limit on the
		 * measured height.
		 */
		const val EMPTY_FLAG = 0
	}

	/**
	 * The selected flag only chooses animated versus immediate styling; the subclass alone decides
	 * which palette the card ends in.
	 */
	sealed class ServiceState {
		class InactiveState(val selected: Boolean = false) : ServiceState()
		class ActiveState(val selected: Boolean = false) : ServiceState()

		fun isSelected(): Boolean = when (this) {
			is InactiveState -> this.selected
			is ActiveState -> this.selected
		}
	}

	/**
	 * The change check compares references because the state classes are not data classes, so a
	 * new instance with the same values still restyles the card.
	 */
	var state: ServiceState? = null
		// Animates into the new state when it asks for it, otherwise applies its colors at once
		set(value) {
			if (value == null) return
			if (field == value) return
			field = value
			if (value.isSelected()) {
				// Each pair below runs from the other state's color to this state's color. An
				// ActiveState ends on selectedCardColor, strokeColor, primaryLabelColor and
				// secondaryLabelColor with the icon opaque, matching the immediate ActiveState
				// branch.
				val colors = if (value is ServiceState.ActiveState) {
					unselectedCardColor to selectedCardColor
				} else {
					selectedCardColor to unselectedCardColor
				}
				val cardBackgroundColorAnim = ValueAnimator.ofArgb(colors.first, colors.second).apply {
					duration = animationDuration
					addUpdateListener {
						setCardBackgroundColor(it.animatedValue as Int)
					}
				}

				val intColors = if (value is ServiceState.ActiveState) {
					// Only the default color of the selector list is animated, so after an
					// animated change the cost background has a single tint instead of the
					// state-dependent list that the immediate branch sets.
					accentTintList.defaultColor to selectorColorStateList.defaultColor
				} else {
					selectorColorStateList.defaultColor to accentTintList.defaultColor
				}
				val costViewBackgroundColorAnim = ValueAnimator.ofArgb(intColors.first, intColors.second).apply {
					duration = animationDuration
					addUpdateListener {
						costView.backgroundTintList = ColorStateList.valueOf(it.animatedValue as Int)
					}
				}

				val strokeColors = if (value is ServiceState.ActiveState) {
					primaryColor to strokeColor
				} else {
					strokeColor to primaryColor
				}
				val strokeColorAnim = ValueAnimator.ofArgb(strokeColors.first, strokeColors.second).apply {
					duration = animationDuration
					addUpdateListener {
						setStrokeColor(it.animatedValue as Int)
					}
				}

				val titlePriceTextColors = if (value is ServiceState.ActiveState) {
					onPrimaryColor to primaryLabelColor
				} else {
					primaryLabelColor to onPrimaryColor
				}
				val titleTextColorAnim = ValueAnimator.ofArgb(titlePriceTextColors.first, titlePriceTextColors.second).apply {
					duration = animationDuration
					addUpdateListener {
						val color = it.animatedValue as Int
						titleView.setTextColor(color)
						costView.setTextColor(color)
					}
				}
				val durationTextColors = if (value is ServiceState.ActiveState) {
					onPrimaryIconColor to secondaryLabelColor
				} else {
					secondaryLabelColor to onPrimaryIconColor
				}
				val durationTextColorAnim = ValueAnimator.ofArgb(durationTextColors.first, durationTextColors.second).apply {
					duration = animationDuration
					addUpdateListener {
						durationView.setTextColor(it.animatedValue as Int)
					}
				}
				val animatedValues = if (value is ServiceState.ActiveState) {
					0f to 1f
				} else {
					1f to 0f
				}
				val infoAlphaAnim = ObjectAnimator.ofFloat(infoIconView, ALPHA, animatedValues.first, animatedValues.second).apply {
					duration = animationDuration
				}
				// All six animators share animationDuration and start together, so the card
				// changes as one.
				val selectAnim = AnimatorSet().apply {
					playTogether(cardBackgroundColorAnim, costViewBackgroundColorAnim, strokeColorAnim, titleTextColorAnim, durationTextColorAnim,
						infoAlphaAnim)
				}
				selectAnim.start()
			} else {
				when (value) {
					is ServiceState.ActiveState -> {
						setCardBackgroundColor(selectedCardColor)
						setStrokeColor(strokeColor)
						titleView.setTextColor(primaryLabelColor)
						costView.setTextColor(primaryLabelColor)
						durationView.setTextColor(secondaryLabelColor)
						costView.backgroundTintList = selectorColorStateList
						infoIconView.alpha = 1f
					}
					is ServiceState.InactiveState -> {
						setCardBackgroundColor(unselectedCardColor)
						setStrokeColor(primaryColor)
						titleView.setTextColor(onPrimaryColor)
						costView.setTextColor(onPrimaryColor)
						durationView.setTextColor(onPrimaryIconColor)
						costView.backgroundTintList = accentTintList
						infoIconView.alpha = 0f
					}
				}
			}
		}

	/**
	 * Applies only to the state-change animations; the info animators use their own fixed
	 * durations.
	 */
	var animationDuration = 300L
	var onInfoClickListener: ((Point2) -> Unit)? = null


	private val primaryLabelColor = h_2.o(R.attr.squireColorPrimaryLabel, context)
	private val onPrimaryColor = h_2.o(R.attr.squireColorOnPrimary, context)
	private val secondaryLabelColor = h_2.o(R.attr.squireColorSecondaryLabel, context)
	private val onPrimaryIconColor = h_2.o(R.attr.squireColorOnPrimary, context)
	private val selectedCardColor = h_2.o(R.attr.squireColorSystemGray6, context)
	private val unselectedCardColor = h_2.o(R.attr.squireColorPrimary, context)
	/**
	 * Background used when the info animation starts; replaced in init by the styled attribute at
	 * index 2 when it is set.
	 */
	private var cardBackgroundColor = selectedCardColor
	private val strokeColor = h_2.o(R.attr.squireColorSystemGray3, context)
	private val primaryColor = h_2.o(R.attr.squireColorPrimary, context)
	private val selectorColorStateList = context.getColorStateList(R.color.selector_system_gray_4_gray_2_40)
	private val accentTintList = ColorStateList.valueOf(context.getColor(R.color.color_secondary_12))

	val titleView: TextView
	val descriptionView: TextView
	private val costView: TextView
	private val durationView: TextView
	val infoIconView: ImageView
	private val startGuideline: Guideline
	private val endGuideline: Guideline

	init {
		// The layout is inflated into the card itself, so the findViewById calls below find its
		// children.
		isCheckable = true
		inflate(context, R.layout.widget_service, this)
		titleView = findViewById(R.id.service_title)
		descriptionView = findViewById(R.id.service_description)
		costView = findViewById(R.id.service_cost)
		durationView = findViewById(R.id.service_duration)
		infoIconView = findViewById(R.id.service_info)
		startGuideline = findViewById(R.id.startGuideline)
		val topGuideline = findViewById<Guideline>(R.id.topGuideline)
		endGuideline = findViewById(R.id.endGuideline)
		val bottomGuideline = findViewById<Guideline>(R.id.bottomGuideline)
		// Reports the card's window position, not the icon's, to the listener.
		infoIconView.setOnClickListener { onInfoClickListener?.invoke(getTopLeftPoint()) }

		// Optional guideline offsets, info icon tint and expanded card color from XML
		context.theme.obtainStyledAttributes(attrs, R.styleable.ServiceWidget, 0, 0).apply {
			// -1 marks an attribute that was not given, so the guideline set in the layout is
			// kept.
			val begin = getDimensionPixelSize(1, -1)
			if (begin != -1) {
				topGuideline.setGuidelineBegin(begin)
			}
			val end = getDimensionPixelSize(0, -1)
			if (end != -1) {
				bottomGuideline.setGuidelineEnd(end)
			}
			if (hasValue(3)) {
				infoIconView.imageTintList = getColorStateList(3)
			}
			cardBackgroundColor = getColor(2, selectedCardColor)
			recycle()
		}
	}

	/**
	 * Reads the icon tint for the empty state set, falling back to secondaryLabelColor when there
	 * is no tint list or no color for that state.
	 */
	private fun getInfoViewDefaultColor(): Int {
		return infoIconView.imageTintList?.getColorForState(intArrayOf(), secondaryLabelColor) ?: secondaryLabelColor
	}

	private fun getInfoViewSelectedColor(): Int {
		return infoIconView.imageTintList?.getColorForState(intArrayOf(android.R.attr.state_selected), primaryColor) ?: primaryColor
	}

	/**
	 * Space between the start and end guidelines, e.g. a 400 px card with 16 px guidelines gives
	 * 368 px; a card that is not yet laid out has width 0.
	 */
	private fun getWidthForDescriptionView(): Int {
		val startMargin = (startGuideline.layoutParams as ConstraintLayout.LayoutParams).guideBegin
		val endMargin = (endGuideline.layoutParams as ConstraintLayout.LayoutParams).guideEnd
		return (width - (startMargin + endMargin))
	}

	/**
	 * Like the description width but also minus the info icon, e.g. 400 - (24 + 16 + 16) = 344 px.
	 */
	private fun getWidthForTitleView(): Int {
		val startMargin = (startGuideline.layoutParams as ConstraintLayout.LayoutParams).guideBegin
		val infoIconEndMargin = (endGuideline.layoutParams as ConstraintLayout.LayoutParams).guideEnd
		val infoIconWidth = infoIconView.width
		return (width - (infoIconWidth + (startMargin + infoIconEndMargin)))
	}

	fun bind(
		title: String,
		description: String?,
		cost: Text,
		duration: String,
		isSelected: Boolean,
	) {
		titleView.text = title
		descriptionView.text = description
		costView.text = cost.resolve(context)
		durationView.text = duration
		// Sets the checkable card's checked state only; it does not touch state or the colors.
		isChecked = isSelected
		if (!description.isNullOrBlank()) {
			infoIconView.visibility = VISIBLE
		} else {
			// The listener removes itself on its first call, so the check runs once, after the
			// title has a text layout.
			addOnLayoutChangeListener(object : OnLayoutChangeListener {
				override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
					view.removeOnLayoutChangeListener(this)
					// The icon is hidden only when the title's line count is limited and the text
					// in the title's layout matches its full text; otherwise it stays visible.
					infoIconView.visibility = if (description.isNullOrBlank() && titleView.maxLines != Integer.MAX_VALUE &&
						titleView.layout.text.toString() == titleView.text.toString()
					) GONE else VISIBLE
				}
			})
		}
	}

	fun getHidingInfoAnimator(): Animator {
		// The current title height is taken before maxLines changes, because the change takes
		// effect as soon as this method is called, before the animator runs.
		val initialTextViewHeight = titleView.measuredHeight
		titleView.maxLines = 2
		val makeMeasuredHeightSpec = View.MeasureSpec.makeMeasureSpec(EMPTY_FLAG, View.MeasureSpec.UNSPECIFIED)
		titleView.measure(View.MeasureSpec.makeMeasureSpec(getWidthForTitleView(), View.MeasureSpec.EXACTLY), makeMeasuredHeightSpec)
		val targetHeightBeforeAnim = height - descriptionView.height
		// The description's height is removed and the title is swapped for its two-line height,
		// e.g. 200 - 60 - 80 + 48 = 108 px.
		val finalHeight = targetHeightBeforeAnim - initialTextViewHeight + titleView.measuredHeight

		val heightAnim = ValueAnimator.ofInt(height, finalHeight).apply {
			duration = 100
			addUpdateListener {
				// Sets a fixed layout height on the card, which it keeps after the animation ends.
				this@ServiceWidget.layoutParams.height = it.animatedValue as Int
				this@ServiceWidget.requestLayout()
			}
		}

		val titleHeightAnim = ValueAnimator.ofInt(initialTextViewHeight, titleView.measuredHeight).apply {
			duration = 100
			addUpdateListener {
				titleView.layoutParams.height = it.animatedValue as Int
				titleView.requestLayout()
			}
		}
		val descAnim = ValueAnimator.ofInt(descriptionView.height, 0).apply {
			duration = 100
			addUpdateListener {
				descriptionView.layoutParams.height = it.animatedValue as Int
				descriptionView.requestLayout()
			}
		}
		val descAlpha = ObjectAnimator.ofFloat(descriptionView, ALPHA, 1f, 0f).apply { duration = 100 }
		// The icon tint goes from its selected color back to its default color in half the time of
		// the height changes.
		val infoColorAnim = ValueAnimator.ofArgb(getInfoViewSelectedColor(), getInfoViewDefaultColor()).apply {
			duration = 50
			addUpdateListener {
				infoIconView.setColorFilter(it.animatedValue as Int)
			}
		}
		return AnimatorSet().apply {
			playTogether(heightAnim, descAnim, descAlpha, infoColorAnim, titleHeightAnim)
			addListener(object : Animator.AnimatorListener {
				override fun onAnimationStart(animator: Animator) {
					// The background is set at once when the animation starts, from whether state
					// is an ActiveState; it is not animated.
					setCardBackgroundColor(if (state is ServiceState.ActiveState) selectedCardColor else unselectedCardColor)
				}

				override fun onAnimationRepeat(animator: Animator) {}
				override fun onAnimationEnd(animator: Animator) {}
				override fun onAnimationCancel(animator: Animator) {}

			})
		}
	}

	/**
	 * Bounds in window coordinates, built from the icon's position and laid-out size.
	 */
	fun getInfoIconRect() : Rect {
		val r = IntArray(2)
		infoIconView.getLocationInWindow(r)
		return Rect(r[0], r[1], r[0] + infoIconView.width, r[1] + infoIconView.height)
	}

	/**
	 * The target height is returned with the animator so the caller knows the card's expanded
	 * height before the animation plays.
	 */
	data class ShowInfoAnimatorData(val animator: Animator, val newCardHeight: Int)

	fun getShowingInfoAnimator(): ShowInfoAnimatorData {
		titleView.measure(View.MeasureSpec.makeMeasureSpec(getWidthForTitleView(), View.MeasureSpec.EXACTLY),
			View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
		/**
		 * The title is measured with its current line limit first, so its collapsed height is
		 * known before the limit is removed.
		 */
		val heightOfTitleBeforeAnimation = titleView.measuredHeight
		titleView.maxLines = Integer.MAX_VALUE
		titleView.measure(View.MeasureSpec.makeMeasureSpec(getWidthForTitleView(), View.MeasureSpec.EXACTLY),
			View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
		/**
		 * An empty description is measured at a fixed grid_1 height, so the card still grows by a
		 * small gap.
		 */
		if (descriptionView.text.isNullOrEmpty()) {
			descriptionView.measure(View.MeasureSpec.makeMeasureSpec(getWidthForDescriptionView(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(resources.getDimensionPixelSize(R.dimen.grid_1), View.MeasureSpec.EXACTLY))
		} else {
			descriptionView.measure(View.MeasureSpec.makeMeasureSpec(getWidthForDescriptionView(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
		}
		descriptionView.visibility = VISIBLE
		/**
		 * The reverse of the hide calculation, e.g. 108 + 60 - 48 + 80 = 200 px.
		 */
		val finalHeight = height + descriptionView.measuredHeight - heightOfTitleBeforeAnimation + titleView.measuredHeight
		val heightAnim = ValueAnimator.ofInt(height, finalHeight).apply {
			duration = 150
			addUpdateListener {
				this@ServiceWidget.layoutParams.height = it.animatedValue as Int
				this@ServiceWidget.requestLayout()
			}
		}
		val titleHeightAnim = ValueAnimator.ofInt(heightOfTitleBeforeAnimation, titleView.measuredHeight).apply {
			duration = 150
			addUpdateListener {
				titleView.layoutParams.height = it.animatedValue as Int
				titleView.requestLayout()
			}
		}
		val descAnim = ValueAnimator.ofInt(0, descriptionView.measuredHeight).apply {
			duration = 150
			addUpdateListener {
				descriptionView.layoutParams.height = it.animatedValue as Int
				descriptionView.requestLayout()
			}
		}
		val descAlpha = ObjectAnimator.ofFloat(descriptionView, ALPHA, 0f, 1f).apply { duration = 150 }
		/**
		 * Runs the icon tint from default to selected, the reverse of the hide animator.
		 */
		val infoColorAnim = ValueAnimator.ofArgb(getInfoViewDefaultColor(), getInfoViewSelectedColor()).apply {
			duration = 50
			addUpdateListener {
				infoIconView.setColorFilter(it.animatedValue as Int)
			}
		}
		return ShowInfoAnimatorData(AnimatorSet().apply {
			playTogether(heightAnim, descAnim, descAlpha, infoColorAnim, titleHeightAnim)
			addListener(object : Animator.AnimatorListener {
				override fun onAnimationStart(animator: Animator) {
					// Uses the background read from XML, which falls back to selectedCardColor
					// when the attribute is not set.
					setCardBackgroundColor(cardBackgroundColor)
				}

				override fun onAnimationRepeat(animator: Animator) {}
				override fun onAnimationEnd(animator: Animator) {}
				override fun onAnimationCancel(animator: Animator) {}

			})
		}, finalHeight)
	}

	/**
	 * Window coordinates of the card's top-left corner, as filled in by getLocationInWindow.
	 */
	fun getTopLeftPoint(): Point2 {
		val r = IntArray(2)
		getLocationInWindow(r)
		return Point2(r[0], r[1])
	}

}
