/*
 * Keeps a cart bottom sheet's header, scrollable and footer motion layouts, and a set of fading
 * views, in step with the sheet behavior's appearance. The constructor builds five appearance
 * objects and registers a listener on the behavior. While the sheet moves between two appearances,
 * that listener turns drag progress into view alpha and MotionLayout progress. When the sheet
 * settles, it snaps the header and scrollable layouts to that appearance's end value and may
 * invoke the approve or disapprove callback. Appearances are told apart only by Objects.equals
 * against these fields. Two lazily made transition listeners tie the scrollable layout to the
 * footer and to motionEffectsState, and attachTransitionListener, detachTransitionListener and
 * release add or remove them.
 */
package app.booking.cart;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.motion.widget.BottomSheetMotionLayout;
import androidx.constraintlayout.motion.widget.MotionLayout;

import app.binding3.CartBindingHeader;
import app.bottomsheet.CornerStyle;
import app.layout.measure.DefaultItemPlacement;
import app.layout.measure.ExpandedBottomSheetAppearance;
import app.layout.measure.ItemPlacement;
import app.layout.measure.LayoutInfo;
import app.layout.measure.StaticBottomSheetAppearance;
import app.layout.measure.WrapContentHeightBottomSheetAppearance;

import com.privovik.SquireHobokenHair.R;
import com.privovik.common.presentation.fragments.bottom_sheet.logic.NestedScrollingBottomSheetBehavior;
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior;
import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart;
import com.privovik.squire.screens.booking_flow_v3.cart.view.CartNestedScrollView;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ly.e0_2;

import motion.MotionLayoutExtKt;

import kotlinx.coroutines.Job;

public final class BottomSheetCoordinator {

    /**
     * May be null; release clears it after handling a non-null job.
     */
    public Job collectJob;
    /**
     * Set from outside and read only when the user settles the sheet; while it is null neither
     * onApprove nor onDisapprove is ever invoked.
     */
    public RenderState renderState;
    public final NestedScrollingBottomSheetBehavior<FrameLayout> behavior;
    /**
     * Views whose alpha follows the sheet: 1 at full, almost expanded and expanded, 0 at peek and
     * hidden, and values in between while moving between peek and almost expanded or towards
     * hidden.
     */
    public final List<View> viewsToHideIfMinimized;
    /**
     * Invoked only when a user gesture, not code, settles the sheet at fullAppearance and
     * renderState allows swipe-up auto approval of wrapped content.
     */
    public final Function0<Unit> onApprove;
    /**
     * Invoked only when a user gesture settles the sheet at almostExpandedAppearance while
     * renderState reports the AlmostExpanded visibility.
     */
    public final Function0<Unit> onDisapprove;
    public final Function1<Boolean, Unit> userClickEventsEnable;
    public final Function0<Flow<Boolean>> motionEffectsEnabledFlow;
    public final Context context;
    public final BottomSheetMotionLayout scrollableMotionLayout;
    public final BottomSheetMotionLayout headerMotionLayout;
    public final BottomSheetMotionLayout footerMotionLayout;
    public final CartNestedScrollView nestedScrollView;
    /**
     * Shared singleton used as the hidden state and matched by equals like the other appearances.
     */
    public final DefaultItemPlacement hiddenAppearance;
    public final StaticBottomSheetAppearance peekAppearance;
    public final WrapContentHeightBottomSheetAppearance almostExpandedAppearance;
    public final ExpandedBottomSheetAppearance fullAppearance;
    public final ExpandedBottomSheetAppearance expandedAppearance;
    /**
     * Starts TRUE; CompletionTransitionListener sets it FALSE when a transition other than
     * short_to_full starts and TRUE again when the layout completes at the c state of
     * short_to_full, and release forces it back to TRUE.
     */
    public final MutableStateFlow<Boolean> motionEffectsState;
    /**
     * Lazy so each listener is built once; removeTransitionListener can only find the registered
     * listener if the same instance is passed every time.
     */
    public final Lazy completionListener$delegate;
    public final Lazy progressListener$delegate;

