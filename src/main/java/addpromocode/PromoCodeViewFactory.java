/*
 * Builds the promo-code screen UI from a parent ViewGroup. It gets a root view from d_2.d and
 * looks up the seven child views one at a time. It then wraps them in an AddPromoCodeBinding and
 * returns a new AddPromoCodeUi. Callers use the singleton INSTANCE as a one-argument function. If
 * any child is absent, construction stops with a NullPointerException that names the missing
 * resource.
 */
package addpromocode;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.binding3.AddPromoCodeBinding;
import app.compat.ViewBindingFinder;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.inputs.LabeledInput;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PromoCodeViewFactory extends Lambda implements Function1 {
    public static final PromoCodeViewFactory INSTANCE;

    @Override
    public final Object invoke(final Object parent) {
        final ViewGroup parentGroup = (ViewGroup) parent;
        Intrinsics.checkNotNullParameter(parentGroup, "it");
        // The returned root is later cast to FrameLayout for the binding, so the layout's root
        // must be one or that cast fails.
        final View view = android.support.v4.media.d_2.d(parentGroup, R.layout.rib_add_promo_code, parentGroup, false);
        // id always holds the resource currently being looked up, so when a lookup returns null
        // the nested checks fall through with id naming that view; for example, a missing close
        // button leaves id at R.id.close and the message names it.
        int id = R.id.addTip;
        if ((TextView) ViewBindingFinder.find(R.id.addTip, view) != null) {
            id = R.id.apply;
            final PrimaryButton primaryButton;
            if ((primaryButton = (PrimaryButton) ViewBindingFinder.find(R.id.apply, view)) != null) {
                id = R.id.background;
                final FrameLayout frameLayout;
                if ((frameLayout = (FrameLayout) ViewBindingFinder.find(R.id.background, view)) != null) {
                    id = R.id.close;
                    final CloseButton closeButton;
                    if ((closeButton = (CloseButton) ViewBindingFinder.find(R.id.close, view)) != null) {
                        id = R.id.code_input;
                        final LabeledInput labeledInput;
                        if ((labeledInput = (LabeledInput) ViewBindingFinder.find(R.id.code_input, view)) != null) {
                            // This id comes from the Stripe library's R class rather than the
                            // app's, so the content card is found under that shared id.
                            id = com.stripe.android.R.id.content;
                            final CardView cardView;
                            if ((cardView = (CardView) ViewBindingFinder.find(com.stripe.android.R.id.content, view)) != null) {
                                id = R.id.processing;
                                final ProcessingIndicator processingIndicator;
                                if ((processingIndicator = (ProcessingIndicator) ViewBindingFinder.find(R.id.processing, view)) != null) {
                                    final AddPromoCodeBinding binding = new AddPromoCodeBinding((FrameLayout) view, primaryButton, frameLayout, closeButton, labeledInput, cardView, processingIndicator);
                                    return new AddPromoCodeUi(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed; getResourceName turns the numeric id into its full
        // resource name for the message.
        final String format = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(format);
    }

    static {
        INSTANCE = new PromoCodeViewFactory();
    }

    public PromoCodeViewFactory() {
        super(1);
    }
}
