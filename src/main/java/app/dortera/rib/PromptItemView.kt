/*
 * A horizontal row for one agreed prompt: init inflates the layout and gives it equal top and
 * bottom padding and equal left and right padding, and setup resolves the item's name and icon
 * against this view's context into the text and icon views.
 */
package app.dortera.rib

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.privovik.SquireHobokenHair.R
import com.google.gson.internal.h_2

class PromptItemView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
	defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

	init {
		inflate(context, R.layout.item_agreement_prompt, this)
		orientation = HORIZONTAL
		val verticalPadding = h_2.h(24, resources)
		val horizontalPadding = h_2.h(0, resources)
		setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
	}

	fun setup(item: AgreedPromptItem) {
		findViewById<TextView>(R.id.promptText)
			.text = item.name.resolve(context)

		findViewById<ImageView>(R.id.promptIcon)
			.setImageDrawable(item.icon.resolve(context))
	}
}
