package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_account_deletion_action_keep_reason: one reason to keep the account, its icon,
 * title and description, in a ConstraintLayout root (the root comes last, as the row's inflater
 * passes it).
 */
public final class ItemAccountDeletionActionKeepReasonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    public ItemAccountDeletionActionKeepReasonBinding(@NonNull ImageView icon, @NonNull TextView description,
            @NonNull TextView title, @NonNull ConstraintLayout rootView) {
        this.icon = icon;
        this.description = description;
        this.title = title;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
