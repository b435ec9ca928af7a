/*
 * Debug-menu click action that sends LogoutAction to the provider's authorization feature and then
 * shows a confirmation toast on the captured activity. The view and entry passed to onClick are
 * never read.
 */
package app.debug.actions;

import android.app.Activity;
import android.view.View;

import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.debugpanel.DebugPagesProvider;

import java.util.Map;

import debugmenu.ClickAction;

public final class LogoutClickListener implements ClickAction {
    public final DebugPagesProvider provider;
    public final Activity activity;

    public LogoutClickListener(DebugPagesProvider provider, Activity activity) {
        this.provider = provider;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view, Map.Entry entry) {
        DebugPagesProvider provider = this.provider;
        Activity activity = this.activity;
        provider.authorizationFeature.accept(AuthorizationFeature.Action.LogoutAction.INSTANCE);
        provider.showToast(activity, "Logged out!");
    }
}
