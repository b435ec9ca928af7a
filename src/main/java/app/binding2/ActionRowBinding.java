/*
 * Holds the views of the action_row layout, which has a LinearLayout root and three children.
 * inflate builds the tree, optionally adds it to the parent, and looks up each child by id.
 * getRoot hands back the LinearLayout root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.OutlineButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ActionRowBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final OutlineButton actionBtn;

    public final ImageView iconImage;

    public final MaterialTextView messageText;

    public ActionRowBinding(LinearLayout linearLayout, OutlineButton outlineButton, ImageView imageView, MaterialTextView materialTextView) {
        this.rootLayout = linearLayout;
        this.actionBtn = outlineButton;
        this.iconImage = imageView;
        this.messageText = materialTextView;
    }

    /** Inflates action_row: an icon, a message and an action button in a vertical row. */
    public static ActionRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the row itself rather than the parent, so the
        // cast below gets the LinearLayout root.
        View view = inflater.inflate(R.layout.action_row, parent, false);
        // When attachToParent is true but parent is null, the row is built and returned without
        // being attached.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        // The root must be a LinearLayout in the layout file, or this cast throws.
        return new ActionRowBinding((LinearLayout) view, view.findViewById(R.id.actionBtn), view.findViewById(R.id.iconImage), view.findViewById(R.id.messageText));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
