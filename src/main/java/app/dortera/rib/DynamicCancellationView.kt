/*
 * Shows a dynamic cancellation prompt: init inflates the layout once, and each setup call fills
 * cancellationContent with a cancellation policy card built from the prompt's last cancellation
 * time.
 */
package app.dortera.rib

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import app.agreement.AgreementPromptViews as e1_2

import com.privovik.SquireHobokenHair.R
import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt

class DynamicCancellationView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
	defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

	init {
		inflate(context, R.layout.item_agreement_prompt_rib_dynamic_cancellation, this)
	}

	fun setup(prompt: AgreementPrompt.DynamicCancellation) {
		val cancellationContent = findViewById<ViewGroup>(R.id.cancellationContent)
		// Old children are removed first, so calling setup again swaps the policy card for a new
		// one instead of adding a second card below the first.
		cancellationContent.removeAllViews()
		val inflater = LayoutInflater.from(cancellationContent.context)
		// The policy card is built from the booking flow's own prompt model
		val cardView = e1_2.inflatePrompt(
			inflater,
			cancellationContent,
			com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPrompt.CancellationPolicy(prompt.lastCancellationTime),
			false
		)
		cancellationContent.addView(cardView)
	}
}
