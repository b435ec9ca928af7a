/*
 * Creates the agreement-prompt view for a parent ViewGroup from the View returned for the
 * rib_agreement_prompts layout. It looks up each required child by ID and wraps the results in a
 * DorteRaBinding, which goes to DorteRaView2. The lookups run in a fixed order, and the first one
 * that returns null skips the rest and ends in the exception at the bottom. The root itself is
 * cast to FrameLayout and becomes the binding root.
 */
package app.dortera.rib;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.binding3.DorteRaBinding;
import app.compat.ViewBindingFinder;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DorteRaViewFactory extends Lambda implements Function1 {
    /**
     * One shared instance serves every call, since the factory keeps no state between calls.
     */
    public static final DorteRaViewFactory INSTANCE = new DorteRaViewFactory();

    public DorteRaViewFactory() {
        super(1);
    }

    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        View inflate = android.support.v4.media.d_2.d(viewGroup, R.layout.rib_agreement_prompts, viewGroup, false);
        // i always holds the ID being looked up, so the exception at the end can name the child
        // that was missing.
        int i = R.id.activePromptContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindingFinder.findView(i, inflate);
        if (frameLayout != null) {
            i = R.id.agreedPrompts;
            LinearLayout linearLayout = (LinearLayout) ViewBindingFinder.findView(i, inflate);
            if (linearLayout != null) {
                i = R.id.background;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindingFinder.findView(i, inflate);
                if (frameLayout2 != null) {
                    i = R.id.cardContent;
                    // cardContent is only checked for presence; it is not kept in the binding.
                    if ((LinearLayout) ViewBindingFinder.findView(i, inflate) != null) {
                        i = R.id.close;
                        CloseButton closeButton = (CloseButton) ViewBindingFinder.findView(i, inflate);
                        if (closeButton != null) {
                            i = R.id.overlayCard;
                            CardView cardView = (CardView) ViewBindingFinder.findView(i, inflate);
                            if (cardView != null) {
                                i = R.id.promptAgree;
                                PrimaryButton primaryButton = (PrimaryButton) ViewBindingFinder.findView(i, inflate);
                                if (primaryButton != null) {
                                    // The root is cast only after the child lookups above, and a
                                    // root that is not a FrameLayout throws ClassCastException
                                    // here.
                                    FrameLayout frameLayout3 = (FrameLayout) inflate;
                                    i = R.id.toolbar_big;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindingFinder.findView(i, inflate);
                                    if (linearLayout3 != null) {
                                        // The order must match the DorteRaBinding
                                        // constructor: root, active container, agreed list,
                                        // background, close, card, agree button, toolbar.
                                        DorteRaBinding dorteRaBinding = new DorteRaBinding(frameLayout3, frameLayout, linearLayout, frameLayout2, closeButton, cardView, primaryButton, linearLayout3);
                                        return new DorteRaView2(dorteRaBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example a missing close button leaves i at
        // R.id.close, and the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
