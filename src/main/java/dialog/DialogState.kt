/*
 * Either hidden, or shown with its text and a dismiss callback.
 */
package dialog

import com.privovik.resources.Text

sealed class DialogState {
	object Hidden : DialogState()
	data class Show(
		val text: Text,
		val onDismissListener: () -> Unit = {},
	) : DialogState()
}
