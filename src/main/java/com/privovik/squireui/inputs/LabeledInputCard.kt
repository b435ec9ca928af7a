/*
 * Wraps a card-entry widget with a label, an error line and a processing indicator, and tracks
 * whether the entered card data should be drawn as erroneous. The card widget's valid callback
 * records whether input has changed and whether it was reported valid, forwards the event to
 * cardValidCallbackListener and then calls refreshBackground. Backgrounds are chosen from the
 * error flag and the card widget's focus, and a global focus listener is kept registered only
 * while the view is attached. The CVC field is located by a recursive search so an editor action
 * listener can be attached to it.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.n_2
import com.privovik.SquireHobokenHair.R
import com.privovik.squireui.indicators.ProcessingIndicator
import com.google.android.material.textview.MaterialTextView
import com.stripe.android.model.CardParams
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.CardValidCallback
import com.stripe.android.view.CvcEditText
import listeners.LabeledInputCardEditorActionListener
import listeners.LabeledInputCardFocusListener

class LabeledInputCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val UNSET = 0
        
        @JvmStatic
        fun findCvcEditText(viewGroup: ViewGroup): CvcEditText? {
            for (child in n_2.q(viewGroup)) {
                if (child is CvcEditText) {
                    return child
                }
                
                if (child is ViewGroup) {
                    findCvcEditText(child)?.also { return it }
                }
            }
            
            return null
        }
    }

    /**
     * These lookups run on first access, which in init comes after inflate, so any earlier access
     * would find no views.
     */
    val cardView: CardInputWidget by lazy { findViewById(R.id.card) }
    val label: MaterialTextView by lazy { findViewById(com.privovik.entities.R.id.label) }
    val error: MaterialTextView by lazy { findViewById(R.id.error) }
    val processing: ProcessingIndicator by lazy { findViewById(R.id.processing) }

    val card: CardParams?
        get() = cardView.cardParams

    var cardValidCallbackListener: CardValidCallback? = null
    
    @JvmField var onCvcImeActionDoneListener: (() -> Unit)? = null
    
    var hasChangedInput = false
    var inputInvalid = false

    private val focusChangeListener = LabeledInputCardFocusListener(this)

    init {
        inflate(context, R.layout.component_labeled_input_card, this)
        orientation = VERTICAL

        label.setText(R.string.card)
        cardView.postalCodeEnabled = true
        cardView.postalCodeRequired = true

        cardView.setCardValidCallback(object : CardValidCallback {
            private var firstChange = true

            // The first call is not counted as a change, so refreshBackground shows no error until
            // a later call.
            override fun onInputChanged(
                isValid: Boolean,
                invalidFields: Set<CardValidCallback.Fields>
            ) {
                if (firstChange) {
                    firstChange = false
                } else {
                    hasChangedInput = true
                }

                cardValidCallbackListener?.onInputChanged(isValid, invalidFields)
                // Here inputInvalid receives isValid directly, and refreshBackground reads it with
                // that meaning.
                inputInvalid = isValid
                refreshBackground()
            }
        })

        viewTreeObserver.addOnGlobalFocusChangeListener(
            focusChangeListener
        )
    
        val cvc = findCvcEditText(cardView)
        if (cvc != null) {
            cvc.setOnEditorActionListener(LabeledInputCardEditorActionListener(this))
        }
    }

    /**
     * Sets the background from the given text and current focus without using hasChangedInput or
     * inputInvalid, so a later refreshBackground call can replace this background.
     */
    fun setError(text: String?) {
        val hasError = text != null
        updateBackground(hasError, cardView.focusedChild != null)
        error.visibility = if (hasError) View.VISIBLE else View.GONE
        error.text = text
    }

    fun setLoading(loading: Boolean) {
        processing.loading = loading
        processing.visibility = if (loading) View.VISIBLE else View.GONE
    }
    
    fun updateBackground(hasError: Boolean, hasFocus: Boolean) {
        val drawableRes = if (hasError) {
            if (hasFocus) {
                R.drawable.background_input_rounded_error_active
            } else {
                R.drawable.background_input_rounded_error
            }
        } else {
            if (hasFocus) {
                R.drawable.background_input_rounded_active
            } else {
                R.drawable.background_input_rounded
            }
        }
        
        cardView.setBackgroundResource(drawableRes)
    }
    
    /**
     * An error is drawn only after a counted change while the last callback reported the input as
     * not valid. For example, hasChangedInput true with inputInvalid false gives the error
     * background, and any other combination gives the normal one.
     */
    fun refreshBackground() {
        val hasError = !inputInvalid && hasChangedInput
        updateBackground(hasError, cardView.focusedChild != null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding keeps the listener registered only once, even though init already
        // added it and the view can be attached more than once.
        viewTreeObserver.removeOnGlobalFocusChangeListener(focusChangeListener)
        viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListener)
    }

    override fun onDetachedFromWindow() {
        // Unregisters before detaching so the listener does not stay on the tree observer after
        // this view has left the window.
        viewTreeObserver.removeOnGlobalFocusChangeListener(focusChangeListener)
        super.onDetachedFromWindow()
    }
}
