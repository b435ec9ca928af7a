/*
 * Combines three boolean flags into the enabled state of the tips section. Each flag is an
 * ObservedProperty whose change callback calls updateEnabledState, which re-reads all three flags.
 * It then enables or disables each child of the header's tip-change container, enables the
 * content's tips view, and publishes the combined result on a state flow. The tip-change children
 * need only the first two flags, while the tips view and the flow need all three.
 */
package app.booking.cart;

import android.view.View;
import android.view.ViewGroup;

import app.binding3.CartBindingContent;
import app.binding3.CartBindingHeader;
import com.privovik.common.utils.CommonUtilsKt;

import common.ObservedProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import propertyref.PropertyReferences;

public final class TipsSectionController {
    /**
     * Property references indexed 0 for state, 1 for ML and 2 for tips; updateEnabledState reads
     * the flags by these indexes, so the order here must match the flags.
     */
    public static final KProperty<Object>[] enableProperties;
    public final CartBindingContent contentBinding;
    public final ObservedProperty enableFromML;
    public final ObservedProperty enableFromState;
    public final ObservedProperty enableFromTips;
    /**
     * enabledFlow and enabledStateFlow refer to the same MutableStateFlow, so a value set through
     * one is seen through the other.
     */
    public final MutableStateFlow enabledFlow;
    public final MutableStateFlow enabledStateFlow;
    public final CartBindingHeader headerBinding;

    static {
        KProperty[] kPropertyArr = {PropertyReferences.mutableProperty(TipsSectionController.class, "enableFromState", "getEnableFromState()Z", 0), PropertyReferences.mutableProperty(TipsSectionController.class, "enableFromML", "getEnableFromML()Z", 0), PropertyReferences.mutableProperty(TipsSectionController.class, "enableFromTips", "getEnableFromTips()Z", 0)};
        enableProperties = kPropertyArr;
    }

    /**
     * Null bindings are rejected up front. Both are kept for updateEnabledState, which touches the
     * header's tipChangeContainer and the content's tipsView.
     */
    public TipsSectionController(CartBindingHeader cartBindingHeader, CartBindingContent cartBindingContent) {
        Intrinsics.checkNotNullParameter(cartBindingHeader, "bindingHeader");
        Intrinsics.checkNotNullParameter(cartBindingContent, "bindingContent");
        this.headerBinding = cartBindingHeader;
        this.contentBinding = cartBindingContent;
        // enableFromState starts false and the other two flags start true, so the combined value
        // is false until enableFromState becomes true, even though enabledFlow begins at true.
        Boolean disabled = Boolean.FALSE;
        // Each observer ignores the new value and re-reads all three flags.
        final class EnableFromStateObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                TipsSectionController.updateEnabledState(TipsSectionController.this);
                return Unit.INSTANCE;
            }

            public EnableFromStateObserver() {
                super(1);
            }
        }
        EnableFromStateObserver enableFromStateObserver = new EnableFromStateObserver();
        this.enableFromState = new ObservedProperty(disabled, enableFromStateObserver);
        Boolean enabled = Boolean.TRUE;
        final class EnableFromMlObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                TipsSectionController.updateEnabledState(TipsSectionController.this);
                return Unit.INSTANCE;
            }

            public EnableFromMlObserver() {
                super(1);
            }
        }
        EnableFromMlObserver enableFromMlObserver = new EnableFromMlObserver();
        this.enableFromML = new ObservedProperty(enabled, enableFromMlObserver);
        final class EnableFromTipsObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                TipsSectionController.updateEnabledState(TipsSectionController.this);
                return Unit.INSTANCE;
            }

            public EnableFromTipsObserver() {
                super(1);
            }
        }
        EnableFromTipsObserver enableFromTipsObserver = new EnableFromTipsObserver();
        this.enableFromTips = new ObservedProperty(enabled, enableFromTipsObserver);
        MutableStateFlow MutableStateFlow = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.enabledFlow = MutableStateFlow;
        this.enabledStateFlow = MutableStateFlow;
    }

    /**
     * Takes the controller explicitly and derives all its output from the current flag values, so
     * repeated calls with unchanged flags give the same result.
     */
    public static final void updateEnabledState(TipsSectionController tipsSectionController) {
        ObservedProperty enableFromState = tipsSectionController.enableFromState;
        KProperty<Object>[] kPropertyArr = enableProperties;
        boolean areTipsEditable;
        // All three flags must be true for the tips to be editable. For example, state true, ML
        // true and tips false gives false here, while the tip-change children below stay enabled.
        if ((Boolean) enableFromState.getValue(tipsSectionController, kPropertyArr[0]) && (Boolean) tipsSectionController.enableFromML.getValue(tipsSectionController, kPropertyArr[1]) && (Boolean) tipsSectionController.enableFromTips.getValue(tipsSectionController, kPropertyArr[2])) {
            areTipsEditable = true;
        } else {
            areTipsEditable = false;
        }
        CartBindingHeader cartBindingHeader = tipsSectionController.headerBinding;
        ViewGroup viewGroup = cartBindingHeader.tipChangeContainer;
        Intrinsics.checkNotNullExpressionValue(viewGroup, "tipChangeContainer");
        int childCount = viewGroup.getChildCount();
        // The same two-flag value is recomputed for each child and applied to that child's whole
        // subtree; an empty container leaves only the tips view and the flow to update.
        for (int i = 0; i < childCount; i++) {
            View view = viewGroup.getChildAt(i);
            Intrinsics.checkNotNullExpressionValue(view, "getChildAt(index)");
            // The tip options do not depend on enableFromTips.
            boolean canBookingBeModified = (Boolean) tipsSectionController.enableFromState.getValue(tipsSectionController, enableProperties[0]) && (Boolean) tipsSectionController.enableFromML.getValue(tipsSectionController, enableProperties[1]);
            CommonUtilsKt.setEnabledRecursive(view, canBookingBeModified);
        }
        tipsSectionController.contentBinding.tipsView.setEnabled(areTipsEditable);
        // The flow is set last, so its new value is published only after the views have been
        // updated.
        tipsSectionController.enabledFlow.setValue(Boolean.valueOf(areTipsEditable));
    }
}
