/*
 * Supplies the permissions child with what it needs: two values from the locations interactor and
 * three from the Toothpick scope. The event consumer and the input store are the interactor's own
 * fields, so permission outputs and results flow straight into that interactor. The intent
 * launcher, permission requester and shared preferences are looked up in the scope on every call
 * rather than cached.
 */
package locations;

import android.content.SharedPreferences;

import app.permissions.PermissionsDependencies;
import app.permissions.PermissionsOutput;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import relay.Store;

import intents.IntentLauncher;
import com.badoo.ribs.android.permissionrequester.PermissionRequester;

import toothpick.Scope;

public final class LocationsRibDependencies implements PermissionsDependencies {

    public final Scope scope;
    public final LocationsInteractor interactor;

    public LocationsRibDependencies(Scope scope, LocationsInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }

    @Override
    public final Consumer<PermissionsOutput> getInteractorEvents() {
        return (Consumer) this.interactor.activityResultHandler;
    }

    @Override
    public final Store getPermissionsInput() {
        return this.interactor.permissionResults;
    }

    @Override
    public final IntentLauncher getActivityStarter() {
        // Each scope-backed getter throws through the null check if the scope yields no instance
        // for the requested class.
        Object instance = scope.getInstance(IntentLauncher.class);
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(ActivityStarter::class.java)");
        return (IntentLauncher) instance;
    }

    @Override
    public final PermissionRequester getPermissionRequester() {
        Object instance = scope.getInstance(PermissionRequester.class);
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(PermissionRequester::class.java)");
        return (PermissionRequester) instance;
    }

    @Override
    public final SharedPreferences getSharedPreferences() {
        Object instance = scope.getInstance(SharedPreferences.class);
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(SharedPreferences::class.java)");
        return (SharedPreferences) instance;
    }
}
