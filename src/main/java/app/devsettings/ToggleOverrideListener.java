/*
 * Binds a boolean dev setting to the enabled flag of the owner's overridable config provider. The
 * value is read from and written to that provider directly. Every change reopens the debug page.
 */
package app.devsettings;

import android.app.Activity;

import devmenu.SettingListener;

public final class ToggleOverrideListener implements SettingListener {
    public final DevSettingItem owner;
    public final Activity activity;

    public ToggleOverrideListener(DevSettingItem ownersSettingItem, Activity context) {
        this.owner = ownersSettingItem;
        this.activity = context;
    }

    @Override
    public final void onChange(Object obj) {
        boolean overrideValue = ((Boolean) obj).booleanValue();
        // The flag is written before the page is reopened, so the reopened page reads the new
        // state.
        owner.getOverridableConfigProvider().setEnabled(overrideValue);
        DevSettingItem.openDebugPage(activity);
    }

    @Override
    public final Boolean getValue() {
        return owner.getOverridableConfigProvider().isEnabled();
    }
}
