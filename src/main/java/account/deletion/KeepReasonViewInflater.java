/*
 * Singleton two-argument function that inflates the keep-reason row layout under the given parent
 * without attaching it. It then looks up the description, icon and title children and wraps them,
 * with the root ConstraintLayout, in a binding. The lookups run in that order and stop at the
 * first one that finds nothing.
 */
package account.deletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding3.ItemAccountDeletionActionKeepReasonBinding;
import app.compat.ViewBindingFinder;
import app.ui.util.UiHelpers;

public final class KeepReasonViewInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final KeepReasonViewInflater INSTANCE = new KeepReasonViewInflater();

    public KeepReasonViewInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup root = (ViewGroup) obj2;
        View view = UiHelpers.inflateChecked(inflater, "inflater", root, "root",
                com.privovik.SquireHobokenHair.R.layout.item_account_deletion_action_keep_reason, root, false);
        // id of the child being looked up, reported if it is missing
        int missingId = com.privovik.entities.R.id.description;
        TextView description = (TextView) ViewBindingFinder.findChildViewById(com.privovik.entities.R.id.description, view);
        if (description != null) {
            // missingId moves to the next id before each lookup, so a null result is always paired
            // with the id that was absent. For example, if the description is found but the icon
            // is null, missingId stays at the icon id.
            missingId = com.google.firebase.R.id.icon;
            ImageView icon = (ImageView) ViewBindingFinder.findChildViewById(com.google.firebase.R.id.icon, view);
            if (icon != null) {
                missingId = com.stripe.android.R.id.title;
                TextView title = (TextView) ViewBindingFinder.findChildViewById(com.stripe.android.R.id.title, view);
                if (title != null) {
                    // The constructor takes icon, description, title and then the root, which is
                    // not the order of the lookups.
                    return new ItemAccountDeletionActionKeepReasonBinding(icon, description, title, (ConstraintLayout) view);
                }
            }
        }
        // Reached only when a lookup returned null. The message gives the resource name of the
        // child that was absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
