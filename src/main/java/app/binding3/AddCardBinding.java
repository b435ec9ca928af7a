/*
 * Keeps the add-card sheet's views as typed final fields. inflate builds the layout, attaches it
 * only if asked, and then looks up each child by id and passes it to the constructor in
 * declaration order. After construction the fields do not change, so the binding stays tied to
 * that one inflated view tree.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.inputs.LabeledInputCard;

/**
 * The add-card sheet (rib_add_new_card): a card over a background, with the card input, the
 * make-default box and the add, close and minimize buttons. getRoot returns the outer FrameLayout.
 */
public final class AddCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final PrimaryButton submit;
    @NonNull
    public final FrameLayout background;
    @NonNull
    public final CardView card;
    @NonNull
    public final LabeledInputCard cardInput;
    @NonNull
    public final AppCompatCheckBox makeDefault;
    @NonNull
    public final CloseButton close;
    @NonNull
    public final AppCompatImageView minimize;

    public AddCardBinding(@NonNull FrameLayout root, @NonNull PrimaryButton submit, @NonNull FrameLayout background,
            @NonNull CardView card, @NonNull LabeledInputCard cardInput, @NonNull AppCompatCheckBox makeDefault,
            @NonNull CloseButton close, @NonNull AppCompatImageView minimize) {
        this.root = root;
        this.submit = submit;
        this.background = background;
        this.card = card;
        this.cardInput = cardInput;
        this.makeDefault = makeDefault;
        this.close = close;
        this.minimize = minimize;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Inflating with attachToRoot false and adding the view afterwards means the returned view is
     * always the layout root, so the FrameLayout cast holds whether or not it gets attached;
     * inflating with attach set would return parent instead.
     */
    @NonNull
    public static AddCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.rib_add_new_card, parent, false);
        // A null parent skips attaching even when attachToParent is true, so the caller must then
        // add the root itself.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        // Arguments must follow the constructor's order, e.g. add_card becomes submit and
        // card_make_defaul becomes makeDefault; findViewById is generic, so swapping two ids still
        // compiles but wires the wrong views.
        return new AddCardBinding((FrameLayout) view, view.findViewById(R.id.add_card), view.findViewById(R.id.background),
                view.findViewById(R.id.card), view.findViewById(R.id.card_input), view.findViewById(R.id.card_make_defaul),
                view.findViewById(R.id.close), view.findViewById(R.id.minimize));
    }
}
