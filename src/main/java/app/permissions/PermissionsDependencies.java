package app.permissions;

import android.content.SharedPreferences;
import io.reactivex.functions.Consumer;
import relays.Store;
import services.LocationsTracker;
import services.RemoteConfig;

/**
 * Everything the permissions node takes from outside. Analytics comes as a Store.
 */
public interface PermissionsDependencies {
    Store getAnalytics();

    Consumer<PermissionsOutput> getInteractorEvents();

    RemoteConfig getRemoteConfig();

    LocationsTracker getPreferenceStore();

    SharedPreferences getSharedPreferences();
}
