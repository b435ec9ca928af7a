/*
 * Creates the cards screen view holder from a parent ViewGroup. It obtains the root view for the
 * rib_cards layout, looks up each required child by ID and fails at once if any is absent. A
 * layout change that drops or renames one of these IDs therefore crashes on first display rather
 * than later. The found views go into a RibCardsBinding, which is paired with a fresh PublishRelay
 * to form the PaymentCardsBinder whose events relay the card handlers push into.
 */
package app.cards.home;

import android.support.v4.media.d_2;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.binding3.RibCardsBinding;
import app.compat.ViewBindingFinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsViewFactory extends Lambda<PaymentCardsBinder> implements Function1<ViewGroup, PaymentCardsBinder> {

    /**
     * Shared instance holding no state; each invoke still builds a new view tree and relay.
     */
    public static final CardsViewFactory instance = new CardsViewFactory();

    public CardsViewFactory() {
        super(1);
    }

    @Override
    public PaymentCardsBinder invoke(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Root view for the rib_cards layout, built against the parent; it is cast to
        // ConstraintLayout for the binding below.
        View rootView = d_2.d(it, R.layout.rib_cards, it, false);

        // One id variable is reused for every lookup so each failure message can name the resource
        // that was missing.
        int id;
        id = R.id.addNewCard;
        MaterialTextView addNewCard = (MaterialTextView) ViewBindingFinder.findChildViewById(id, rootView);
        // For example, if cardsList were missing, the message would be the prefix followed by the
        // full resource name that getResourceName returns for R.id.cardsList.
        if (addNewCard == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));


        id = R.id.cardsList;
        RecyclerView cardsList = (RecyclerView) ViewBindingFinder.findChildViewById(id, rootView);
        if (cardsList == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));


        id = R.id.close;
        CloseButton close = (CloseButton) ViewBindingFinder.findChildViewById(id, rootView);
        if (close == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));


        id = R.id.endGuideline;
        Guideline endGuideline = (Guideline) ViewBindingFinder.findChildViewById(id, rootView);
        if (endGuideline == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));


        id = R.id.paymentMethodsLabel;
        MaterialTextView paymentMethodsLabel = (MaterialTextView) ViewBindingFinder.findChildViewById(id, rootView);
        if (paymentMethodsLabel == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));


        id = R.id.progressIndicator;
        ProcessingIndicator progressIndicator = (ProcessingIndicator) ViewBindingFinder.findChildViewById(id, rootView);
        if (progressIndicator == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));


        id = R.id.startGuideline;
        Guideline startGuideline = (Guideline) ViewBindingFinder.findChildViewById(id, rootView);
        if (startGuideline == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));


        // This ID comes from the Stripe library's R class rather than the app's, so the layout
        // must use that ID.
        id = com.stripe.android.R.id.title;
        MaterialTextView title = (MaterialTextView) ViewBindingFinder.findChildViewById(id, rootView);
        if (title == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        RibCardsBinding binding = new RibCardsBinding((ConstraintLayout) rootView, addNewCard, cardsList, close, progressIndicator);

        // Each binder gets its own relay, so events from one view instance never reach another.
        return new PaymentCardsBinder(binding, com.jakewharton.rxrelay2.PublishRelay.create());
    }
}
