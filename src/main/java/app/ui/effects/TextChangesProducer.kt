/*
 * Streams the text of an EditText as a flow on every change. It attaches a watcher when collection
 * starts and removes it when collection ends.
 */
package app.ui.effects

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun EditText.textChanges(): Flow<CharSequence?> = callbackFlow {
    val listener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // trySend never suspends the UI callback; a value that does not fit in the channel is
            // dropped.
            trySend(s)
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    addTextChangedListener(listener)
    awaitClose { removeTextChangedListener(listener) }
}
