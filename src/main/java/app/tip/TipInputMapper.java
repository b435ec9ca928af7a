/*
 * Turns an input for the add-tip screen into the wish that sets the feature up, or null when there
 * is nothing to send. A plain appointment is converted with AppointmentForValidation.from. An
 * appointment with tip keeps its ready data and maps its tip info to none or to percent plus
 * cents. The idle input yields null.
 */
package app.tip;

import app.addtip.PromoCodeInput;

import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation;
import com.privovik.squire.ribs.appointment_details_flow.add_tip.feature.AddTipFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TipInputMapper implements Function1 {
    public static final TipInputMapper INSTANCE = new TipInputMapper();

    @Override // vy.l_2
    public final Object invoke(Object obj) {
        AddTipFeature.Wish wish;
        PromoCodeInput promoCodeInput = (PromoCodeInput) obj;
        Intrinsics.checkNotNullParameter(promoCodeInput, "input");
        if (promoCodeInput instanceof PromoCodeInput.AppointmentInput) {
            // Only this branch converts a raw appointment; the with-tip branch already carries an
            // AppointmentForValidation.
            wish = new AddTipFeature.Wish.WishSetAppointment(AppointmentForValidation.Companion.from(((PromoCodeInput.AppointmentInput) promoCodeInput).appointment));
        } else if (promoCodeInput instanceof PromoCodeInput.AppointmentWithTip) {
            PromoCodeInput.AppointmentWithTip appointmentWithTip = (PromoCodeInput.AppointmentWithTip) promoCodeInput;
            AppointmentForValidation appointmentForValidation = appointmentWithTip.data;
            PromoCodeInput.AppointmentWithTip.TipInfo2 tipInfo2 = appointmentWithTip.tipInfo;
            // The nested tip info is matched separately, and a subtype other than NoTip or
            // TipValue throws NoWhenBranchMatchedException.
            if (tipInfo2 instanceof PromoCodeInput.AppointmentWithTip.TipInfo2.NoTip) {
                wish = new AddTipFeature.Wish.WishSetAppointmentAndTipInfo(appointmentForValidation, AddTipFeature.Wish.WishSetAppointmentAndTipInfo.TipInfo2.TipInfoNone.instance);
            } else if (tipInfo2 instanceof PromoCodeInput.AppointmentWithTip.TipInfo2.TipValue) {
                // Percent and cents are copied across as they are, with no scaling, unlike the
                // custom tip path in EventToActionMapper.
                wish = new AddTipFeature.Wish.WishSetAppointmentAndTipInfo(appointmentForValidation, new AddTipFeature.Wish.WishSetAppointmentAndTipInfo.TipInfo2.TipInfoData(((PromoCodeInput.AppointmentWithTip.TipInfo2.TipValue) tipInfo2).tipPercent, ((PromoCodeInput.AppointmentWithTip.TipInfo2.TipValue) tipInfo2).tipInCents));
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (promoCodeInput instanceof PromoCodeInput.Idle) {
            // Idle produces null rather than a wish, so whatever consumes this result receives
            // null for it.
            wish = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return wish;
    }
}
