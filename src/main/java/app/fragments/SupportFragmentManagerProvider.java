/*
 * Function reference to AppCompatActivity.getSupportFragmentManager on the stored receiver, read
 * anew on each invoke. It is the activity counterpart of ChildFragmentManagerProvider.
 */
package app.fragments;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SupportFragmentManagerProvider extends FunctionReferenceImpl implements Function0 {
    public SupportFragmentManagerProvider(Object receiver) {
        super(0, receiver, AppCompatActivity.class, "getSupportFragmentManager",
                "getSupportFragmentManager()Landroidx/fragment/app/FragmentManager;", 0);
    }

    @Override
    public final Object invoke() {
        return ((AppCompatActivity) receiver).getSupportFragmentManager();
    }
}
