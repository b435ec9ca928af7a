/*
 * Creates the edit-phone view inside a parent ViewGroup. It obtains the rib_edit_phone layout
 * without attaching it, checks for the phone input, title and label children, and wraps the root,
 * input and title in a ContainerBinding for EditPhoneViewImpl. If any child is absent, it throws
 * NullPointerException naming the first missing id. One shared stateless instance serves all
 * calls.
 */
package editphone;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.binding3.ContainerBinding;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.inputs.PhoneInput;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditPhoneViewInflater extends Lambda<EditPhoneContract2> implements Function1<ViewGroup, EditPhoneContract2> {
    public static final EditPhoneViewInflater instance = new EditPhoneViewInflater();

    public EditPhoneViewInflater() {
        super(1);
    }

    @Override
    public final EditPhoneContract2 invoke(ViewGroup obj) {
        ViewGroup group = obj;
        Intrinsics.checkNotNullParameter(group, "it");
        View inflate = android.support.v4.media.d_2.d(group, R.layout.rib_edit_phone, group, false);
        // findView always holds the id currently being looked up, so the error below names the
        // view that was not found.
        int findView = R.id.editPhoneInput;
        PhoneInput inputPhoneBinding = (PhoneInput) app.compat.ViewBindingFinder.findChildViewById(R.id.editPhoneInput, inflate);
        if (inputPhoneBinding != null) {
            findView = R.id.editPhoneTitle;


            MaterialTextView inputTitleBinding = (MaterialTextView) app.compat.ViewBindingFinder.findChildViewById(R.id.editPhoneTitle, inflate);
            if (inputTitleBinding != null) {
                findView = com.privovik.entities.R.id.label;
                // The label must be present but is not kept in the binding.
                if ((MaterialTextView) app.compat.ViewBindingFinder.findChildViewById(com.privovik.entities.R.id.label, inflate) != null) {
                    // The root is cast to LinearLayout, so a layout with another root type fails
                    // here.
                    return new EditPhoneViewImpl(new ContainerBinding((LinearLayout)inflate, inputPhoneBinding, inputTitleBinding, 1));
                }
            }
        }

        // For example, if the input exists but the title does not, findView is still
        // editPhoneTitle and the message names that resource.
        String resourceName = inflate.getResources().getResourceName(findView);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
