/*
 * Emits the field's current Editable once, read anew on each collection.
 */
package app.ui.effects

import android.text.Editable
import android.widget.EditText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun EditText.editTextInitialValue(): Flow<Editable> = flow {
    emit(text)
}
