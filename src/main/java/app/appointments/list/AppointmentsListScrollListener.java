/*
 * Adds elevation to the title bar and the close button once the list has been scrolled down past a
 * fixed distance, and sets it back to zero when the list is within that distance of the top. It
 * reruns the check on every scroll callback.
 */
package app.appointments.list;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import com.privovik.SquireHobokenHair.R;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentsListScrollListener extends RecyclerView.OnScrollListener {
    public final AppointmentsListScreen view;

    public AppointmentsListScrollListener(AppointmentsListScreen appointmentsListScreen) {
        this.view = appointmentsListScreen;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        // Dimensions are resolved through the recycler's resources, giving pixel values for
        // comparison with the scroll offset.
        Resources resources = this.view.binding.appointmentsListRecycler.getResources();
        // This is the total distance scrolled from the top in pixels, not the per-event dy, so the
        // result depends only on position and not on scroll direction.
        int offset = recyclerView.computeVerticalScrollOffset();
        // Raise the bars once the list has scrolled past the threshold
        if (offset > resources.getDimension(R.dimen.grid_3)) {
            // An offset exactly equal to the threshold does not count as past it, because the
            // comparison is strict.
            this.view.binding.title.setElevation(resources.getDimension(R.dimen.app_bar_elevation));
            this.view.binding.closeButton.setElevation(resources.getDimension(R.dimen.app_bar_elevation));
            return;
        }
        // Both views are reset on each scroll event that ends at or within the threshold.
        this.view.binding.title.setElevation(resources.getDimension(R.dimen.zero_elevation));
        this.view.binding.closeButton.setElevation(resources.getDimension(R.dimen.zero_elevation));
    }
}
