package addpromocode;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.skydoves.balloon.Balloon;

import java.util.Map;

import app.addtip.AddTipContract;
import app.addtip.AddTipViewImpl;
import app.binding3.AddPromoCodeBinding;
import app.binding3.SignInEmailBinding;
import app.signin.flow.VerificationCodeContract;
import app.signin.flow.VerificationScreen;
import hw.o_2;
import kotlin.Unit;
import payment.ui.PaymentCardAdapter;
import payment.ui.PaymentMethodViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener shared by several screens. kind picks the branch and fixes the types target
 * and argument must have; a mismatch throws ClassCastException on click, not at construction.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            // The input text is read when the button is clicked, not when the listener is built,
            // so the code sent is the current one.
            case 0: { // kind=0
                final AddPromoCodeUi this$0 = (AddPromoCodeUi) this.target;
                final AddPromoCodeBinding $this_ = (AddPromoCodeBinding) this.argument;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_, "$this_apply");
                this$0.events.accept(new AddPromoCodeView.UiEvent.ApplyCode($this_.codeInput.getText()));
                break;
            }
            case 1: { // kind=1
                final Map.Entry entry = (Map.Entry) this.target;
                final AddTipViewImpl this$0 = (AddTipViewImpl) this.argument;
                Intrinsics.checkNotNullParameter(entry, "$entry");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The custom option sends the amount typed, in cents, instead of selecting the
                // option. Every other key selects its own option.
                if (entry.getKey() == AddTipContract.TipOption.CUSTOM) {
                    this$0.events.accept(new AddTipContract.AddTipAction.UpdateCustomTip(this$0.readCustomTipCents()));
                } else {
                    this$0.events.accept(
                            new AddTipContract.AddTipAction.SelectTip((AddTipContract.TipOption) entry.getKey())
                    );
                }
                break;
            }
            case 2: { // kind=2
                final VerificationScreen this$0 = (VerificationScreen) this.target;
                final SignInEmailBinding $this_ = (SignInEmailBinding) this.argument;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_, "$this_apply");
                this$0.viewModelRelay.accept(
                        new VerificationCodeContract.Action.PressedContinue($this_.email.getText())
                );
                break;
            }
            case 3: { // kind=3
                final PaymentMethodViewHolder this$0 = (PaymentMethodViewHolder) this.target;
                final PaymentCardAdapter.PaymentItem $item = (PaymentCardAdapter.PaymentItem) this.argument;
                final int NO_POSITION_ = PaymentMethodViewHolder.NO_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($item, "$item");
                Function1<PaymentCardAdapter.PaymentItem, Unit> onItemClick = this$0.onItemClick;
                // If no callback is set, the click is dropped without any effect.
                if (onItemClick != null) {
                    onItemClick.invoke($item);
                    break;
                }
                break;
            }
            case 4: { // kind=4
                final BaseTransientBottomBar this$0 = (Snackbar) this.target;
                final View.OnClickListener listener = (View.OnClickListener) this.argument;
                int[] attrs = Snackbar.s;
                this$0.getClass();
                // The wrapped listener runs first and b(1) is called only after it returns. If the
                // listener throws, b(1) is never reached.
                listener.onClick(view);
                this$0.b(1);
                break;
            }
            // Any kind other than 0 to 4 lands here. o may be null, and the check on this$0.d.I
            // runs either way.
            default: {
                final o_2 o = (o_2) this.target;
                final Balloon this$0 = (Balloon) this.argument;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (o != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    o.a();
                }
                if (this$0.d.I) {
                    this$0.d();
                }
                break;
            }
        }
    }

    /**
     * The parameter order is target, then kind, then argument, which differs from the field order.
     */
    public DispatchingClickListener(final Object target, final int kind, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
