/*
 * Text for an agree button and an optional skip button, absent by default.
 */
package app.agreement

import com.privovik.resources.Text

data class ActionButtons(val agreeButton: Text, val skipButton: Text? = null)
