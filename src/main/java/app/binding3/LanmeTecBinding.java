/*
 * Stores the views it is given, without lookup or logic; getRoot returns the root typed as
 * FrameLayout.
 */
package app.binding3;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.widgets.ConstrainedHeightRecyclerView;

/**
 * Views of rib_recurring_selection, in the order LanmeTecBindingFactory finds and passes them.
 */
public final class LanmeTecBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final CloseButton btnBack;
    @NonNull
    public final ProcessingIndicator progressBar;
    @NonNull
    public final ConstrainedHeightRecyclerView periods;
    @NonNull
    public final PrimaryButton itemNext;

    public LanmeTecBinding(@NonNull FrameLayout root, @NonNull CloseButton btnBack,
                           @NonNull ProcessingIndicator progressBar,
                           @NonNull ConstrainedHeightRecyclerView periods, @NonNull PrimaryButton itemNext) {
        this.root = root;
        this.btnBack = btnBack;
        this.progressBar = progressBar;
        this.periods = periods;
        this.itemNext = itemNext;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
