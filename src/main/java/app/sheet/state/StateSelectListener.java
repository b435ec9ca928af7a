/*
 * Binds one fixed target state to an accessibility command, so each registered action moves the
 * behavior to its own state.
 */
package app.sheet.state;

import android.view.View;

import com.privovik.common.presentation.fragments.bottom_sheet.material.MaterialBottomSheetBehavior;

/** Accessibility command that moves the sheet to a fixed state. */
public final class StateSelectListener implements androidx.core.view.accessibility.AccessibilityViewCommand
{
	public final MaterialBottomSheetBehavior behavior;

	/**
	 * A state code passed unchanged to setState; its meaning follows the behavior's state
	 * constants.
	 */
	public final int targetState;

	public StateSelectListener(MaterialBottomSheetBehavior materialBottomSheetBehavior, int i) {
        this.behavior = materialBottomSheetBehavior;
        this.targetState = i;
    }

    @Override
    public final boolean perform(View view, androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments arguments) {
        this.behavior.setState(this.targetState);
        // Always reports the command as handled, whatever the arguments.
        return true;
    }
}