    public BottomSheetCoordinator(
            NestedScrollingBottomSheetBehavior<FrameLayout> behavior,
            CartBindingHeader bindingHeader,
            List<? extends View> viewsToHideIfMinimized,
            Function0<Unit> approveOrder,
            Function0<Unit> disapproveOrder,
            Function1<? super Boolean, Unit> userClickEventsEnable,
            Function0<? extends Flow<Boolean>> motionEffectsEnabledFlow) {

        this.behavior = behavior;
        this.viewsToHideIfMinimized = (List<View>) viewsToHideIfMinimized;
        this.onApprove = approveOrder;
        this.onDisapprove = disapproveOrder;
        this.userClickEventsEnable = (Function1<Boolean, Unit>) userClickEventsEnable;
        this.motionEffectsEnabledFlow = (Function0<Flow<Boolean>>) (Function0) motionEffectsEnabledFlow;
        this.context = CommonUtilsKt.getRootContext(bindingHeader);
        this.scrollableMotionLayout = bindingHeader.motionLayoutScrollable;
        this.headerMotionLayout = bindingHeader.motionLayoutHeader;
        this.footerMotionLayout = bindingHeader.motionLayoutFooter;
        this.nestedScrollView = bindingHeader.nestedScrollView;
        this.hiddenAppearance = DefaultItemPlacement.INSTANCE;
        Resources resources = this.context.getResources();
        // grid_8 resolved in pixels gives the fixed peek height.
        int peekHeight = resources.getDimensionPixelSize(R.dimen.grid_8);
        this.peekAppearance = new StaticBottomSheetAppearance(peekHeight, true, null, 4, null);
        this.almostExpandedAppearance = new WrapContentHeightBottomSheetAppearance(new CornerStyle.AlwaysRounded(0, 1, null));
        CornerStyle.AlwaysRounded fullCornerStyle = new CornerStyle.AlwaysRounded(0, 1, null);
        // Top offset of the full appearance: grid_3_5 below the top system inset.
        Function1<LayoutInfo, Integer> fullTopOffset = it -> {
            // The dimension is resolved on each call rather than once, so the current top inset is
            // always added; for example 28 px plus a 24 px inset gives an offset of 52.
            Resources res = context.getResources();
            return res.getDimensionPixelSize(R.dimen.grid_3_5) + it.systemInsetsTop;
        };
        this.fullAppearance = new ExpandedBottomSheetAppearance(fullCornerStyle, fullTopOffset);
        // Built with the no-argument constructor, so unlike fullAppearance it receives no explicit
        // corner style or top offset.
        this.expandedAppearance = new ExpandedBottomSheetAppearance();
        this.motionEffectsState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        SquireBottomSheetBehavior.AppearanceListener appearanceListener = new SquireBottomSheetBehavior.AppearanceListener() {
            @Override
            public final void onAppearanceProgress(ItemPlacement fromAppearance, ItemPlacement toAppearance, float progress) {
                BottomSheetCoordinator coordinator = BottomSheetCoordinator.this;
                // Peek and almost expanded are the one pair that fades linearly; when both are
                // involved they are the two ends of the move.
                boolean peekInvolved =
                        Objects.equals(fromAppearance, coordinator.peekAppearance) || Objects.equals(toAppearance, coordinator.peekAppearance);
                boolean almostExpandedInvolved =
                        Objects.equals(fromAppearance, coordinator.almostExpandedAppearance) || Objects.equals(toAppearance, coordinator.almostExpandedAppearance);
                if (peekInvolved && almostExpandedInvolved) {
                    // Alpha runs from 0 at peek to 1 at almost expanded: leaving peek at progress
                    // 0.25 gives 0.25, leaving almost expanded at 0.25 gives 0.75.
                    float alpha = Objects.equals(fromAppearance, coordinator.peekAppearance) ? progress : 1.0F - progress;
                    coordinator.animateSheetViews(alpha, false);
                } else if (Objects.equals(toAppearance, coordinator.hiddenAppearance)) {
                    // Towards hidden the alpha drops twice as fast as progress and never exceeds
                    // the current alpha of the view e0_2.G returns for the list: at progress 0.3
                    // it is at most 0.4, and from 0.5 on it is 0.
                    float alpha = Math.min(e0_2.G(coordinator.viewsToHideIfMinimized).getAlpha(), Math.max(0.0F, 1.0F - 2 * progress));
                    coordinator.animateSheetViews(alpha, false);
                }

                // The header follows whichever of its two transitions is active; any pair of ids
                // not matched below leaves its progress untouched until the sheet settles.
                MotionLayout header = coordinator.headerMotionLayout;
                if (MotionLayoutExtKt.isTransition(header, R.id.short_to_full_presentation)) {
                    Integer fromId = presentationIdWithExpanded(coordinator, fromAppearance);
                    Integer toId = presentationIdWithExpanded(coordinator, toAppearance);
                    if (fromId != null || toId != null) {
                        if (Objects.equals(fromId, toId)) {
                            // Both ends map to the same presentation, so nothing moves mid-drag
                            // and the header is snapped as if code had settled it at the start
                            // appearance.
                            coordinator.applyHeaderAppearance(fromAppearance, true);
                        } else if (fromId != null && fromId == R.id.short_presentation
                                && toId != null && toId == R.id.full_presentation) {
                            header.setProgress(progress);
                        } else if (fromId != null && fromId == R.id.full_presentation
                                && toId != null && toId == R.id.short_presentation) {
                            header.setProgress(1 - progress);
                        } else if (fromId == null && toId != null && toId == R.id.short_presentation) {
                            // Coming from an unmapped appearance such as peek or hidden, the
                            // header jumps straight to the destination's end value instead of
                            // following progress.
                            header.setProgress(0.0F);
                        } else if (fromId == null && toId != null && toId == R.id.full_presentation) {
                            header.setProgress(1.0F);
                        }
                    }
                } else if (MotionLayoutExtKt.isTransition(header, R.id.full_to_expanded_presentation)) {
                    Integer fromId = presentationIdWithExpanded(coordinator, fromAppearance);
                    Integer toId = presentationIdWithExpanded(coordinator, toAppearance);
                    if (fromId != null || toId != null) {
                        if (Objects.equals(fromId, toId)) {
                            coordinator.applyHeaderAppearance(fromAppearance, true);
                        } else if (fromId != null && fromId == R.id.full_presentation
                                && toId != null && toId == R.id.expanded_presentation) {
                            header.setProgress(progress);
                        } else if (fromId != null && fromId == R.id.expanded_presentation
                                && toId != null && toId == R.id.full_presentation) {
                            header.setProgress(1.0F - progress);
                        }
                    }
                }

                BottomSheetMotionLayout scrollable = coordinator.scrollableMotionLayout;
                // While expanded is at neither end, the scrollable layout tracks the short and
                // full presentations, since expanded has no scrollable presentation id.
                if (!Objects.equals(fromAppearance, coordinator.expandedAppearance) && !Objects.equals(toAppearance, coordinator.expandedAppearance)) {
                    if (MotionLayoutExtKt.isTransition(scrollable, R.id.short_to_full_presentation)) {
                        // Only full and almost expanded map to ids here; peek and hidden give
                        // null.
                        Integer fromId = presentationIdWithoutExpanded(coordinator, fromAppearance);
                        Integer toId = presentationIdWithoutExpanded(coordinator, toAppearance);
                        if (fromId != null || toId != null) {
                            if (Objects.equals(fromId, toId)) {
                                coordinator.applyScrollableAppearance(fromAppearance);
                            } else if (fromId != null && fromId == R.id.short_presentation
                                    && toId != null && toId == R.id.full_presentation) {
                                scrollable.setProgress(progress);
                            } else if (fromId != null && fromId == R.id.full_presentation
                                    && toId != null && toId == R.id.short_presentation) {
                                scrollable.setProgress(1 - progress);
                            } else if (fromId == null && toId != null && toId == R.id.short_presentation) {
                                scrollable.setProgress(0.0F);
                            } else if (fromId == null && toId != null && toId == R.id.full_presentation) {
                                scrollable.setProgress(1.0F);
                            }
                        }
                    } else {
                        // Some other transition is active, so the layout is put back on
                        // short_to_full at its end.
                        scrollable.setTransition(R.id.short_to_full_presentation);
                        scrollable.setProgress(1.0F);
                    }
                } else {
                    // Any drag touching expanded keeps the scrollable layout at the full end.
                    setTransitionIfNeeded(scrollable, R.id.short_to_full_presentation);
                    scrollable.setProgress(1.0F);
                }
            }

            @Override
            public final void onAppearanceSettled(ItemPlacement appearance, boolean isProgrammatic) {
                BottomSheetCoordinator coordinator = BottomSheetCoordinator.this;
                if (Objects.equals(appearance, coordinator.expandedAppearance)) {
                    coordinator.animateSheetViews(1.0F, true);
                } else if (Objects.equals(appearance, coordinator.fullAppearance)) {
                    coordinator.animateSheetViews(1.0F, true);
                    // Only user gestures can auto-approve; a programmatic move to full never
                    // invokes onApprove.
                    if (!isProgrammatic) {
                        RenderState state = coordinator.renderState;
                        // Needs cartVisibility equal to ContentWrapped and allowSwipeUpAutoApprove
                        // true; a null renderState fails the first check.
                        if ((state != null ? state.cartVisibility : null) == BookingCart.State.CartVisibility.ContentWrapped
                                && state != null && state.allowSwipeUpAutoApprove) {
                            coordinator.onApprove.invoke();
                        }
                    }
                } else if (Objects.equals(appearance, coordinator.almostExpandedAppearance)) {
                    coordinator.animateSheetViews(1.0F, true);
                    if (!isProgrammatic) {
                        RenderState state = coordinator.renderState;
                        if ((state != null ? state.cartVisibility : null) == BookingCart.State.CartVisibility.AlmostExpanded) {
                            coordinator.onDisapprove.invoke();
                        }
                    }
                } else if (Objects.equals(appearance, coordinator.peekAppearance)) {
                    coordinator.animateSheetViews(0.0F, true);
                } else if (Objects.equals(appearance, coordinator.hiddenAppearance)) {
                    coordinator.animateSheetViews(0.0F, true);
                }

                // isProgrammatic is passed on so that a programmatic settle at full keeps
                // whichever header transition is already active.
                BottomSheetCoordinator.this.applyHeaderAppearance(appearance, isProgrammatic);
                BottomSheetCoordinator.this.applyScrollableAppearance(appearance);
            }
        };
        this.completionListener$delegate = LazyKt.lazy(() -> new CompletionTransitionListener(this));
        this.progressListener$delegate = LazyKt.lazy(() -> new ProgressTransitionListener(this));
        // Added after every field it reads has been assigned, so any callback from here on finds
        // the appearances and layouts set.
        behavior.appearanceListeners.add(appearanceListener);
    }

