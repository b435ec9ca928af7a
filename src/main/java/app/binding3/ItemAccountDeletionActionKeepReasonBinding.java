package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;

/**
 * Binding of item_account_deletion_action_keep_reason: one reason to keep the account, its icon,
 * title and description.
 */
public final class ItemAccountDeletionActionKeepReasonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView description;

    public ItemAccountDeletionActionKeepReasonBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
            @NonNull TextView title, @NonNull TextView description) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.description = description;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemAccountDeletionActionKeepReasonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_account_deletion_action_keep_reason, parent, attachToParent);
        return new ItemAccountDeletionActionKeepReasonBinding((LinearLayout) view, view.findViewById(R.id.icon),
                view.findViewById(R.id.title), view.findViewById(R.id.description));
    }
}
