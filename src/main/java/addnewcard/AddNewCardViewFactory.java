/*
 * Creates the add-card view for a parent ViewGroup from the rib_add_new_card layout and checks
 * each required child by ID in a fixed order. The lookups stop at the first null, and missingId
 * always holds the ID currently being checked, so the thrown NullPointerException names exactly
 * that view. When every child is present, they are wrapped in an AddCardBinding inside an
 * AddCardViewImpl. A single shared INSTANCE serves as the factory.
 */
package addnewcard;

import android.support.v4.media.d_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.compat.a_2;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.inputs.LabeledInputCard;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding3.AddCardBinding;

public final class AddNewCardViewFactory extends Lambda implements Function1 {
    /**
     * Holds no state, so this one instance can serve every build.
     */
    public static final AddNewCardViewFactory INSTANCE;

    static {
        INSTANCE = new AddNewCardViewFactory();
    }

    public AddNewCardViewFactory() {
        // Arity 1, because invoke takes the parent ViewGroup.
        super(1);
    }

    // Inflates the layout and fails with the resource name of the first missing required view
    @Override
    public Object invoke(Object parent) {
        ViewGroup viewGroup = (ViewGroup)parent;
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        View view = d_2.d(viewGroup, R.layout.rib_add_new_card, viewGroup, false);
        // missingId is set just before each lookup. For example, if add_card, background and card
        // are found but card_input is not, control falls through all the ifs with missingId equal
        // to R.id.card_input, and the exception names that resource.
        int missingId = R.id.add_card;
        PrimaryButton addCardButton = (PrimaryButton)a_2.z(R.id.add_card, view);
        if(addCardButton != null) {
            missingId = R.id.background;
            FrameLayout background = (FrameLayout)a_2.z(R.id.background, view);
            if(background != null) {
                missingId = R.id.card;
                CardView cardView = (CardView)a_2.z(R.id.card, view);
                if(cardView != null) {
                    missingId = R.id.card_input;
                    LabeledInputCard cardInput = (LabeledInputCard)a_2.z(R.id.card_input, view);
                    if(cardInput != null) {
                        missingId = R.id.card_make_defaul;
                        AppCompatCheckBox makeDefaultBox = (AppCompatCheckBox)a_2.z(R.id.card_make_defaul, view);
                        if(makeDefaultBox != null) {
                            missingId = R.id.cardTitle;
                            // cardTitle, endGuideline, ribChooseCardSmall and startGuideline are
                            // only required to exist; none of them is passed to the binding.
                            if(((MaterialTextView)a_2.z(R.id.cardTitle, view)) != null) {
                                missingId = R.id.close;
                                CloseButton closeButton = (CloseButton)a_2.z(R.id.close, view);
                                if(closeButton != null) {
                                    missingId = R.id.endGuideline;
                                    if(((Guideline)a_2.z(R.id.endGuideline, view)) != null) {
                                        missingId = R.id.minimize;
                                        AppCompatImageView minimizeView = (AppCompatImageView)a_2.z(R.id.minimize, view);
                                        if(minimizeView != null) {
                                            missingId = R.id.ribChooseCardSmall;
                                            if(((ConstraintLayout)a_2.z(R.id.ribChooseCardSmall, view)) != null) {
                                                // The root itself is cast to FrameLayout, so a
                                                // different root type fails with ClassCastException
                                                // rather than with the missing-view message.
                                                FrameLayout rootLayout = (FrameLayout)view;
                                                missingId = R.id.startGuideline;
                                                if(((Guideline)a_2.z(R.id.startGuideline, view)) != null) {
                                                    // The binding takes the root and seven children in
                                                    // this positional order, so changes to the layout or
                                                    // to the binding constructor must keep them aligned.
                                                    return new AddCardViewImpl(new AddCardBinding(rootLayout, addCardButton, background, cardView, cardInput, makeDefaultBox, closeButton, minimizeView));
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
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }
}