    /**
     * Maps an appearance to a scrollable presentation id: full to full_presentation, almost
     * expanded to short_presentation, and everything else, including expanded, peek and hidden, to
     * null.
     */
    public static final Integer presentationIdWithoutExpanded(BottomSheetCoordinator coordinator, ItemPlacement appearance) {
        return Objects.equals(appearance, coordinator.fullAppearance)
                ? Integer.valueOf(R.id.full_presentation)
                : (Objects.equals(appearance, coordinator.almostExpandedAppearance) ? Integer.valueOf(R.id.short_presentation) : null);
    }

    /**
     * Header mapping, which adds expanded as expanded_presentation; peek, hidden and any unknown
     * appearance give null, which the progress callback treats as jumping to the other end's
     * value.
     */
    public static final Integer presentationIdWithExpanded(BottomSheetCoordinator coordinator, ItemPlacement appearance) {
        return Objects.equals(appearance, coordinator.expandedAppearance)
                ? Integer.valueOf(R.id.expanded_presentation) : (
                Objects.equals(appearance, coordinator.fullAppearance)
                        ? Integer.valueOf(R.id.full_presentation) : (
                        Objects.equals(appearance, coordinator.almostExpandedAppearance)
                                ? Integer.valueOf(R.id.short_presentation) : null)
        );
    }

