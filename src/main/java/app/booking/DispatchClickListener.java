/*
 * Routes a click to one of four handlers picked by an integer fixed at construction, so one
 * listener class serves unrelated screens. The two stored objects are only cast when the click
 * happens, and each case reads them as different types. Case 0 closes the main flow's drawers and
 * sends a web-view action for the terms page. Case 1 tells a booking agreement fragment that its
 * prompt was skipped. Case 2 and every other value pass the click on to static methods of other
 * classes.
 */
package app.booking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.MainFlowBinding;

import com.privovik.SquireHobokenHair.R;
import com.privovik.common.presentation.fragments.EffektFragment;
import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment;
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPrompt;
import com.stripe.android.view.AddPaymentMethodListAdapter;

import io.intercom.android.sdk.helpcenter.collections.ArticleSectionRow;
import io.intercom.android.sdk.helpcenter.sections.ArticleViewHolder;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick. Only 0, 1 and 2 have their own cases; any other value, negative
     * ones included, runs the default case.
     */
    public final int branch;
    /**
     * Receiver of the click: a MainFlowBinding for branch 0, a BookingDorteRaFragment for 1, an
     * AddPaymentMethodListAdapter for 2, and an ArticleViewHolder otherwise.
     */
    public final Object target;

    /**
     * Second input of the case: a MainFlowView, an AgreementPrompt, a RecyclerView.d0_2 or an
     * ArticleSectionRow.ArticleRow, matching the target's branch.
     */
    public final Object argument;

    /**
     * The parameter order differs from the field order: the first argument is the target, the
     * second the branch and the third the argument.
     */
    public DispatchClickListener(Object obj, int i, Object obj2) {
        this.branch = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A target or argument of the wrong type for its branch throws ClassCastException here, on
        // the first click, not when the listener is built.
        switch (branch) {
            case 0:
                MainFlowBinding binding = (MainFlowBinding) target;
                MainFlowView mainFlowView = (MainFlowView) argument;
                // Both casts already succeeded, so these checks only stop null objects, throwing
                // NullPointerException before any UI change.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainFlowView, "this$0");
                // The drawers close before the action goes out, so both happen on the same click.
                binding.drawerLayout.closeDrawers();
                // Both the page title and its URL are string resources, read through getRootString
                // with the binding.
                mainFlowView.events.accept(new AccountScreen.Action.OpenWebView(CommonUtilsKt.getRootString(binding, R.string.title_term), CommonUtilsKt.getRootString(binding, R.string.terms_link)));
                return;
            case 1:
                EffektFragment bookingDorteRaFragment = (BookingDorteRaFragment) target;
                AgreementPrompt agreementPrompt = (AgreementPrompt) argument;
                BookingDorteRaFragment.Companion companion = BookingDorteRaFragment.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingDorteRaFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(agreementPrompt, "$prompt");
                // The skipped prompt is sent back inside the message, so the fragment's update
                // logic knows which prompt to handle.
                bookingDorteRaFragment.dispatch(new BookingDorteRa.Msg.OnPromptSkipped(agreementPrompt));
                return;
            case 2:
                // The clicked view goes on unchanged with the cast target and argument.
                AddPaymentMethodListAdapter.c((AddPaymentMethodListAdapter) target, (RecyclerView.d0_2) argument, view);
                return;
            default:
                ArticleViewHolder.a((ArticleViewHolder) target, (ArticleSectionRow.ArticleRow) argument, view);
                return;
        }
    }

}
