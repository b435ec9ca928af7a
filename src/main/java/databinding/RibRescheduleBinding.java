/*
 * Carries the reschedule screen's views as fields, filled by the constructor in the order it lists
 * them. getRoot returns the root as a CoordinatorLayout.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;

/**
 * Views of rib_reschedule, in the order RescheduleViewFactory finds and passes them; the root
 * (rib_root) also stands as ribRoot.
 */
public final class RibRescheduleBinding implements ViewBinding {
    /**
     * The NonNull marks are checked by tools, not at run time, so a null passed to the constructor
     * is stored as it is.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final PrimaryButton buttonReschedule;
    @NonNull
    public final CardView containerTime;
    @NonNull
    public final ProcessingIndicator progress;
    /**
     * Passed separately from rootView, so nothing here makes the two the same object. A caller
     * that passes the root twice gets one view under both names.
     */
    @NonNull
    public final CoordinatorLayout ribRoot;
    @NonNull
    public final TextView statusReschedule;

    public RibRescheduleBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout buttonContainer,
                                @NonNull PrimaryButton buttonReschedule, @NonNull CardView containerTime,
                                @NonNull ProcessingIndicator progress, @NonNull CoordinatorLayout ribRoot,
                                @NonNull TextView statusReschedule) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.buttonReschedule = buttonReschedule;
        this.containerTime = containerTime;
        this.progress = progress;
        this.ribRoot = ribRoot;
        this.statusReschedule = statusReschedule;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
