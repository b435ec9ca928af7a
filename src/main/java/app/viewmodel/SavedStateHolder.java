package app.viewmodel;

import androidx.lifecycle.SavedStateHandle;

/**
 * Compared by reference in StateViewModel, so only this exact instance selects the in-memory path.
 */
public final class SavedStateHolder {
    // Placeholder handle that marks a view model created without a real SavedStateHandle.
    public static final SavedStateHandle handle = new SavedStateHandle();
}
