/*
 * A vertical view for a static prompt: init inflates its layout, then setup resolves the prompt's
 * name, image and description against this view's context into the title, icon and description
 * views. Calling setup again overwrites the same three views.
 */
package app.dortera.rib

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.privovik.SquireHobokenHair.R
import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt

class StaticPromptView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
	defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

	init {
		inflate(context, R.layout.item_agreement_prompt_rib_static, this)
		orientation = VERTICAL
	}

	fun setup(static: AgreementPrompt.Static) {
		findViewById<TextView>(R.id.promptTitle)
			.text = static.name.resolve(context)

		findViewById<ImageView>(R.id.promptIcon)
			.setImageDrawable(static.image.resolve(context))

		findViewById<TextView>(R.id.promptDescription)
			.text = static.description.resolve(context)
	}
}
