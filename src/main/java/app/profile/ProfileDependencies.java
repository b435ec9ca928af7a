/*
 * Fits the profile interactor and a Toothpick sub-scope to the PermissionsDependencies interface.
 * Three getters ask the scope for an IntentLauncher, a PermissionRequester and SharedPreferences
 * on every call, and nothing is cached. The other two return fields of the interactor as they are,
 * so this class owns no streams.
 */
package app.profile;

import app.permissions.PermissionsDependencies;
import app.permissions.PermissionsInput;
import app.permissions.PermissionsOutput;

import com.badoo.ribs.android.permissionrequester.PermissionRequester;
import intents.IntentLauncher;
import relay.Store;
import toothpick.Scope;

/**
 * Supplies the permissions request screen: output goes to the interactor's avatarFlow and
 * its input comes from the interactor's eventRelay.
 */
public final class ProfileDependencies implements PermissionsDependencies {
    public final Scope scope;
    public final ProfileInteractor router;

    public ProfileDependencies(Scope scope, ProfileInteractor profileInteractor) {
        this.scope = scope;
        this.router = profileInteractor;
    }

    @Override // app.permissions.PermissionsDependencies
    public io.reactivex.functions.Consumer<PermissionsOutput> getInteractorEvents() {
        // The raw cast compiles whatever type avatarFlow declares.
        return (io.reactivex.functions.Consumer) this.router.avatarFlow;
    }

    @Override // app.permissions.PermissionsDependencies
    public IntentLauncher getActivityStarter() {
        // The scope is asked on every call, so the result follows whatever the scope binds for
        // IntentLauncher at that moment.
        Object instance = this.scope.getInstance(IntentLauncher.class);
        // A null from the scope throws NullPointerException here instead of being returned.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(ActivityStarter::class.java)");
        return (IntentLauncher) instance;
    }

    @Override // app.permissions.PermissionsDependencies
    public PermissionRequester getPermissionRequester() {
        // Looked up fresh on each call, like the other scope-backed getters.
        Object instance = this.scope.getInstance(PermissionRequester.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(PermissionRequester::class.java)");
        return (PermissionRequester) instance;
    }

    @Override // app.permissions.PermissionsDependencies
    public android.content.SharedPreferences getSharedPreferences() {
        // The check rejects a null instance from the scope.
        Object instance = this.scope.getInstance(android.content.SharedPreferences.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(SharedPreferences::class.java)");
        return (android.content.SharedPreferences) instance;
    }

    @Override // app.permissions.PermissionsDependencies
    public Store<PermissionsInput> getPermissionsInput() {
        // The interactor's eventRelay is returned as is, so the permissions screen reads the same
        // store that the interactor writes to.
        return this.router.eventRelay;
    }
}
