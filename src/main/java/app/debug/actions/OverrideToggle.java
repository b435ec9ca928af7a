/*
 * Binds a debug toggle to the overridable config provider's enabled flag. getValue reads the flag,
 * while setOverride writes it and then reopens the debug page so the menu is rebuilt with the new
 * state.
 */
package app.debug.actions;

import android.app.Activity;

import com.privovik.squire.debugpanel.DebugPagesProvider;

import app.devsettings.DevSettingItem;
import debugitems.ToggleBinding;

public final class OverrideToggle implements ToggleBinding {
    public final DebugPagesProvider provider;
    public final Activity activity;

    public OverrideToggle(DebugPagesProvider provider, Activity activity) {
        this.provider = provider;
        this.activity = activity;
    }
    @Override
    public final void setOverride(Object obj) {
        // obj must be a non-null Boolean, because unboxing null throws NullPointerException before
        // the flag is written.
        boolean enabled = (Boolean) obj;
        this.provider.getOverridableConfigProvider().setEnabled(enabled);
        DevSettingItem.openDebugPage(this.activity);
    }
    @Override
    public final Object getValue() {
        return this.provider.getOverridableConfigProvider().isEnabled();
    }
}
