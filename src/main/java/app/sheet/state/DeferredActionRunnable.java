/*
 * Packs several unrelated deferred actions into one Runnable type: the type code picks a branch,
 * and target and argument are cast to the types that branch expects. Codes 0 to 3 cover a peek
 * controller relayout, fragment command dispatch, a smart reminder animation start and a square
 * button hide; any other code goes to the CPU gauge collector. A wrong pairing of code and objects
 * fails with ClassCastException only when run, not at construction.
 */
package app.sheet.state;

import android.view.View;
import android.view.ViewGroup;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squire.ribs.home_screen.main.appointments.reminder.SmartReminderView;
import com.privovik.squireui.buttons.SquareButton;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;

import app.navigation2.Command;
import app.binding3.LottieCardBinding;
import fragment.FragmentCommandAdapter;

/** Runs one of several actions, selected by {@link #type}. */
public final class DeferredActionRunnable implements Runnable {

	/** runnable type */
	public final int type;

    /**
     * Object the chosen branch acts on; its runtime type must match the type code.
     */
    public final Object target;

    /** argument for runnable */
    public final Object argument;

    public DeferredActionRunnable(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

	@Override
	public final void run()
	{
        switch (type)
        {
			// Sets the relayout flag and then gives the behavior the root view found from the
			// argument group.
			case 0:
				BottomSheetPeekController bottomSheetPeekController = (BottomSheetPeekController) target;
                ViewGroup viewGroup = (ViewGroup) argument;
                bottomSheetPeekController.needsRelayout = true;
                bottomSheetPeekController.behavior.updateRootView(BottomSheetPeekController.getRootView(viewGroup));
                return;
			// The argument is an array of commands, passed with the adapter to its static dispatch
			// helper.
			case 1:
				FragmentCommandAdapter fragmentCommandAdapter = (FragmentCommandAdapter) this.target;
				Command[] commands = (Command[]) this.argument;
				FragmentCommandAdapter.dispatchCommandsIfStateSaved(fragmentCommandAdapter, commands);
				return;
			case 2:
				SmartReminderView smartReminderView = (SmartReminderView) this.target;
				LottieCardBinding lottieCardBinding = (LottieCardBinding) this.argument;
				int i2 = SmartReminderView.DEFAULT_INDEX;
                // Only an idle view is reset and started: it moves to ANIMATING, loads the lines
                // animation and shows the first step. A view that is not idle keeps its state.
                if (smartReminderView.state == SmartReminderView.State.IDLE)
                {
                    smartReminderView.resetToIdle();
                    smartReminderView.state = SmartReminderView.State.ANIMATING;
                    smartReminderView.binding.animation.setAnimation(R.raw.smart_reminder_lines);
                    smartReminderView.showStep(SmartReminderView.Step.STEP_1);
                }
                // In every case the label is hidden with visibility 4 (View.INVISIBLE), which
                // keeps its space, and is reset to full opacity and no vertical offset.
                View view2 = lottieCardBinding.label;
                view2.setVisibility(4);
                view2.setAlpha(1.0f);
                view2.setTranslationY(0.0f);
				return;
            // Clears the button's animator reference, hides it invisibly and then calls the
            // optional callback; a null callback is skipped.
            case 3:
                SquareButton squareButton = (SquareButton) target;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) argument;
                int i = SquareButton.DEFAULT_TYPE;
                squareButton.animator = null;
                squareButton.setVisibility(4);
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            // Every code other than 0 to 3 lands here, so the target must be a CpuGaugeCollector
            // and the argument a Timer.
            default:
                CpuGaugeCollector.a((CpuGaugeCollector) this.target, (Timer) this.argument);
                return;
        }
    }
}
