/*
 * Shows a toast saying the change will be reverted unless the override is enabled first, then
 * reopens the debug page on the captured activity and returns Unit. ForwardingInvoke and
 * ForwardingInvokeSecond each wrap an instance of it.
 */
package app.debug.actions;

import android.app.Activity;

import com.privovik.squire.debugpanel.DebugPagesProvider;

import app.devsettings.DevSettingItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RevertOverrideAction extends Lambda implements Function0 {
    public final DebugPagesProvider provider;
    public final Activity activity;

    public RevertOverrideAction(DebugPagesProvider debugPagesProvider, Activity activity) {
        super(0);
        this.provider = debugPagesProvider;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.provider.showToast(this.activity, "change will be reverted. enable override first");
        DevSettingItem.openDebugPage(this.activity);
        return Unit.INSTANCE;
    }
}
