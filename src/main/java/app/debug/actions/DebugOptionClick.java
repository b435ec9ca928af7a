/*
 * Click action for two debug options chosen by mode. Mode 0 makes the force-update storage
 * draggable and then restarts the app; any other mode resets the in-app review store and reopens
 * the debug page.
 */
package app.debug.actions;

import android.app.Activity;
import android.view.View;

import com.privovik.squire.debugpanel.DebugPagesProvider;

import java.util.Map;

import app.devsettings.DevSettingItem;
import debugmenu.ClickAction;

public final class DebugOptionClick implements ClickAction {
    public final DebugPagesProvider provider;
    public final Activity activity;

    public DebugOptionClick(DebugPagesProvider provider, Activity activity, int mode) {
        this.mode = mode;
        this.provider = provider;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view, Map.Entry entry) {
        DebugPagesProvider provider = this.provider;
        Activity activity = this.activity;
        // Only 0 is matched explicitly, so mode 1 and mode 7, for example, both take the default
        // branch.
        switch (mode) {
            case 0 -> {
                provider.forceUpdateStorage.setDraggable(true);
                provider.restartApp(activity);
            }
            default -> {
                provider.inAppReviewStore.reset();
                DevSettingItem.openDebugPage(activity);
            }
        }
    }

    /**
     * Set once in the constructor and read on every click.
     */
    public final int mode;
}
