/*
 * Click handler built from a view model, the screen binding and its VerificationCodeView. On a
 * click it reads the view model's keyboardIsShown flag. When the flag is true, it hides the soft
 * keyboard using the binding's root context and the clicked view. Otherwise it sends BackPressed
 * through the view's actions consumer.
 */
package valrinix.ui;

import android.content.Context;
import android.view.View;

import com.privovik.common.utils.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import viewbindings.RibAppointmentLookupBinding;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so the flag is read from this view model instance, not from any newer
     * one rendered later.
     */
    public final VerificationCodeContract.VerificationViewModel viewModel;
    public final RibAppointmentLookupBinding binding;
    public final VerificationCodeView owner;

    public ViewClickListener(VerificationCodeContract.VerificationViewModel verificationViewModel, RibAppointmentLookupBinding ribAppointmentLookupBinding, VerificationCodeView verificationCodeView) {
        this.viewModel = verificationViewModel;
        this.binding = ribAppointmentLookupBinding;
        this.owner = verificationCodeView;
    }

    @Override
    public final void onClick(View view) {
        VerificationCodeContract.VerificationViewModel verificationViewModel = this.viewModel;
        RibAppointmentLookupBinding ribAppointmentLookupBinding = this.binding;
        VerificationCodeView verificationCodeView = this.owner;
        Intrinsics.checkNotNullParameter(verificationViewModel, "$vm");
        Intrinsics.checkNotNullParameter(ribAppointmentLookupBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(verificationCodeView, "this$0");
        // With the keyboard open, the close button only hides it; otherwise it goes back
        if (verificationViewModel.keyboardIsShown) {
            // The context comes from the binding's root, while the clicked view itself is what
            // gets passed to hideKeyboard.
            Context context = CommonUtilsKt.getRootContext(ribAppointmentLookupBinding);
            Intrinsics.checkNotNullExpressionValue(view, "it");
            CommonUtilsKt.hideKeyboard(context, view);
        } else {
            verificationCodeView.actions.accept(VerificationCodeContract.VerificationAction.BackPressed.INSTANCE);
        }
    }
}
