/*
 * Forwards each checked-state change of the button as a MakeDefaultAction, carrying the new state,
 * into the owning view's events relay.
 */
package addnewcard;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AddCardViewImpl owner;

    public CheckedChangeListener(AddCardViewImpl impl) {
        this.owner = impl;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AddCardViewImpl addCardViewImpl = this.owner;
        // A null owner throws here on the first change, before any action is sent.
        Intrinsics.checkNotNullParameter(addCardViewImpl, "this$0");
        addCardViewImpl.events.accept(new AddCardView.AddCardViewAction.MakeDefaultAction(z));
    }
}
