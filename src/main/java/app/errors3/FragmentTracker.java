/*
 * Fragment lifecycle callbacks, bound to the main activity, that feed fragment events into app
 * state. Started effect-driven fragments are reported to the activity's router as a ScreenStarted
 * message carrying their logger. Bottom sheets join the status bar controller's sheet list when
 * their view is created and leave it when the view is destroyed. After each removal the appearance
 * is recomputed, so the controller can track which sheets are showing.
 */
package app.errors3;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.privovik.common.presentation.fragments.EffektFragment;
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment2;
import com.privovik.squire.android.main.Main;
import com.privovik.squire.android.main.MainActivity;

import app.statusbar.StatusBarController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentTracker extends FragmentManager.FragmentLifecycleCallbacks {
    //region Public Fields
    public final MainActivity activity;
    //endregion

    public FragmentTracker(MainActivity activity) {
        this.activity = activity;
    }

    //region Overridden Methods
    @Override
    public final void onFragmentStarted(@NotNull FragmentManager fm, @NotNull Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");

        // Other fragment types start without any message.
        if (f instanceof EffektFragment) {
            MainActivity mainActivity = this.activity;
            Main.Msg message = new Main.Msg.ScreenStarted(((EffektFragment) f).getLogger());

            mainActivity.getRouter().dispatch(message);
        }
    }

    @Override
    public final void onFragmentViewCreated(@NotNull FragmentManager fm, @NotNull Fragment f, @NotNull View v, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        Intrinsics.checkNotNullParameter(v, "v");
        super.onFragmentViewCreated(fm, f, v, savedInstanceState);
        if (f instanceof BottomSheetFragment2) {
            MainActivity mainActivity = this.activity;
            StatusBarController statusBarController = mainActivity.getStatusBarController();
            // Registration requires the controller to exist, so a null one throws here; the
            // destroy path tolerates null instead.
            Intrinsics.checkNotNull(statusBarController);
            // Besides joining the list, the sheet's behavior gets the controller's shared
            // sheetCallback, so appearance changes reach the controller.
            statusBarController.sheets.add((BottomSheetFragment2) f);
            ((BottomSheetFragment2) f).requireBehavior().appearanceListeners.add(statusBarController.sheetCallback);
        }
    }

    @Override
    public final void onFragmentViewDestroyed(@NotNull FragmentManager fm, @NotNull Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        super.onFragmentViewDestroyed(fm, f);
        if (f instanceof BottomSheetFragment2) {
            MainActivity mainActivity = this.activity;
            StatusBarController statusBarController = mainActivity.getStatusBarController();
            // A missing controller skips cleanup rather than failing.
            if (statusBarController != null) {
                statusBarController.sheets.remove(f);
                // Recomputed after removal so the status bar reflects only the sheets still in the
                // list.
                statusBarController.updateStatusBarAppearance();
            }
        }
    }
    //endregion
}
