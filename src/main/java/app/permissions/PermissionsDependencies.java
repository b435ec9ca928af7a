package app.permissions;

import android.content.SharedPreferences;
import io.reactivex.functions.Consumer;
import com.badoo.ribs.android.permissionrequester.PermissionRequester;
import intents.IntentLauncher;
import relay.Store;

/**
 * Everything the permissions node takes from outside. Its input comes as a Store.
 */
public interface PermissionsDependencies {
    Store<PermissionsInput> getPermissionsInput();

    Consumer<PermissionsOutput> getInteractorEvents();

    IntentLauncher getActivityStarter();

    PermissionRequester getPermissionRequester();

    SharedPreferences getSharedPreferences();
}
