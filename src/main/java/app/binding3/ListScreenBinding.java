/*
 * Binds a screen whose root is a ConstraintLayout and which must hold a close button, a recycler
 * list and a title TextView. The static bind finds them in the order close button, list, title,
 * and builds the binding only if none is null. Otherwise it throws, naming the view it looked for
 * last.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.list.SquireRecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.compat.ViewBindingFinder;

/**
 * Зависимости от элемента: <ul>
 *     <li>{@link R.id#list}</li>
 *     <li>{@link R.id#close_view}</li>
 *     <li>{@link com.stripe.android.R.id#title}</li>
 * </ul>
 */
public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CloseButton closeButton;

    @NonNull
    public final SquireRecyclerView list;

    @NonNull
    public final TextView title;

    public ListScreenBinding(@NonNull ConstraintLayout root, @NonNull CloseButton closeButton,
                               @NonNull SquireRecyclerView list, @NonNull TextView title) {
        this.root = root;
        this.closeButton = closeButton;
        this.list = list;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * rootView must be a ConstraintLayout, because the final cast is not guarded by any of the
     * null checks.
     */
    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.close_view;
        CloseButton closeButton = (CloseButton) ViewBindingFinder.findChildViewById(id, rootView);
        if (closeButton != null) {
            id = R.id.list;
            SquireRecyclerView list = (SquireRecyclerView) ViewBindingFinder.findChildViewById(id, rootView);
            if (list != null) {
                id = com.stripe.android.R.id.title;
                TextView title = (TextView) ViewBindingFinder.findChildViewById(id, rootView);
                if (title != null) {
                    return new ListScreenBinding((ConstraintLayout) rootView, closeButton, list, title);
                }
            }
        }
        // id still holds the failed lookup's ID. With the close button and list found but the
        // title null, the message names the title ID taken from com.stripe.android.R.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
