/*
 * Starts activities on behalf of a fragment: launch asks the supplied factory for an Intent built
 * against the fragment's context and hands it to the fragment's startActivity. The request code
 * registry is only passed up to RequestCodeLauncher, and launch itself uses no request code.
 */
package app.ribs;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.permissions.IntentFactory;

import intents.IntentLauncher;

import kotlin.jvm.internal.Intrinsics;

import requestcodes.RequestCodeLauncher;
import requestcodes.RequestCodeRegistry;

/**
 * An [IntentLauncher] implementation that launches intents from a [Fragment].
 */
public final class FragmentIntentLauncher extends RequestCodeLauncher<IntentLauncher.Callback> implements IntentLauncher {

    public final Fragment fragment;

    @Override
    public final void launch(IntentFactory createIntent) {
        Intrinsics.checkNotNullParameter(createIntent, "createIntent");
        // requireContext throws IllegalStateException when the fragment is not attached, so launch
        // must be called while it is.
        Context context = this.fragment.requireContext();
        Intent intent = (Intent) createIntent.invoke(context);
        this.fragment.startActivity(intent);
    }

    public FragmentIntentLauncher(Fragment fragment, RequestCodeRegistry requestCodeRegistry) {
        super(requestCodeRegistry);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(requestCodeRegistry, "requestCodeRegistry");
        this.fragment = fragment;
    }
}
