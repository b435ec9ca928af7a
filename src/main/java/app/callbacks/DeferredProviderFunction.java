/*
 * Acts as a ScreenFactory that chooses by kind. Kind 0 turns a Context into an Intent for the
 * system app-details settings page of this package. Any other kind returns a new
 * BookingProcessingFragment.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentFactory;
import app.screens.ScreenFactory;

import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessingFragment;

/**
 * kind selects what create builds from its argument. Only 0 is special-cased, and every other value
 * takes the default branch.
 */
public final class DeferredProviderFunction implements ScreenFactory {
    public final int kind;

    public DeferredProviderFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(final Object arg) {
        switch (kind){
            case 0: {
                Context context = (Context) arg;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        .setData(Uri.fromParts("package", context.getApplicationContext().getPackageName(), null));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "intent.setData(Uri.fromP\u2026ntext.packageName, null))");
                return intent;
            }
            default: {
                FragmentFactory fragmentFactory = (FragmentFactory) arg;
                // A new fragment is created on every call; nothing is cached between calls.
                return new BookingProcessingFragment();
            }
        }
    }
}
