/*
 * Works like the action runnable: one Runnable class whose type code chooses among unrelated
 * deferred tasks and casts target and argument to match. Code 0 dispatches a sheet state through
 * the peek controller, 1 hides a detail screen's scrim when the view state is not actionable, and
 * 2 shows a reminder step. Any other code marks a scheduler job finished.
 */
package app.sheet.state;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.view.View;

import com.privovik.squire.ribs.home_screen.main.appointments.reminder.SmartReminderView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import app.appointment.details.AppointmentViewModel;
import app.binding3.ScreenDetailBinding;

public final class DeferredTaskRunnable implements Runnable {

	public final int type;
	public final Object target;
	public final Object argument;

    public DeferredTaskRunnable(Object target, int i, Object argument) {
        this.type = i;
        this.target = target;
        this.argument = argument;
    }

	@Override
	public final void run() {
		switch (this.type) {
			case 0:
				BottomSheetPeekController bottomSheetPeekController = (BottomSheetPeekController) this.target;
				SheetState sheetState = (SheetState) this.argument;
				BottomSheetPeekController.dispatchState(bottomSheetPeekController, sheetState);
				return;
			case 1:
				AppointmentViewModel.ViewState vm = (AppointmentViewModel.ViewState) this.target;
				ScreenDetailBinding this_apply = (ScreenDetailBinding) this.argument;
				// An actionable state leaves the scrim as it is; only a non-actionable one sets it
				// to View.GONE (8), which removes it from layout.
				if (!vm.isActionable) {
					View scrim = this_apply.bottomSheetScrim;
					scrim.setVisibility(8);
					return;
				}
				return;
			case 2:
				SmartReminderView smartReminderView = (SmartReminderView) this.target;
				SmartReminderView.Step step = (SmartReminderView.Step) this.argument;
				int i = SmartReminderView.DEFAULT_INDEX;
				smartReminderView.showStep(step);
				return;
			default:
				JobService jobService = (JobInfoSchedulerService) this.target;
				JobParameters jobParameters = (JobParameters) this.argument;
				int i2 = JobInfoSchedulerService.c;
				// Passing false tells JobService that the job needs no reschedule.
				jobService.jobFinished(jobParameters, false);
				return;
		}
	}
}
