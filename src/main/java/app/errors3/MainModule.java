/*
 * Toothpick module of bindings for the main activity scope, built from the activity passed in.
 * Plain singleton bindings create one instance per scope, and to() bindings map an interface to
 * its implementation. toInstance bindings share one object across every injection, while provider
 * bindings compute the value per request.
 */
package app.errors3;

import com.privovik.alerts.AlertShower;
import com.privovik.features.permissions.AndroidPermissionsManager;
import com.privovik.squire.android.main.MainActivity;
import com.privovik.squire.data.GooglePlayReferrerService;
import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.ribs.home_screen.main.review.ReviewManagerProvider;
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction;
import com.privovik.squire.screens.permissions.FlagshipPermissionRequestLauncher;
import com.privovik.squire.screens.splash.branded.BrandedSplashController;

import app.callbacks.PermissionGateway;
import app.callbacks.PermissionLauncher;
import app.splash.SplashController;
import app.text.TextCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import toothpick.config.Module;

public final class MainModule extends Module {
    public MainModule(MainActivity activity) {
        super();
        // A null activity fails here, before any binding is registered.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.bind(GooglePlayReferrerService.class)
                .singleton();
        this.bind(CustomerRepository.class)
                .singleton();
        this.bind(PermissionGateway.class)
                .to(AndroidPermissionsManager.class)
                .singleton();
        this.bind(PermissionLauncher.class)
                .to(FlagshipPermissionRequestLauncher.class)
                .singleton();
        // Resolved through InstanceProvider kind 0, so each injection reads the activity's current
        // router.
        this.bind(ErrorView.class)
                .toProviderInstance(new InstanceProvider(activity, 0));
        // Uses the same lookup through DependencyProvider kind 0, again returning the activity's
        // router.
        this.bind(TextCallback.class)
                .toProviderInstance(new DependencyProvider(activity, 0));
        this.bind(AlertShower.EventStream.class)
                .toInstance(new AlertShower.EventStream());
        // Injected coroutine work defaults to the IO dispatcher.
        this.bind(kotlin.coroutines.CoroutineContext.class)
                .toInstance(Dispatchers.getIO());
        // Toothpick creates the provider class and asks it for the review manager.
        this.bind(com.google.android.play.core.review.ReviewManager.class)
                .toProvider(ReviewManagerProvider.class);
        this.bind(AccountDeletionAction.ActionFlow.class)
                .toInstance(new AccountDeletionAction.ActionFlow());
        this.bind(SplashController.class)
                .to(BrandedSplashController.class)
                .singleton();
    }
}
