/*
 * Builds a search bar from an inflated layout, styles its start icon, hints and padding from
 * attributes, and tracks whether it is active. setState is the single path that changes state: it
 * swaps the hint, turns the start icon into a clear button or back, points the icon's click at the
 * matching listener, and publishes the value to stateFlow. Clicking the bar or focusing the field
 * activates it, while the clear button first empties the text and deactivates only when pressed
 * again with blank text. Text edits are exposed separately through a flow that attaches its own
 * watcher for each collector.
 */
package com.privovik.squireui.widgets.search

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.s_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.privovik.SquireHobokenHair.R
import com.google.gson.internal.h_2

import app.compat.InteropUtils

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

class SquireSearchInput @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null,
            defStyleAttr: Int = R.attr.squireSearchInput,
            defStyleRes: Int = R.style.SquireSearchInput) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    // A plain class without equals, so every new instance differs from the last one and
    // MutableStateFlow emits it even when active is unchanged.
    class SearchState(val active: Boolean = false)

    private val startIcon: ImageView
    val textInputEditText: EditText
    private lateinit var startIconDrawable: Drawable
    private var clearIcon: Drawable
    private var activeHint: String? = null
    private var inactiveHint: String? = null

    // Mirrors mutableState.value and is read synchronously by the focus listener and getState.
    private var _state = SearchState(false)
    private val mutableState = MutableStateFlow(_state)
    val stateFlow: Flow<SearchState> = mutableState

    // Serves both the whole bar and the start icon while the bar is idle.
    private val rootClickListener = View.OnClickListener {
        // clicked anywhere on the search bar (except for the clear button).
        // take it to its active state.
        setState(SearchState(true))

        // set focus
        textInputEditText.requestFocus()
        // Puts the cursor at the start of any existing text, unlike setText, which puts it at the
        // end.
        textInputEditText.setSelection(0)
    }

    init {
        inflate(context, R.layout.component_search_input, this)
        startIcon = findViewById(R.id.startIcon)
        textInputEditText = findViewById(R.id.textInputEditText)
        val label = findViewById<TextView>(R.id.searchLabel)

        val a = context.obtainStyledAttributes(attrs, R.styleable.SquireSearchInput, defStyleAttr, defStyleRes)

        // Index 3 is mandatory; a layout that omits it fails at inflation with
        // IllegalStateException.
        val iconSrc = a.getDrawable(3)
                ?: throw IllegalStateException("Please specify startIconSrc")
        startIconDrawable = iconSrc
        startIcon.setImageDrawable(startIconDrawable)

        // -1 marks an unset dimension, so an explicit size of 0 still passes the check and shrinks
        // the icon to nothing.
        val startIconSizePx = a.getDimensionPixelSize(5, -1)
        if (startIconSizePx > -1) {
            val params = startIcon.layoutParams
            params.width = startIconSizePx
            params.height = startIconSizePx
            startIcon.layoutParams = params
        }
        val startIconPaddingPx = a.getDimensionPixelSize(4, -1)
        if (startIconPaddingPx > -1) {
            startIcon.setPadding(
                startIconPaddingPx,
                startIconPaddingPx,
                startIconPaddingPx,
                startIconPaddingPx
            )
        }
        val startPaddingStart = a.getDimensionPixelSize(2, 0)
        textInputEditText.setPaddingRelative(startPaddingStart,
            textInputEditText.paddingTop,
            textInputEditText.paddingEnd,
            textInputEditText.paddingBottom)

        activeHint = a.getString(0)
        inactiveHint = a.getString(6)

        val labelVisible = a.getBoolean(1, false)
        label.visibility = if (labelVisible) View.VISIBLE else View.GONE
        a.recycle()

        val colorTextPrimary = h_2.o(android.R.attr.textColorPrimary, context)
        val colorAccent = InteropUtils.getResourceColor(R.color.linkColor, context)
        clearIcon = ContextCompat.getDrawable(context, R.drawable.ic_close_search)!!
        val colorUnselected = InteropUtils.getResourceColor(R.color.hintLabel, context)
        val hintColors = s_2.B(
            kotlin.Pair(
                intArrayOf(
                    android.R.attr.state_focused
                ),
                colorUnselected
            ),
            kotlin.Pair(
                IntArray(0),
                colorAccent
            )
        )
        textInputEditText.setHintTextColor(hintColors)

        val textColors = s_2.B(
            kotlin.Pair(
                intArrayOf(
                    android.R.attr.state_focused
                ),
                colorTextPrimary
            ),
            kotlin.Pair(
                IntArray(0),
                colorAccent
            )
        )
        textInputEditText.setTextColor(textColors)

        // focusing the input directly also takes the search bar to its active state
        textInputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !_state.active) {
                setState(SearchState(true))
            }
        }

        this.setOnClickListener(rootClickListener)

        // Runs last so the hint, icon and flow value start idle; it must not activate here,
        // because clearClickListener is declared after this block and is still uninitialized while
        // init runs.
        setState(SearchState(false))
    }

    private val clearClickListener = View.OnClickListener {
        // clicked the clear button - just clear the text, to keep the focus state.
        val v = textInputEditText.text
        // Whitespace-only text counts as blank: with "  " the spaces are kept and the bar simply
        // goes idle.
        if (v.isNotBlank()) {
            v.clear()
        } else {
            setState(SearchState(false))
        }
    }


    fun getTextChangesAsFlow(): Flow<CharSequence> {
        val editText = textInputEditText
        // emits every text change, starting with the current text
        return callbackFlow<CharSequence> {
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        // trySend does not suspend, so a change arriving while the channel buffer
                        // is full is dropped rather than blocking the UI thread.
                        trySend(s)
                    }
                }

                override fun afterTextChanged(s: Editable?) = Unit
            }
            editText.addTextChangedListener(watcher)
            // Keeps the watcher attached until the collector cancels, then detaches it so no
            // listener outlives the collection.
            awaitClose { editText.removeTextChangedListener(watcher) }
        }.onStart { emit(editText.text) }
    }

    // Runs on every activation, including repeated clicks on an active bar; each call reassigns
    // hint, icon and listener and emits again.
    fun setState(value: SearchState) {
        _state = value

        if (value.active) {
            // search mode - display the clear icon, and accept a query
            textInputEditText.hint = activeHint
            startIcon.setImageDrawable(clearIcon)
            startIcon.setOnClickListener(clearClickListener)
        } else {
            // idle.  no query.  clicking anywhere puts it into active mode
            textInputEditText.hint = inactiveHint
            startIcon.setImageDrawable(startIconDrawable)
            startIcon.setOnClickListener(rootClickListener)
        }
        mutableState.value = value
    }

    // Setting "abc" leaves the cursor at 3; null clears the field and puts the cursor at 0.
    fun setText(text: CharSequence?) {
        textInputEditText.setText(text)
        // place cursor at the end of the text
        textInputEditText.setSelection(text?.length ?: 0)
    }

    fun getState() = _state


    // Returns the field's live Editable, so later typing shows through any reference the caller
    // keeps.
    fun getText() : Editable {
        return textInputEditText.text
    }
}
