package androidx.activity;

import com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice.RaldaFenBuildParams;
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneBuildParams;
import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailBuildParams;
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowBuildParams;
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowRouter;

/**
 * The app's own static helpers, kept under this name by its callers.
 */
public final class n_2 {

    private n_2() {
    }

    /**
     * The sign-in flow's first screen for its build params: email or phone sign-in as asked; a
     * customer known from a booking first chooses how to sign in.
     */
    public static SignInFlowRouter.Configuration x(SignInFlowBuildParams params) {
        if (params instanceof SignInFlowBuildParams.PhoneSignInBuildParams) {
            SignInFlowBuildParams.PhoneSignInBuildParams phone = (SignInFlowBuildParams.PhoneSignInBuildParams) params;
            return new SignInFlowRouter.Configuration.Content.AuthPhone(
                    new SignInPhoneBuildParams(phone.getCustomerId(), orEmpty(phone.getPhone()), false));
        }
        if (params instanceof SignInFlowBuildParams.KycBuildParams) {
            SignInFlowBuildParams.KycBuildParams kyc = (SignInFlowBuildParams.KycBuildParams) params;
            return new SignInFlowRouter.Configuration.Content.RaldaFen(new RaldaFenBuildParams(kyc.getCustomerId(),
                    orEmpty(kyc.getPhone()), orEmpty(kyc.getEmail()), kyc.getProfileState()));
        }
        return new SignInFlowRouter.Configuration.Content.AuthEmail(new AuthEmailBuildParams(null, null, false));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /** The group's children in order (androidx core's ViewGroup.children). */
    public static kotlin.sequences.Sequence<android.view.View> q(android.view.ViewGroup group) {
        return androidx.core.view.ViewGroupKt.getChildren(group);
    }

    /** The cart the server answered, as the booking screens show it (see CartMapping). */
    public static app.errors.Result2<com.privovik.squire.data.features.cart.CartInfo> b0(
            app.errors.Result2<com.privovik.squire.data.features.cart.api.CartResponse> result,
            com.privovik.squire.data.features.shops.Shop shop, boolean shouldHavePayment) {
        return com.privovik.squire.data.features.cart.CartMapping.toCartInfo(result, shop, shouldHavePayment);
    }

    /** The cart request for the booking so far (see CartMapping); with payment for checkout. */
    public static com.privovik.squire.data.features.cart.api.CartRequest a0(
            com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo info, String customerId, boolean withPayment) {
        return com.privovik.squire.data.features.cart.CartMapping.toCartRequest(info, customerId, withPayment);
    }

    /** The checkout request: the cart request with the chosen payment. */
    public static com.privovik.squire.data.features.cart.api.CartRequest Z(
            com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo info, String customerId) {
        return a0(info, customerId, true);
    }

    /** The phone number as the booking screens show it and take it typed: its E.164 form. */
    /** The day of a date-time, as the thank-you screen shows it: Tue, Mar 4. */
    public static String s(java.time.LocalDateTime dateTime) {
        return dateTime.format(java.time.format.DateTimeFormatter.ofPattern("EEE, MMM d", java.util.Locale.US));
    }

    /** Keeps what a calendar day cell shows on the cell, for UI tests to read. */
    public static void d(android.view.View dayCell, dayitems.DayAutoTestInfo info) {
        dayCell.setTag(info);
    }

    /** A phone number kept as text, as it was entered. */
    public static String F(String phoneNumber) {
        return phoneNumber;
    }

    public static String F(phone.PhoneNumber phoneNumber) {
        return phoneNumber.getE164();
    }

    /** A phone number from the phone input, in its E.164 form. */
    public static String F(com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber) {
        return com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance().format(phoneNumber,
                com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.E164);
    }

    /** A typed phone number as the server stores it. */
    public static phone.PhoneNumber L(String text) {
        return phone.PhoneNumber.from(text);
    }

    /**
     * One element's slide: an exiting view moves from its place out towards gravity's side, an
     * entering one moves in from that side to its place, by the container's size.
     */
    public static java.util.List<transition.Transition> U(
            com.badoo.ribs.routing.transition.TransitionElement<?> element,
            com.badoo.ribs.routing.transition.effect.Gravity gravity, anim.AnimationContainer container,
            long duration, android.view.animation.Interpolator interpolator) {
        android.view.View target = element.target;
        android.view.View bounds = container.of(target);
        boolean horizontal = gravity == com.badoo.ribs.routing.transition.effect.Gravity.LEFT
                || gravity == com.badoo.ribs.routing.transition.effect.Gravity.RIGHT;
        float size = horizontal ? bounds.getWidth() : bounds.getHeight();
        float offset = gravity == com.badoo.ribs.routing.transition.effect.Gravity.LEFT
                || gravity == com.badoo.ribs.routing.transition.effect.Gravity.TOP ? -size : size;
        boolean exiting = element.direction == com.badoo.ribs.routing.transition.TransitionDirection.EXIT;
        android.animation.ObjectAnimator animator = android.animation.ObjectAnimator.ofFloat(target,
                horizontal ? android.view.View.TRANSLATION_X : android.view.View.TRANSLATION_Y,
                exiting ? 0f : offset, exiting ? offset : 0f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        return java.util.Collections.<transition.Transition>singletonList(new transition.Transition() {
            @Override
            public void reverse() {
                animator.reverse();
            }

            @Override
            public void end() {
                animator.end();
            }

            @Override
            public void start() {
                animator.start();
            }
        });
    }
}
