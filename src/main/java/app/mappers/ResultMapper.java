/*
 * Maps a result item to one or more feature effects or wishes, with kind choosing the branch and
 * payload holding context captured at construction. Kind 0 turns a promo validation into an
 * applied or error effect. Kind 1 turns an appointment failure into a Failed effect, unless its
 * text is tested as the cancellation message. Kind 2 re-emits a stored sign-in wish, kind 3
 * expands a loaded customer into three sign-in effects, and any other kind converts time input
 * into suggested and available time blocks. The payload and item must match the kind's casts, or a
 * ClassCastException results.
 */
package app.mappers;

import app.appointment.details2.AppointmentDetailsStore;
import app.booking.calendar.ChooseTime;
import app.booking.calendar.SimpleTimeBlock;
import app.booking.calendar.TimeBlock;

import com.privovik.entities.Customer;
import com.privovik.resources.Text;
import com.privovik.squire.data.network.responses.AuthResponse;
import com.privovik.squire.data.network.responses.Time;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.ValidationResult;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;

import chooseTime.ChooseTimeFeature;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;

import ly.e0_2;
import kotlin.collections.CollectionsKt;

import n10.z_2;

import io.reactivex.internal.operators.observable.ObservableEmpty;

import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper implements Function {
    public final int kind;
    public final Object payload;

    @Override
    public final Object apply(Object obj) {
        int i;
        int kind = this.kind;
        // Starts at 0 and becomes 1 only when the promo reports a null or empty error.
        int valid = 0;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        ChooseTimeFeature.Actor actor = (ChooseTimeFeature.Actor) this.payload;
                        ChooseTime.Input.TimeInput timeInput = (ChooseTime.Input.TimeInput) obj;
                        Intrinsics.checkNotNullParameter(actor, "this$0");
                        Intrinsics.checkNotNullParameter(timeInput, "it");
                        List<Time> list = timeInput.suggested.slots;
                        // Each kept time is paired with a fresh random UUID, so mapping the same
                        // input twice yields different ids for the same times.
                        Iterable<Time> limited = e0_2.h0(list, ChooseTimeFeature.LOOKAHEAD_MONTHS);
                        // The size hint only sets the ArrayList capacity; 10 is used when the
                        // iterable is not a Collection of known size.
                        ArrayList suggestedSlots = new ArrayList(CollectionsKt.collectionSizeOrDefault(limited, 10));
                        for (Time time : limited) {
                            suggestedSlots.add(new Pair(time, UUID.randomUUID()));
                        }
                        TimeBlock timeBlock = new TimeBlock(timeInput.suggested.category, suggestedSlots);
                        Iterable<SimpleTimeBlock> iterable = timeInput.available;
                        ArrayList blocks = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        // Each available block keeps its category and has its slots paired with
                        // new UUIDs, just like the suggested block; block and slot order is
                        // preserved.
                        for (SimpleTimeBlock simpleTimeBlock : iterable) {
                            Iterable<Time> blockTimes = simpleTimeBlock.slots;
                            ArrayList slots = new ArrayList(CollectionsKt.collectionSizeOrDefault(blockTimes, 10));
                            for (Time slotTime : blockTimes) {
                                slots.add(new Pair(slotTime, UUID.randomUUID()));
                            }
                            blocks.add(new TimeBlock(simpleTimeBlock.category, slots));
                        }
                        return new ChooseTimeFeature.Wish.SetSuggestedAndAvailable(timeBlock, blocks);
                    }
                    AuthResponse authResponse = (AuthResponse) this.payload;
                    Customer customer = (Customer) obj;
                    Intrinsics.checkNotNullParameter(authResponse, "$it");
                    Intrinsics.checkNotNullParameter(customer, "customer");
                    // Emits three effects in this order: customer loaded, validation succeeded
                    // with the token from the captured auth response, then the ShowCustomer wish
                    // executed.
                    return io.reactivex.Observable.just(new AuthEmailFeature.Effect.CustomerLoaded(customer), new AuthEmailFeature.Effect.SucceedValidation(authResponse.getToken()), new AuthEmailFeature.Effect.Execute(AuthEmailFeature.Wish.ShowCustomer.INSTANCE));
                }
                AuthEmailFeature.Wish wish = (AuthEmailFeature.Wish) this.payload;
                Long l = (Long) obj;
                Intrinsics.checkNotNullParameter(wish, "$wish");
                Intrinsics.checkNotNullParameter(l, "it");
                return new AuthEmailFeature.Effect.Execute(wish);
            }
            AppointmentDetailsStore.StoreActor storeActor = (AppointmentDetailsStore.StoreActor) this.payload;
            Throwable th = (Throwable) obj;
            Intrinsics.checkNotNullParameter(storeActor, "this$0");
            Intrinsics.checkNotNullParameter(th, "throwable");
            Text text = storeActor.errorDelegate.getErrorText(th);
            // Only plain text can take this path; any other kind of Text always yields the Failed
            // effect.
            if ((text instanceof Text.PlainText) && z_2.s(((Text.PlainText) text).value, "barber doesn't allow cancellations", false)) {
                timber.log.Timber.Forest.m("Cancellation is not allowed");
                storeActor.errorShower.show(text);
                // The text is logged and shown through errorShower, and then nothing is emitted,
                // so the store receives no Failed effect in this case.
                return io.reactivex.Observable.empty();
            }
            return io.reactivex.Observable.just(new AppointmentDetailsStore.Effect.Failed(th));
        }
        AddPromoCodeFeature.Wish.Apply apply = (AddPromoCodeFeature.Wish.Apply) this.payload;
        ValidationResult validationResult = (ValidationResult) obj;
        Intrinsics.checkNotNullParameter(apply, "$wish");
        Intrinsics.checkNotNullParameter(validationResult, "it");
        String error = validationResult.getPromo().getError();
        // A null or empty error means the code is valid; for example, error "" with amount 500
        // gives CodeApplied(code, 500).
        if (error == null || error.length() == 0) {
            valid = 1;
        }
        if (valid != 0) {
            String code = apply.code;
            Integer promoAmount = validationResult.getPromo().getPromoAmount();
            if (promoAmount != null) {
                i = promoAmount.intValue();
            } else {
                // A missing amount becomes 0, so a valid code without an amount still yields
                // CodeApplied with amount 0.
                i = 0;
            }
            return new AddPromoCodeFeature.Effect.CodeApplied(code, i);
        }
        // Any non-empty error text goes straight into ErrorEffect.
        return new AddPromoCodeFeature.Effect.ErrorEffect(validationResult.getPromo().getError());
    }

    public ResultMapper(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }
}