    /**
     * Changes the transition only when another one is current; every caller follows with
     * setProgress, so the final position is set either way.
     */
    public static void setTransitionIfNeeded(BottomSheetMotionLayout layout, int transitionId) {
        boolean alreadySet = MotionLayoutExtKt.isTransition(layout, transitionId);
        if (!alreadySet) {
            layout.setTransition(transitionId);
        }
    }

    /**
     * Registers the progress listener on the scrollable layout; removing it first means repeated
     * calls still leave a single copy in the list.
     */
    public final void attachTransitionListener() {
        MotionLayout scrollable = this.scrollableMotionLayout;
        // If the listener wasn't attached yet, sync the footer with a scrollable layout already at the end state.
        if (!scrollable.removeTransitionListener((ProgressTransitionListener) this.progressListener$delegate.getValue())) {
            // If the scrollable layout already rests at this state, no progress change will arrive
            // to move the footer, so it is set to its end by hand.
            int endStateId = scrollable.getTransition(R.id.short_to_full_presentation).c;
            if (scrollable.getCurrentState() == endStateId) {
                this.footerMotionLayout.setProgress(1.0F);
            }
        }

        ProgressTransitionListener listener = (ProgressTransitionListener) this.progressListener$delegate.getValue();
        // The list is still null if no listener was ever added; a copy-on-write list lets
        // listeners be added while it is being iterated.
        if (scrollable.mTransitionListeners == null) {
            scrollable.mTransitionListeners = new CopyOnWriteArrayList<>();
        }
        scrollable.mTransitionListeners.add(listener);
    }

