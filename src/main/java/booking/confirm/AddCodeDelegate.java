/*
 * Setup block for the add-code row's view holder: it wires the label's click to the supplied
 * action, then registers AddCodeBinder so visibility is refreshed from each bound item.
 */
package booking.confirm;

import android.view.View;

import app.auth.flow.ClickHandlerListener;
import app.binding3.LinearTextBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AddCodeDelegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<? extends AddCodeItem, ? extends LinearTextBinding>, Unit> {

  public final Function0<Unit> onClickAction;

  public AddCodeDelegate(Function0<Unit> onClickAction2) {
    super(1);
    this.onClickAction = onClickAction2;
  }

  @Override
  public Unit invoke(AdapterDelegateViewBindingViewHolder<? extends AddCodeItem, ? extends LinearTextBinding> adapterViewBinding) {
    AdapterDelegateViewBindingViewHolder adapterViewBinding2 = adapterViewBinding;
    Intrinsics.checkNotNullParameter(adapterViewBinding2, "$this$adapterDelegateViewBinding");
    View view = ((LinearTextBinding) adapterViewBinding2.getBinding()).label;
    Function0<Unit> function0 = this.onClickAction;
    // The listener is created in this setup block rather than in the binder, so it is attached
    // once per holder; 12 is the kind value ClickHandlerListener receives alongside the action.
    view.setOnClickListener(new ClickHandlerListener(function0, 12));
    // bind stores the binder for later binds instead of running it now.
    adapterViewBinding2.bind(new AddCodeBinder(adapterViewBinding2));
    return Unit.INSTANCE;
  }
}
