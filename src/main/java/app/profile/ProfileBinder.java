/*
 * Turns a parent ViewGroup into a ProfileView. It inflates the rib_profile layout, checks each
 * required child view in a fixed order and wraps them in a RibProfileBinding. All lookups search
 * the inflated root, so one variable, id2, tracks the ID being looked up. The first missing view
 * ends the build with a NullPointerException naming that resource; nothing partly built is
 * returned. A single shared instance is used and holds no state between calls.
 */
package app.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding3.RibProfileBinding;
import app.compat.ViewBindingFinder;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squire.ribs.ui.RowAction;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.images.SquireAvatarView;
import com.google.android.material.textview.MaterialTextView;

public final class ProfileBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Shared instance; each invoke inflates a new layout and builds a new binding and view.
     */
    public static final ProfileBinder INSTANCE = new ProfileBinder();

    @Override
    public final Object invoke(Object obj) {
        // Only a ViewGroup is accepted; any other type throws ClassCastException, and null fails
        // the check that follows.
        ViewGroup viewGroup = (ViewGroup) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        // Every lookup below searches this view, and it is cast to ConstraintLayout to become the
        // binding's root.
        View inflate = android.support.v4.media.d_2.d(viewGroup, R.layout.rib_profile, viewGroup, false);
        // id2 is set before each lookup. Example: if every view up to editName is found but
        // editPhone is null, the nested ifs end with id2 equal to R.id.editPhone, and the
        // exception names that resource.
        int id2 = R.id.avatar;
        SquireAvatarView squireAvatarView = (SquireAvatarView) ViewBindingFinder.findChildViewById(R.id.avatar, inflate);
        if (squireAvatarView != null) {
            id2 = R.id.avatarContainer;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindingFinder.findChildViewById(R.id.avatarContainer, inflate);
            if (constraintLayout != null) {
                id2 = R.id.changeAvatar;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindingFinder.findChildViewById(R.id.changeAvatar, inflate);
                if (appCompatImageView != null) {
                    id2 = R.id.changePassword;
                    // changePassword, editEmail, editPhone and notifications must all be RowAction
                    // views in the layout, or the cast throws ClassCastException instead of the
                    // missing-view error.
                    RowAction rowAction = (RowAction) ViewBindingFinder.findChildViewById(R.id.changePassword, inflate);
                    if (rowAction != null) {
                        id2 = R.id.close;
                        CloseButton closeButton = (CloseButton) ViewBindingFinder.findChildViewById(R.id.close, inflate);
                        if (closeButton != null) {
                            id2 = R.id.deleteAccount;
                            TextView textView = (TextView) ViewBindingFinder.findChildViewById(R.id.deleteAccount, inflate);
                            if (textView != null) {
                                id2 = R.id.editEmail;
                                RowAction rowAction2 = (RowAction) ViewBindingFinder.findChildViewById(R.id.editEmail, inflate);
                                if (rowAction2 != null) {
                                    id2 = R.id.editLastName;
                                    // Last name and first name are both AppCompatEditText fields;
                                    // both are required.
                                    AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindingFinder.findChildViewById(R.id.editLastName, inflate);
                                    if (appCompatEditText != null) {
                                        id2 = R.id.editName;
                                        AppCompatEditText appCompatEditText2 = (AppCompatEditText) ViewBindingFinder.findChildViewById(R.id.editName, inflate);
                                        if (appCompatEditText2 != null) {
                                            id2 = R.id.editPhone;
                                            RowAction rowAction3 = (RowAction) ViewBindingFinder.findChildViewById(R.id.editPhone, inflate);
                                            if (rowAction3 != null) {
                                                id2 = R.id.email;
                                                MaterialTextView materialTextView = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.email, inflate);
                                                if (materialTextView != null) {
                                                    id2 = R.id.notifications;
                                                    RowAction rowAction4 = (RowAction) ViewBindingFinder.findChildViewById(R.id.notifications, inflate);
                                                    if (rowAction4 != null) {
                                                        id2 = R.id.phone;
                                                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.phone, inflate);
                                                        if (materialTextView2 != null) {
                                                            id2 = R.id.profileSave;
                                                            // The save button must be a PrimaryButton.
                                                            PrimaryButton primaryButton = (PrimaryButton) ViewBindingFinder.findChildViewById(R.id.profileSave, inflate);
                                                            if (primaryButton != null) {
                                                                id2 = R.id.promptTitle;
                                                                TextView textView2 = (TextView) ViewBindingFinder.findChildViewById(R.id.promptTitle, inflate);
                                                                if (textView2 != null) {
                                                                    // The root cast comes before the view lookups below,
                                                                    // so a root that is not a ConstraintLayout throws
                                                                    // ClassCastException even when every child is
                                                                    // present.
                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                                    id2 = R.id.view;
                                                                    // view, view2 and view3 are plain View lookups with
                                                                    // no cast, but each one must be present.
                                                                    View view = ViewBindingFinder.findChildViewById(R.id.view, inflate);
                                                                    if (view != null) {
                                                                        id2 = R.id.view2;
                                                                        View view2 = ViewBindingFinder.findChildViewById(R.id.view2, inflate);
                                                                        if (view2 != null) {
                                                                            id2 = R.id.view3;
                                                                            View view3 = ViewBindingFinder.findChildViewById(R.id.view3, inflate);
                                                                            if (view3 != null) {
                                                                                // The root ConstraintLayout is the first argument,
                                                                                // then the found views.
                                                                                RibProfileBinding binding = new RibProfileBinding(constraintLayout2, squireAvatarView, constraintLayout, rowAction, closeButton, textView, rowAction2, appCompatEditText, appCompatEditText2, rowAction3, materialTextView, rowAction4, materialTextView2, primaryButton, view);
                                                                                return new ProfileView(binding);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached for any missing view. getResourceName gives the full resource name, so the
        // message is the fixed prefix plus that name.
        String resourceName = inflate.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Arity 1 matches invoke's single ViewGroup parameter.
     */
    public ProfileBinder() {
        super(1);
    }
}