    /**
     * Fades every view to target over 300 ms when animated, or applies it at once with duration 0;
     * an empty list does nothing.
     */
    public final void animateSheetViews(float target, boolean animated) {
        Iterator<View> iterator = this.viewsToHideIfMinimized.iterator();

        while (iterator.hasNext()) {
            iterator.next().animate().alpha(target).setDuration(animated ? 300L : 0L).start();
        }
    }

    /**
     * Drops collectJob, removes the completion listener from the scrollable layout and re-enables
     * dragging, scrolling and motion effects, leaving the views usable afterwards.
     */
    public final void release() {
        Job job = this.collectJob;
        if (job != null) {
            job.a(null);
        }

        this.collectJob = null;
        MotionLayout scrollable = this.scrollableMotionLayout;
        scrollable.removeTransitionListener((CompletionTransitionListener) this.completionListener$delegate.getValue());
        scrollable.t(false);
        this.behavior.setDraggingEnabled(true);
        this.nestedScrollView.setScrollEnabled(true);
        this.motionEffectsState.setValue(Boolean.TRUE);
    }

    /**
     * Snaps the scrollable layout on short_to_full: progress 1 for expanded and full, 0 for almost
     * expanded, peek and hidden; any other appearance is ignored.
     */
    public final void applyScrollableAppearance(ItemPlacement appearance) {
        BottomSheetMotionLayout scrollable = this.scrollableMotionLayout;
        if (Objects.equals(appearance, this.expandedAppearance)) {
            setTransitionIfNeeded(scrollable, R.id.short_to_full_presentation);
            scrollable.setProgress(1.0F);
        } else if (Objects.equals(appearance, this.fullAppearance)) {
            setTransitionIfNeeded(scrollable, R.id.short_to_full_presentation);
            scrollable.setProgress(1.0F);
        } else if (Objects.equals(appearance, this.almostExpandedAppearance)) {
            setTransitionIfNeeded(scrollable, R.id.short_to_full_presentation);
            scrollable.setProgress(0.0F);
        } else if (Objects.equals(appearance, this.peekAppearance)) {
            setTransitionIfNeeded(scrollable, R.id.short_to_full_presentation);
            scrollable.setProgress(0.0F);
        } else if (Objects.equals(appearance, this.hiddenAppearance)) {
            setTransitionIfNeeded(scrollable, R.id.short_to_full_presentation);
            scrollable.setProgress(0.0F);
        }
    }

