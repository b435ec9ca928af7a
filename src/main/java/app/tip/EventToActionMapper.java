/*
 * Maps each add-tip UI action to the wish sent to the add-tip feature. Selecting a tip carries the
 * selected option, and a custom tip update carries its value scaled up. Reset maps to the apply
 * wish and close to the cancel wish, both shared instances.
 */
package app.tip;

import app.addtip.AddTipContract;

import com.privovik.squire.ribs.appointment_details_flow.add_tip.feature.AddTipFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EventToActionMapper implements Function1 {
    public static final EventToActionMapper INSTANCE = new EventToActionMapper();

    @Override // vy.l_2
    public final Object invoke(Object obj) {
        AddTipFeature.Wish wish;
        AddTipContract.AddTipAction addTipAction = (AddTipContract.AddTipAction) obj;
        Intrinsics.checkNotNullParameter(addTipAction, "event");
        if (addTipAction instanceof AddTipContract.AddTipAction.SelectTip) {
            wish = new AddTipFeature.Wish.WishSelectTip(((AddTipContract.AddTipAction.SelectTip) addTipAction).selected);
        } else if (addTipAction instanceof AddTipContract.AddTipAction.UpdateCustomTip) {
            // The value is multiplied by 100 before it is sent, so a value of 12 becomes 1200.
            wish = new AddTipFeature.Wish.WishUpdateCustomTip(((AddTipContract.AddTipAction.UpdateCustomTip) addTipAction).value * 100);
        } else if (addTipAction instanceof AddTipContract.AddTipAction.Reset) {
            wish = AddTipFeature.Wish.WishApplyTip.instance;
        } else if (addTipAction instanceof AddTipContract.AddTipAction.Close) {
            wish = AddTipFeature.Wish.WishCancel.instance;
        } else {
            // Reached only for an action subtype not matched above; a null argument is rejected
            // earlier by the not-null check.
            throw new NoWhenBranchMatchedException();
        }
        return wish;
    }
}
