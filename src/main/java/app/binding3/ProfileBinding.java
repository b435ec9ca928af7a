/*
 * Inflates the profile layout and holds its views. The constructor only stores references, and the
 * static inflate builds the view tree, looks each view up by id and passes them to the constructor
 * in one fixed order. Callers take field references after inflate returns, and getRoot hands the
 * tree's root to whoever attaches it.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.images.SquireAvatarView;

/**
 * The profile screen (rib_profile): avatar, first and last name fields, email and phone rows,
 * and the save, update, password, manage-account and delete-account actions. getRoot returns
 * the outer FrameLayout.
 */
public final class ProfileBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final View background;
    @NonNull
    public final CloseButton closeButton;
    @NonNull
    public final SquireAvatarView avatar;
    @NonNull
    public final EditText editName;
    @NonNull
    public final EditText editLastName;
    @NonNull
    public final TextView emailLabel;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final TextView editEmail;
    @NonNull
    public final View view;
    @NonNull
    public final TextView profileSave;
    @NonNull
    public final TextView updateProfile;
    @NonNull
    public final TextView changePassword;
    @NonNull
    public final TextView manageAccount;
    @NonNull
    public final TextView deleteAccount;
    @NonNull
    public final TextView editPhone;
    @NonNull
    public final TextView notifications;

    /**
     * Parameter order matches the order of the findViewById calls in inflate. Reordering one side
     * without the other would pair views with the wrong fields, or fail on a cast where the types
     * differ.
     */
    public ProfileBinding(@NonNull FrameLayout root, @NonNull View background, @NonNull CloseButton closeButton,
            @NonNull SquireAvatarView avatar, @NonNull EditText editName, @NonNull EditText editLastName,
            @NonNull TextView emailLabel, @NonNull TextView phoneLabel, @NonNull TextView editEmail, @NonNull View view,
            @NonNull TextView profileSave, @NonNull TextView updateProfile, @NonNull TextView changePassword,
            @NonNull TextView manageAccount, @NonNull TextView deleteAccount, @NonNull TextView editPhone,
            @NonNull TextView notifications) {
        this.root = root;
        this.background = background;
        this.closeButton = closeButton;
        this.avatar = avatar;
        this.editName = editName;
        this.editLastName = editLastName;
        this.emailLabel = emailLabel;
        this.phoneLabel = phoneLabel;
        this.editEmail = editEmail;
        this.view = view;
        this.profileSave = profileSave;
        this.updateProfile = updateProfile;
        this.changePassword = changePassword;
        this.manageAccount = manageAccount;
        this.deleteAccount = deleteAccount;
        this.editPhone = editPhone;
        this.notifications = notifications;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with the attach flag false lets the parent's LayoutParams apply
        // to the root without adding it yet. When parent is null, the root gets no such params.
        View view = inflater.inflate(R.layout.rib_profile, parent, false);
        // The view is added only after inflation, and only when the flag is set and a parent
        // exists, so a true flag with a null parent just returns an unattached tree.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        // The root is cast to FrameLayout, and the generic findViewById casts each lookup's result
        // to its parameter's type. A root or view of another type throws ClassCastException here.
        // The view with id view goes to the field named view.
        return new ProfileBinding((FrameLayout) view, view.findViewById(R.id.background),
                view.findViewById(R.id.closeButton), view.findViewById(R.id.avatar), view.findViewById(R.id.editName),
                view.findViewById(R.id.editLastName), view.findViewById(R.id.emailLabel),
                view.findViewById(R.id.phoneLabel), view.findViewById(R.id.editEmail), view.findViewById(R.id.view),
                view.findViewById(R.id.profileSave), view.findViewById(R.id.updateProfile),
                view.findViewById(R.id.changePassword), view.findViewById(R.id.manageAccount),
                view.findViewById(R.id.deleteAccount), view.findViewById(R.id.editPhone),
                view.findViewById(R.id.notifications));
    }
}
