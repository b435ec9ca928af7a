/*
 * Toothpick module that, for one holder fragment, binds PermissionRequester, IntentLauncher and
 * ScreenHolder to provider instances, each built from that same fragment and the integer 3.
 */
package app.ribs;

import app.di2.ViewModelProvider;
import app.errors3.DependencyProvider;
import app.errors3.InstanceProvider;
import app.errors3.ScreenHolder;

import intents.IntentLauncher;
import com.badoo.ribs.android.permissionrequester.PermissionRequester;

import kotlin.jvm.internal.Intrinsics;

import toothpick.config.Module;

public final class FragmentModule extends Module {

    public FragmentModule(FlagshipRibsHolderFragment fragment) {

        Intrinsics.checkNotNullParameter(fragment, "fragment");

        // Each binding gets its own provider object, created once when the module is constructed.
        bind(PermissionRequester.class).toProviderInstance(new ViewModelProvider(fragment, 3));
        bind(IntentLauncher.class).toProviderInstance(new InstanceProvider(fragment, 3));
        bind(ScreenHolder.class).toProviderInstance(new DependencyProvider(fragment, 3));
    }
}
