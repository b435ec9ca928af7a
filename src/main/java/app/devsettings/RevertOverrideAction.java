package app.devsettings;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RevertOverrideAction extends Lambda implements Function0 {
    public final DevSettingItem owner;
    public final Activity activity;
    public RevertOverrideAction(DevSettingItem ownersSettingItem, Activity context) {
        super(0);
        this.owner = ownersSettingItem;
        this.activity = context;
    }

    @Override
    public final Object invoke() {
        // Changes no setting: it only tells the user that the change will be reverted until
        // override is enabled.
        owner.showToast(activity, "change will be reverted. enable override first");
        // After the toast, the debug page is reopened.
        DevSettingItem.openDebugPage(activity);
        return Unit.INSTANCE;
    }
}