    /**
     * Snaps the header for a settled appearance: expanded uses full_to_expanded at 1, while almost
     * expanded, peek and hidden use short_to_full at 0.
     */
    public final void applyHeaderAppearance(ItemPlacement appearance, boolean isProgrammatic) {
        BottomSheetMotionLayout header = this.headerMotionLayout;
        if (Objects.equals(appearance, this.expandedAppearance)) {
            setTransitionIfNeeded(header, R.id.full_to_expanded_presentation);
            header.setProgress(1.0F);
        } else if (Objects.equals(appearance, this.fullAppearance)) {
            // Full is the end of short_to_full and the start of full_to_expanded, so a
            // programmatic settle keeps whichever is active and sets 1 or 0; with neither active
            // nothing changes.
            if (isProgrammatic) {
                boolean matches = MotionLayoutExtKt.isTransition(header, R.id.short_to_full_presentation);
                if (matches) {
                    header.setProgress(1.0F);
                } else {
                    matches = MotionLayoutExtKt.isTransition(header, R.id.full_to_expanded_presentation);
                    if (matches) {
                        header.setProgress(0.0F);
                    }
                }
            } else {
                // A user settle at full always switches the header to short_to_full.
                setTransitionIfNeeded(header, R.id.short_to_full_presentation);
                header.setProgress(1.0F);
            }
        } else if (Objects.equals(appearance, this.almostExpandedAppearance)) {
            setTransitionIfNeeded(header, R.id.short_to_full_presentation);
            header.setProgress(0.0F);
        } else if (Objects.equals(appearance, this.peekAppearance)) {
            setTransitionIfNeeded(header, R.id.short_to_full_presentation);
            header.setProgress(0.0F);
        } else if (Objects.equals(appearance, this.hiddenAppearance)) {
            setTransitionIfNeeded(header, R.id.short_to_full_presentation);
            header.setProgress(0.0F);
        }

    }

    public final void detachTransitionListener() {
        // The footer is reset to 0 only if the listener was still registered; once
        // ProgressTransitionListener has removed itself, the footer stays where it was.
        boolean wasAttached = this.scrollableMotionLayout.removeTransitionListener((ProgressTransitionListener) this.progressListener$delegate.getValue());
        if (wasAttached) {
            this.footerMotionLayout.setProgress(0.0F);
        }
    }

    /**
     * Immutable value compared field by field; the coordinator reads cartVisibility and
     * allowSwipeUpAutoApprove when the user settles the sheet.
     */
    public static final class RenderState {
        public final BookingCart.State.CartVisibility cartVisibility;
        public final boolean allowAppearanceChangeOnScrollDown;
        public final boolean allowSwipeUpAutoApprove;
        public final int additionalInfoHashCode;

        public RenderState(BookingCart.State.CartVisibility cartVisibility, boolean allowAppearanceChangeOnScrollDown,
                boolean allowSwipeUpAutoApprove, int additionalInfoHashCode) {
            this.cartVisibility = cartVisibility;
            this.allowAppearanceChangeOnScrollDown = allowAppearanceChangeOnScrollDown;
            this.allowSwipeUpAutoApprove = allowSwipeUpAutoApprove;
            this.additionalInfoHashCode = additionalInfoHashCode;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RenderState)) {
                return false;
            }
            RenderState state = (RenderState) other;
            if (cartVisibility != state.cartVisibility) {
                return false;
            }
            if (allowAppearanceChangeOnScrollDown != state.allowAppearanceChangeOnScrollDown) {
                return false;
            }
            if (allowSwipeUpAutoApprove != state.allowSwipeUpAutoApprove) {
                return false;
            }
            return additionalInfoHashCode == state.additionalInfoHashCode;
        }

        @Override
        public final int hashCode() {
            // Combines the fields as ((v*31 + a)*31 + b)*31 + info, with booleans as 1 or 0; for a
            // = 1, b = 0 and info = 7 that is (v*31 + 1)*961 + 7.
            int result = cartVisibility.hashCode() * 31;
            result = (result + (allowAppearanceChangeOnScrollDown ? 1 : 0)) * 31;
            result = (result + (allowSwipeUpAutoApprove ? 1 : 0)) * 31;
            return Integer.hashCode(additionalInfoHashCode) + result;
        }

        @Override
        public final String toString() {
            return "RenderState(cartVisibility=" + cartVisibility + ", allowAppearanceChangeOnScrollDown="
                    + allowAppearanceChangeOnScrollDown + ", allowSwipeUpAutoApprove=" + allowSwipeUpAutoApprove
                    + ", additionalInfoHashCode=" + additionalInfoHashCode + ")";
        }
    }
}
