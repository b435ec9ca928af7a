/*
 * Builds a vertical compound input from an inflated layout holding a label, a text field inside a
 * TextInputLayout, an error line and an accept icon, and exposes setters that forward to those
 * children. XML attributes are applied once in init, and after that callers drive the view through
 * setError, setInputEnabled, setInputType, setText and the related methods. Text listeners are
 * wrapped in LabeledInputTextWatcher with this view passed in, and setTextNoListener raises
 * suppressTextListener around a programmatic change. Child view state is saved and restored as one
 * ChildrenStates bundle under this view's own id instead of under each child's id.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.privovik.SquireHobokenHair.R
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.google.gson.internal.h_2
import listeners.LabeledInputTextWatcher

class LabeledInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    
    /**
     * Parcelable wrapper that carries the children's saved states as one value, so they can be
     * stored in the parent container under a single key.
     */
    class ChildrenStates : Parcelable {
        val childStates: SparseArray<Parcelable>
        
        constructor(childStates: SparseArray<Parcelable>) {
            this.childStates = childStates
        }
        
        override fun describeContents(): Int {
            return 0
        }
        
        /**
         * Writes the entry count first and then each key and value pair in index order;
         * createFromParcel must read them back in exactly this order. For example, two entries are
         * written as 2, key0, state0, key1, state1.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            val childStates = childStates
            val N = childStates.size()
            out.writeInt(N)
            for (i in 0 until N) {
                out.writeInt(childStates.keyAt(i))
                out.writeParcelable(childStates.valueAt(i), flags)
            }
        }
        
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChildrenStates> = ChildrenStatesCreator()
        }
        
        class ChildrenStatesCreator : Parcelable.Creator<ChildrenStates> {
            override fun createFromParcel(source: Parcel): ChildrenStates {
                // Reads the count written by writeToParcel and then that many key and state pairs.
                // A count of 0 skips the loop and yields an empty array.
                var N = source.readInt()
                val childStates = SparseArray<Parcelable>(N)
                while (N != 0) {
                    childStates.put(
                        source.readInt(),
                        source.readParcelable(ChildrenStates::class.java.classLoader)
                    )
                    N--
                }
                return ChildrenStates(childStates)
            }
            
            override fun newArray(size: Int): Array<ChildrenStates?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    val editText: AppCompatEditText
    @JvmField var suppressTextListener = false
    val label: MaterialTextView
    val error: MaterialTextView
    val acceptButton: AppCompatImageView
    val inputLayout: TextInputLayout
    var alwaysDisplayError = false

    /**
     * The requested input type, kept apart from editText.inputType so it can be restored after
     * setInputEnabled(false) has replaced that with TYPE_NULL.
     */
    private var inputType = InputType.TYPE_CLASS_TEXT
    private var inputEnabled = false

    init {
        // The layout must be inflated before any of the findViewById lookups below, because the
        // non-null vals are assigned from its children.
        inflate(context, R.layout.component_labeled_input, this)
        editText = findViewById(R.id.input)
        label = findViewById(R.id.label)
        error = findViewById(R.id.error)
        acceptButton = findViewById(R.id.acceptInput)
        inputLayout = findViewById(R.id.textInputLayout)

        if (this.alwaysDisplayError) {
            error.visibility = View.INVISIBLE
        }

        orientation = VERTICAL

        val a = context.theme
            .obtainStyledAttributes(
                attrs,
                R.styleable.LabeledInput,
                defStyleAttr, 0
            )

        // The styleable values are read by index, and missing strings fall back to an empty label
        // or hint. recycle runs in finally so the TypedArray is released even if a setter throws.
        try {
            label.text = a.getString(4) ?: ""
            editText.hint = a.getString(1) ?: ""
            editText.imeOptions = a.getInt(3, 0)
            setInputType(a.getInt(2, InputType.TYPE_CLASS_TEXT))
            inputLayout.startIconDrawable = a.getDrawable(5)
        } finally {
            a.recycle()
        }

        inputEnabled = true
    }

    /**
     * Each call adds another watcher rather than replacing one, so registering twice invokes both
     * lambdas on every change.
     */
    fun addTextChangedListener(listener: (String) -> Unit) {
        editText.addTextChangedListener(
            LabeledInputTextWatcher(this, TextChangeHandler(listener))
        )
    }

    /**
     * Mirrors dispatchSaveInstanceState: it looks up the single ChildrenStates entry stored under
     * this view's id and lets each child restore from that private array. If the id is NO_ID, or
     * the entry is missing or of another type, nothing is restored.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        var childState: Parcelable?
        if (id != NO_ID) {
            childState = container.get(id)
            if (childState is ChildrenStates) {
                childState.childStates
                    ?.also {
                        for (child in this.children) {
                            child.restoreHierarchyState(it)
                        }
                    }
            }
        }
    }

    /**
     * Saves the children into a private array instead of the shared container, so two
     * LabeledInputs that inflate children with the same ids do not overwrite each other's state.
     * When this view has no id, no state is saved at all.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        val childState: Parcelable
        if (id != NO_ID) {
            val childStates = SparseArray<Parcelable>()
            for (child in this.children) {
                child.saveHierarchyState(childStates)
            }
            childState = ChildrenStates(childStates)
            container.put(id, childState)
        }
    }

    /**
     * A non-null text always switches to the error background, but only a non-empty one makes the
     * error line visible; "" keeps its current visibility. A null text restores the normal
     * background and hides the error line, keeping its space (INVISIBLE) when alwaysDisplayError
     * is set and collapsing it (GONE) otherwise.
     */
    fun setError(text: String?) {
        if (text != null) {
            editText.setBackgroundResource(R.drawable.background_input_rounded_error)
            if (text.isNotEmpty()) {
                error.visibility = View.VISIBLE
            }
        } else {
            editText.setBackgroundResource(R.drawable.background_input_rounded)
            error.visibility = if (alwaysDisplayError) View.INVISIBLE else View.GONE
        }

        error.text = text
    }

    /**
     * Disabling sets TYPE_NULL so the field accepts no typing and also clears clickability and
     * focusability on both the field and this container. Enabling restores the stored inputType.
     */
    fun setInputEnabled(inputEnabled: Boolean) {
        this.inputEnabled = inputEnabled
        editText.isEnabled = inputEnabled

        if (inputEnabled) {
            editText.inputType = inputType
            editText.isClickable = true
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            isClickable = true
            isFocusable = true
            isFocusableInTouchMode = true
        } else {
            editText.inputType = InputType.TYPE_NULL
            editText.isClickable = false
            editText.isFocusable = false
            editText.isFocusableInTouchMode = false
            isClickable = false
            isFocusable = false
            isFocusableInTouchMode = false
        }
    }
    
    fun setInputType(type: Int) {
        inputType = type
        editText.inputType = inputType
    }

    /**
     * Returns the field's current type, which is TYPE_NULL while input is disabled, not the value
     * stored by setInputType.
     */
    fun getInputType(): Int {
        return editText.inputType
    }

    fun getShowAcceptButton(): Boolean {
        return acceptButton.visibility == View.VISIBLE
    }

    fun setShowAcceptButton(showAcceptButton: Boolean) {
        acceptButton.visibility = if (showAcceptButton) View.VISIBLE else View.GONE

        // Make room for the button to prevent text from getting behind the button
        val paddingLeft = editText.paddingLeft
        val paddingTop = editText.paddingTop

        // While the button is shown, the right padding is the value h_2.h returns for 56. When the
        // button is hidden, the right padding is set equal to the current left padding.
        val paddingRight: Int = if (showAcceptButton) {
            h_2.h(56, resources)
        } else {
            editText.paddingLeft
        }

        val paddingBottom = editText.paddingBottom
        editText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    /**
     * EditText.setText notifies its TextWatchers synchronously, so the flag is already true while
     * those callbacks run and is reset only after they return.
     */
    fun setTextNoListener(text: String?) {
        suppressTextListener = true

        val selectionStart = editText.selectionStart
        setText(text ?: "")

        // Place the cursor one past its previous position, clamped to the new text length
        editText.setSelection(Math.min(selectionStart + 1, if (text == null) 0 else text.length))

        suppressTextListener = false
    }

    fun getImeOptions(): Int {
        return editText.imeOptions
    }

    fun setImeOptions(imeOptions: Int) {
        editText.imeOptions = imeOptions
    }

    fun setPasswordField(isPasswordField: Boolean) {
        inputLayout.endIconMode = if (isPasswordField)
            TextInputLayout.END_ICON_PASSWORD_TOGGLE
        else
            TextInputLayout.END_ICON_NONE
    }

    fun setText(text: String) {
        editText.setText(text)
    }

    fun getText(): String {
        return editText.text.toString()
    }
}
