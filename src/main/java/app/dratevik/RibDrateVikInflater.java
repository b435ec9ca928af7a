/*
 * Builds the view holder for the screen laid out in rib_edit_notifications, starting from a parent
 * ViewGroup. It inflates the layout unattached, then looks up nineteen children one by one, each
 * lookup nested inside the success of the one before. As soon as one lookup returns null the
 * nesting ends and control drops to the single throw. Only when all nineteen succeed does it build
 * a RibDrateVikBinding from the root and fourteen of the children, then wrap it with a new
 * PublishRelay in a DrateVikViewHolder.
 */
package app.dratevik;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.binding3.RibDrateVikBinding;
import app.compat.ViewBindingFinder;

/* Inflates the edit-notifications layout; fails with the id of the first required view that is missing. */
public final class RibDrateVikInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The class holds no fields, so this one instance can serve every inflation.
     */
    public static final RibDrateVikInflater INSTANCE = new RibDrateVikInflater();

    public RibDrateVikInflater() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ViewGroup viewGroup = (ViewGroup) o;
        // A null parent throws here before anything is inflated.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        // Inflates with the parent but passes false, so the view is not attached here and the
        // caller decides where it goes.
        View view = android.support.v4.media.d_2.d(viewGroup, R.layout.rib_edit_notifications, viewGroup, false);
        // i is reassigned just before each lookup so that it always names the view currently being
        // searched for. Example: if cancelPush is absent, the first three lookups pass, i is
        // R.id.cancelPush when findView returns null, and the message names that id.
        int i = R.id.background;
        // Each cast trusts the found view's class. A view with the right id but the wrong type
        // throws ClassCastException, not the missing-view error.
        FrameLayout frameLayout = (FrameLayout) ViewBindingFinder.findView((int) R.id.background, view);
        if (frameLayout != null) {
            i = R.id.cancelEmail;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindingFinder.findView((int) R.id.cancelEmail, view);
            if (materialTextView != null) {
                i = R.id.cancelPhone;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindingFinder.findView((int) R.id.cancelPhone, view);
                if (materialTextView2 != null) {
                    i = R.id.cancelPush;
                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindingFinder.findView((int) R.id.cancelPush, view);
                    if (materialTextView3 != null) {
                        // cancelTitle, confirmTitle and rescheduleTitle are looked up and must
                        // exist, but they are not passed to the binding. Deleting any of them from
                        // the layout still makes inflation throw.
                        i = R.id.cancelTitle;
                        MaterialTextView materialTextView4 = (MaterialTextView) ViewBindingFinder.findView((int) R.id.cancelTitle, view);
                        if (materialTextView4 != null) {
                            i = R.id.close;
                            CloseButton closeButton = (CloseButton) ViewBindingFinder.findView((int) R.id.close, view);
                            if (closeButton != null) {
                                i = R.id.confirmEmail;
                                MaterialTextView materialTextView5 = (MaterialTextView) ViewBindingFinder.findView((int) R.id.confirmEmail, view);
                                if (materialTextView5 != null) {
                                    i = R.id.confirmPhone;
                                    MaterialTextView materialTextView6 = (MaterialTextView) ViewBindingFinder.findView((int) R.id.confirmPhone, view);
                                    if (materialTextView6 != null) {
                                        i = R.id.confirmPush;
                                        MaterialTextView materialTextView7 = (MaterialTextView) ViewBindingFinder.findView((int) R.id.confirmPush, view);
                                        if (materialTextView7 != null) {
                                            i = R.id.confirmTitle;
                                            MaterialTextView materialTextView8 = (MaterialTextView) ViewBindingFinder.findView((int) R.id.confirmTitle, view);
                                            if (materialTextView8 != null) {
                                                i = R.id.loading;
                                                // The loading indicator and overlay card are
                                                // required, and both are handed to the binding.
                                                ProcessingIndicator processingIndicator = (ProcessingIndicator) ViewBindingFinder.findView((int) R.id.loading, view);
                                                if (processingIndicator != null) {
                                                    i = R.id.overlayCard;
                                                    CardView cardView = (CardView) ViewBindingFinder.findView((int) R.id.overlayCard, view);
                                                    if (cardView != null) {
                                                        i = R.id.rescheduleEmail;
                                                        MaterialTextView materialTextView9 = (MaterialTextView) ViewBindingFinder.findView((int) R.id.rescheduleEmail, view);
                                                        if (materialTextView9 != null) {
                                                            i = R.id.reschedulePhone;
                                                            MaterialTextView materialTextView10 = (MaterialTextView) ViewBindingFinder.findView((int) R.id.reschedulePhone, view);
                                                            if (materialTextView10 != null) {
                                                                i = R.id.reschedulePush;
                                                                MaterialTextView materialTextView11 = (MaterialTextView) ViewBindingFinder.findView((int) R.id.reschedulePush, view);
                                                                if (materialTextView11 != null) {
                                                                    i = R.id.rescheduleTitle;
                                                                    MaterialTextView materialTextView12 = (MaterialTextView) ViewBindingFinder.findView((int) R.id.rescheduleTitle, view);
                                                                    if (materialTextView12 != null) {
                                                                        // The inner ConstraintLayout is required by id, but
                                                                        // only its presence is checked; it is not part of
                                                                        // the binding.
                                                                        i = R.id.rib_edit_notifications;
                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindingFinder.findView((int) R.id.rib_edit_notifications, view);
                                                                        if (constraintLayout != null) {
                                                                            i = R.id.save;
                                                                            PrimaryButton primaryButton = (PrimaryButton) ViewBindingFinder.findView((int) R.id.save, view);
                                                                            if (primaryButton != null) {
                                                                                // This id comes from the Stripe library's R class
                                                                                // rather than the app's. The layout's title view
                                                                                // must carry that same integer id, or this lookup
                                                                                // fails and the error names that id.
                                                                                i = com.stripe.android.R.id.title;
                                                                                MaterialTextView materialTextView13 = (MaterialTextView) ViewBindingFinder.findView((int) com.stripe.android.R.id.title, view);
                                                                                if (materialTextView13 != null) {
                                                                                    // The root cast comes only after all nineteen
                                                                                    // lookups pass. A wrong root type therefore shows up
                                                                                    // as ClassCastException only for a layout that is
                                                                                    // otherwise complete.
                                                                                    FrameLayout frameLayout2 = (FrameLayout) view;
                                                                                    // The binding gets the root first, then the children
                                                                                    // in lookup order, leaving out the three section
                                                                                    // titles, the ConstraintLayout and the title. Each
                                                                                    // call creates a new PublishRelay, so no two holders
                                                                                    // share an event stream.
                                                                                    return new DrateVikViewHolder(new RibDrateVikBinding(frameLayout2, frameLayout, materialTextView, materialTextView2, materialTextView3, closeButton, materialTextView5, materialTextView6, materialTextView7, processingIndicator, cardView, materialTextView9, materialTextView10, materialTextView11, primaryButton), com.jakewharton.rxrelay2.PublishRelay.create());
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
        }
        // Reached from any failed lookup. The inflated view's resources turn i into a resource
        // name, so the message identifies the missing view by name rather than by its raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
