/*
 * Holds an owner and an argument whose types depend on which of its callbacks will run. Each
 * callback casts both fields, so an instance built for one interface fails with ClassCastException
 * if used through another. The click path collapses the provider's force-update storage and shows
 * a toast, while the accessibility and task paths pass the pair straight on.
 */
package app.debug.actions;

import android.app.Activity;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.privovik.squire.debugpanel.DebugPagesProvider;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.stripe.android.view.PaymentMethodsAdapter;

import java.util.Date;
import java.util.Map;

import callbacks.ResultCallback;
import debugmenu.ClickAction;

public final class DebugActionHandler implements ClickAction, ResultCallback, Continuation, AccessibilityViewCommand {
    public final Object owner;
    public final Object argument;
    public DebugActionHandler(final Object owner, final Object argument) {
        this.owner = owner;
        this.argument = argument;
    }
    @Override
    public final void onClick(View view, Map.Entry entry) {
        DebugPagesProvider provider = (DebugPagesProvider) this.owner;
        Activity activity = (Activity) this.argument;
        provider.forceUpdateStorage.collapse();
        provider.showToast(activity, "Cleared!");
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // The boolean from e is returned unchanged as the command's handled result, with the view
        // holder and arguments passed through.
        return PaymentMethodsAdapter.e((PaymentMethodsAdapter) this.owner,
                (PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder) this.argument, view, arguments);
    }

    @Override
    public final Object then(Task task) {
        // The captured Date and the finished task are handed on, and whatever c returns becomes
        // this continuation's result.
        return ConfigFetchHandler.c((ConfigFetchHandler) this.owner, (Date) this.argument, task);
    }

}
