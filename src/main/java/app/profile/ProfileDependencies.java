package app.profile;

import app.permissions.PermissionsDependencies;
import app.permissions.PermissionsOutput;

import toothpick.Scope;

/**
 * Supplies the permissions request screen: output goes to the interactor's avatarFlow and
 * analytics to its eventRelay.
 */
public final class ProfileDependencies implements PermissionsDependencies {
    public final Scope scope;
    public final ProfileInteractor router;

    public ProfileDependencies(Scope scope, ProfileInteractor profileInteractor) {
        this.scope = scope;
        this.router = profileInteractor;
    }

    @Override // app.permissions.PermissionsDependencies
    public io.reactivex.functions.Consumer<PermissionsOutput> output() {
        return this.router.avatarFlow;
    }

    @Override // app.permissions.PermissionsDependencies
    public s9.a_2 getRemoteConfig() {
        // Resolved from the scope on every call rather than cached, so the binding must exist in
        // this scope or a parent when called.
        Object instance = this.scope.getInstance(s9.a_2.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(ActivityStarter::class.java)");
        return (s9.a_2) instance;
    }

    @Override // app.permissions.PermissionsDependencies
    public s9.b_2 getPreferenceStore() {
        Object instance = this.scope.getInstance(s9.b_2.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(PermissionRequester::class.java)");
        return (s9.b_2) instance;
    }

    @Override // app.permissions.PermissionsDependencies
    public android.content.SharedPreferences getSharedPreferences() {
        // Resolved anew on each call, like the other getters here.
        Object instance = this.scope.getInstance(android.content.SharedPreferences.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(SharedPreferences::class.java)");
        return (android.content.SharedPreferences) instance;
    }

    @Override // app.permissions.PermissionsDependencies
    public com.jakewharton.rxrelay2.PublishRelay getAnalytics() {
        return this.router.eventRelay;
    }
}
