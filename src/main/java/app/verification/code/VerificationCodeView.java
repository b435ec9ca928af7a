/*
 * Android view for entering a verification code. The constructor finds its widgets, wires the
 * resend and completion callbacks, forces numeric input and queues the keyboard to open. User
 * actions go out as VerificationFeature wishes through a PublishRelay that subscribe exposes, and
 * accept draws each incoming ViewModel onto the title, subtitle, code field and resend button.
 */
package app.verification.code;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privovik.SquireHobokenHair.R;
import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.inputs.VerificationCodeTextfield;

import app.auth.flow.ClickHandlerListener;
import app.auth.flow.ClickRouterListener;

import kotlin.jvm.internal.Intrinsics;

import verification.VerificationFeature;

public final class VerificationCodeView implements VerifyCode, io.reactivex.ObservableSource<VerificationFeature.Wish>, io.reactivex.functions.Consumer<VerifyCode.ViewModel> {
    public final ViewGroup androidView;
    public final VerificationCodeTextfield codeField;
    public final com.jakewharton.rxrelay2.PublishRelay<VerificationFeature.Wish> events;
    public final OutlineButton resendButton;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Passes isDark to a new ViewInflater and returns it as the function from ViewGroup to
     * VerifyCode.
     */
    public static final class ViewModelFactory implements VerifyCode.ViewFactory {
        @Override // kotlin.jvm.functions.Function1
        public final kotlin.jvm.functions.Function1<ViewGroup, VerifyCode> invoke(Boolean isDark) {
            // A null isDark throws NullPointerException when it is unboxed.
            boolean dark = (Boolean) isDark;
            return (kotlin.jvm.functions.Function1) new ViewInflater(dark);
        }
    }

    public VerificationCodeView(ViewGroup androidView, boolean darkTheme) {
        this.androidView = androidView;
        this.events = com.jakewharton.rxrelay2.PublishRelay.create();
        this.resendButton = (OutlineButton) androidView.findViewById(R.id.resend_code);
        this.titleView = (TextView) androidView.findViewById(R.id.verifyTitle);
        this.subtitleView = (TextView) androidView.findViewById(R.id.textVerificationConfirm);
        this.codeField = (VerificationCodeTextfield) androidView.findViewById(R.id.fieldVerificationCode);
        this.resendButton.setOnClickListener(new ClickRouterListener(this, 6));
        this.codeField.setCompletionListener(new CodeCompletionHandler(this));
        this.codeField.requestFocus();
        // The close button is wired only for the dark theme, so the layout used then must contain
        // R.id.close or this line throws.
        if (darkTheme) {
            androidView.findViewById(R.id.close).setOnClickListener(new ClickHandlerListener(this, 5));
        }
        // 2 is InputType.TYPE_CLASS_NUMBER
        this.codeField.setInputType(2);
        // Queued on the field's message queue rather than run during construction: the keyboard
        // opens for the focused code field.
        this.codeField.post(() -> CommonUtilsKt.showKeyboard(this.codeField.getContext(), this.codeField));
    }

    @Override // hx.e
    public final void accept(VerifyCode.ViewModel vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.titleView.setText(vm.title);
        this.subtitleView.setText(vm.description);
        // setState runs only when the state differs, so rendering the same state again leaves the
        // field untouched.
        if (this.codeField.getState() != vm.codeState) {
            this.codeField.setState(vm.codeState);
        }
        // While a code is being requested, the field is disabled and dimmed to half opacity and
        // the resend button shows Processing; otherwise the field is at full opacity and the
        // button is Idle.
        this.codeField.setEnabled(!vm.requestingCode);
        this.codeField.setAlpha(vm.requestingCode ? 0.5f : 1.0f);
        this.resendButton.setState(vm.requestingCode ? OutlineButton.OutlineButtonState.Processing : OutlineButton.OutlineButtonState.Idle);
        // A Valid code state also hides the keyboard for the root view.
        if (vm.codeState == VerificationCodeTextfield.ViewState.Valid) {
            Context context = this.androidView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "androidView.context");
            CommonUtilsKt.hideKeyboard(context, this.androidView);
        }
    }

    @Override
    public final ViewGroup getAndroidView() {
        return this.androidView;
    }

    @Override // dx.m_2
    public final void subscribe(io.reactivex.Observer<? super VerificationFeature.Wish> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Every subscriber attaches to the same relay, so each one receives every wish emitted
        // after it subscribes.
        this.events.subscribe(p0);
    }

    /**
     * Child nodes are placed directly into this root view.
     */
    @Override
    public final ViewGroup getParentViewForChild(com.badoo.ribs.core.Node<?> node) {
        return this.androidView;
    }
}
