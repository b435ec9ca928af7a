/*
 * Builds the appointment details screen's view state from the details store state. With no
 * appointment loaded, it carries only the loading flag. Otherwise it resolves the shop's currency
 * first and uses it to format every money value. It also reduces the payment record to a
 * PaymentSource and derives display flags from costs, payment, barber, clock and store state.
 * Everything is then passed in one positional ViewState constructor call. The mapper keeps no
 * state between calls.
 */
package mapper;

import androidx.activity.s_2;

import app.appointment.details.AppointmentViewModel;
import app.appointment.details2.AppointmentDetailsStore;
import app.constants.Const;

import com.privovik.common.utils.CurrencyFormats;
import com.privovik.entities.Address;
import com.privovik.entities.Appointment;
import com.privovik.entities.AppointmentService;
import com.privovik.entities.AppointmentServiceKt;
import com.privovik.entities.Barber;
import com.privovik.entities.CostTax;
import com.privovik.entities.Costs;
import com.privovik.entities.Fees;
import com.privovik.entities.Location;
import com.privovik.entities.MembershipDiscount;
import com.privovik.entities.Payment;
import com.privovik.entities.Shop;
import com.privovik.entities.StaticMap;
import com.privovik.entities.Taxes;
import com.privovik.resources.Color;
import com.privovik.resources.Text;
import com.privovik.squireui.rows.RowPayment;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import logging.AppLogger;

/**
 * Stateless mapping function, so the single shared INSTANCE can be passed wherever a Function1
 * from store state to view state is expected.
 */
public final class AppointmentViewStateMapper implements Function1<AppointmentDetailsStore.State, AppointmentViewModel.ViewState> {
    public static final AppointmentViewStateMapper INSTANCE = new AppointmentViewStateMapper();

    @Override
    public final AppointmentViewModel.ViewState invoke(final AppointmentDetailsStore.State state) {
        Appointment appointment = state.getAppointment();
        AppointmentViewModel.ViewState viewState;
        // A null appointment produces a loading-only view state; every step below relies on a
        // non-null appointment.
        if (appointment == null) {
            viewState = new AppointmentViewModel.ViewState(state.isLoading());
        } else {
            Shop shop = appointment.getShop();
            // A missing shop fails here with an exception, because the currency, phone, address,
            // map and location all come from it.
            Intrinsics.checkNotNull(shop);

            Currency currency;
            // An empty currency code falls back to Const.defaultCurrency and is logged rather than
            // reaching Currency.getInstance; a non-empty code that is not a valid ISO 4217 code
            // still makes Currency.getInstance throw IllegalArgumentException.
            if (shop.getCurrency().length() == 0) {
                currency = Const.defaultCurrency;
                AppLogger.INSTANCE.log("shop currency shouldn't be null");
            } else {
                currency = Currency.getInstance(shop.getCurrency());
            }
            Date dateTime = appointment.getDateTime();
            Shop shop1 = appointment.getShop();
            Text.TemporalText dateText = s_2.P(shop1 != null ? shop1.getTimezone() : null, dateTime);
            RealmList<AppointmentService> appointmentServices = appointment.getAppointmentService();
            String servicesNames;
            if (appointmentServices != null) {
                servicesNames = AppointmentServiceKt.names(appointmentServices);
            } else {
                servicesNames = null;
            }
            Costs costs = appointment.getCosts();
            Taxes taxes1;
            List taxLines;
            // Each tax breakdown entry becomes a (name, formatted amount) pair, in breakdown
            // order, with the list presized from the breakdown. Without costs or taxes the list is
            // empty rather than null.
            if (costs != null && (taxes1 = costs.getTaxes()) != null) {
                RealmList<CostTax> breakdown = taxes1.getBreakdown();
                ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(breakdown, 10));

                for (final CostTax costTax : breakdown) {
                    collection.add(new Pair(costTax.getName(), CurrencyFormats.formatCurrency(
                        CurrencyFormats.preciseCurrencyFormat, costTax.getAmount(), currency)));
                }

                taxLines = collection;
            } else {
                taxLines = CollectionsKt.emptyList();
            }
            String phone = shop.getPhone();
            String formattedBusinessInfo;
            // Only a non-blank phone is parsed. It is read with US as the default region and
            // rendered in national format, e.g. "2015550123" becomes "(201) 555-0123". A parse
            // failure, a checked NumberParseException, is rethrown unchanged through sneakyThrow,
            // so one malformed phone fails the whole mapping.
            if (!(phone == null || StringsKt.isBlank(phone))) {
                final com.google.i18n.phonenumbers.PhoneNumberUtil phoneUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
                try {
                    formattedBusinessInfo = com.stripe.android.uicore.elements.a_2.g("\n",
                            phoneUtil.format(phoneUtil.parse(shop.getPhone(), "US"), com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            } else {
                formattedBusinessInfo = "";
            }
            long promoTotal = appointment.getPromoTotal();
            RowPayment.PaymentSource paymentSource;
            RowPayment.PaymentType2 paymentType;
            // The appointment is read again through the state here; it is the same non-null
            // appointment checked above.
            final Payment payment1 = state.getAppointment().getPayment();
            // Payment kind precedence: Apple Pay first, then a payment type of "gift_card" (no
            // digits shown), then the card brand. A missing payment record leaves the source null
            // for the "paid" check below.
            if (payment1 == null) {
                paymentSource = null;
            } else if (payment1.isApplePay()) {
                paymentType = RowPayment.PaymentType2.APPLE_PAY;
                paymentSource = new RowPayment.PaymentSource(paymentType, payment1.getLast4());
            } else if (Intrinsics.areEqual(payment1.getPaymentType(), "gift_card")) {
                paymentType = RowPayment.PaymentType2.GIFTCARD;
                paymentSource = new RowPayment.PaymentSource(paymentType, "");
            } else {
                // Lower-casing with Locale.ROOT keeps brand matching independent of the device
                // locale; an unrecognised brand still shows its last four digits under UNKNOWN.
                String lowerCase = payment1.getBrand().toLowerCase(Locale.ROOT);

                switch (lowerCase) {
                    case "visa":
                        paymentSource = new RowPayment.PaymentSource(RowPayment.PaymentType2.VISA, payment1.getLast4());
                        break;
                    case "mastercard":
                    case "master":
                        paymentSource = new RowPayment.PaymentSource(RowPayment.PaymentType2.MASTER_CARD, payment1.getLast4());
                        break;
                    case "american express":
                    case "americanexpress":
                        paymentSource = new RowPayment.PaymentSource(RowPayment.PaymentType2.AMERICAN_EXPRESS, payment1.getLast4());
                        break;
                    case "discover":
                        paymentSource = new RowPayment.PaymentSource(RowPayment.PaymentType2.DISCOVER, payment1.getLast4());
                        break;
                    case "diners club":
                    case "dinersclub":
                        paymentSource = new RowPayment.PaymentSource(RowPayment.PaymentType2.DINERS, payment1.getLast4());
                        break;
                    case "jcb":
                        paymentSource = new RowPayment.PaymentSource(RowPayment.PaymentType2.JCB, payment1.getLast4());
                        break;
                    default:
                        paymentSource = new RowPayment.PaymentSource(RowPayment.PaymentType2.UNKNOWN, payment1.getLast4());
                        break;
                }
            }
            // With no payment record but a payment status of "paid", a PUBLIC_PAID source with
            // empty digits is shown, so a paid appointment never shows a blank payment row.
            if (paymentSource == null && Intrinsics.areEqual(appointment.getPaymentStatus(), "paid")) {
                paymentType = RowPayment.PaymentType2.PUBLIC_PAID;
                paymentSource = new RowPayment.PaymentSource(paymentType, "");
            }
            // paymentType is taken from the final source, or null when there is none, so the
            // gift-card check below sees the PUBLIC_PAID fallback too.
            if (paymentSource != null) {
                paymentType = paymentSource.getUiPaymentType();
            } else {
                paymentType = null;
            }
            boolean paidWithGiftCard;
            if (paymentType == RowPayment.PaymentType2.GIFTCARD) {
                paidWithGiftCard = true;
            } else {
                paidWithGiftCard = false;
            }

            // A separate gift-card row appears only when the main source is not itself the gift
            // card, the costs include a gift card, and some other payment source exists; this
            // keeps the gift card from showing twice.
            RowPayment.PaymentSource giftCard;
            if (!paidWithGiftCard) {
                final Costs costs2 = appointment.getCosts();
                if ((costs2 != null ? costs2.getGiftCard() : null) != null && paymentSource != null) {
                    giftCard = new RowPayment.PaymentSource(RowPayment.PaymentType2.GIFTCARD, "");
                } else {
                    giftCard = null;
                }
            } else {
                giftCard = null;
            }
            // True once the current time is strictly past the appointment time; an equal time
            // counts as not yet past.
            boolean after = new Date().compareTo(appointment.getDateTime()) > 0;
            boolean showUnpaidMessage;

            // The unpaid message needs all of the following: no promo total, a payment not
            // captured (a missing payment counts as not captured), an appointment still ahead, and
            // no gift card payment. For example, a promo total of 0, a null payment, a future date
            // and a card source give true.
            if (promoTotal == 0L) {
                final Payment payment2 = appointment.getPayment();

                boolean captured;
                if (payment2 != null) {
                    captured = payment2.getCaptured();
                } else {
                    captured = false;
                }
                if (!captured && !after && !paidWithGiftCard) {
                    showUnpaidMessage = true;
                } else {
                    showUnpaidMessage = false;
                }
            } else {
                showUnpaidMessage = false;
            }
            boolean addTip;

            // The "add tip" prompt replaces the amount only when no tip is set, the appointment
            // was not paid by gift card, and it is not a reservation or no-pay booking.
            if (state.getAppointment().getTipAmount() == 0L && !paidWithGiftCard && !state.getAppointment().isReservationOrBookNoPay()) {
                addTip = true;
            } else {
                addTip = false;
            }

            boolean tipCanBeModified;
            // Reservation and no-pay bookings never allow tip edits, whatever the appointment's
            // own tipCanBeModified flag says; this flag also picks the link colour above.
            if (!state.getAppointment().isReservationOrBookNoPay() && state.getAppointment().getTipCanBeModified()) {
                tipCanBeModified = true;
            } else {
                tipCanBeModified = false;
            }

            // Tip is shown as a link only when it can still be changed
            final Color.ThemeColor themeColor = new Color.ThemeColor(tipCanBeModified
                    ? com.privovik.SquireHobokenHair.R.attr.squireColorLinkLabel : android.R.attr.textColorPrimary);
            Text.ColoredText tipText;
            if (addTip) {
                tipText = new Text.ColoredText(themeColor, new Text.ResText(com.privovik.SquireHobokenHair.R.string.add_tip, null, 2, null));
            } else if (appointment.isReservationOrBookNoPay()) {
                tipText = new Text.ColoredText(themeColor, new Text.PlainText(
                        CurrencyFormats.formatCurrency(CurrencyFormats.preciseCurrencyFormat, appointment.getTipAmount(), currency)));
            } else {
                tipText = new Text.ColoredText(themeColor, new Text.PlainText(
                        CurrencyFormats.formatCurrency(CurrencyFormats.preciseCurrencyFormat, appointment.getTipAmount(), currency)));
            }
            // Discount amounts are summed and then forced negative. Amounts 500 and 250 give a sum
            // of 750 and a value of -750, and 500 with -200 gives 300, then -300. A null list or a
            // sum of zero gives 0, which hides the discount row.
            RealmList<MembershipDiscount> discounts = appointment.getMembershipDiscounts();
            long discountSum = 0L;
            if (discounts != null) {
                for (final MembershipDiscount discount : discounts) {
                    discountSum += discount.getAmount();
                }
            }
            long membershipDiscount = - Math.abs(discountSum);
            final String confirmationCode = appointment.getConfirmationCode();
            String confirmation = confirmationCode;
            // Null confirmation code, shop name, address, barber name and services all become ""
            // so the view state receives non-null text.
            if (confirmationCode == null) {
                confirmation = "";
            }
            String id = shop.getId();
            String name = shop.getName();
            if (name == null) {
                name = "";
            }
            final Address address = shop.getAddress();
            String addressText;
            if (address == null || (addressText = address.toString()) == null) {
                addressText = "";
            }
            String formattedAddress = com.stripe.android.uicore.elements.a_2.g(addressText, formattedBusinessInfo);
            Location location = shop.getLocation();
            // A missing shop location is replaced by a new default Location, so the view state
            // never receives a null location.
            if (location == null) {
                location = new Location();
            }
            final Barber barber = appointment.getBarber();
            String fullName;
            if (barber == null || (fullName = barber.getFullName()) == null) {
                fullName = "";
            }
            String services = "";
            if (servicesNames != null) {
                services = servicesNames;
            }
            // The promo amount uses currencyFormat, while every other money value here uses
            // preciseCurrencyFormat.
            final String formattedPromo = com.stripe.android.uicore.elements.a_2.g("- ",
                CurrencyFormats.formatCurrency(CurrencyFormats.currencyFormat, promoTotal, currency));
            final String formattedServiceTotal = CurrencyFormats.formatCurrency(CurrencyFormats.preciseCurrencyFormat,
                appointment.getServiceTotal(), currency);
            final Costs costs3 = appointment.getCosts();
            Taxes taxes2;
            long taxesTotal;
            // Taxes and fees totals default to 0 when costs or their parts are missing. The same
            // totals are read again below for the hasTaxes and hasFees flags.
            if (costs3 != null && (taxes2 = costs3.getTaxes()) != null) {
                taxesTotal = taxes2.getTotal();
            } else {
                taxesTotal = 0L;
            }
            final String formattedTaxes = CurrencyFormats.formatCurrency(CurrencyFormats.preciseCurrencyFormat,
                    taxesTotal, currency);
            final Costs costs4 = appointment.getCosts();
            Fees fees1;
            long feesTotal;
            if (costs4 != null && (fees1 = costs4.getFees()) != null) {
                feesTotal = fees1.getTotal();
            } else {
                feesTotal = 0L;
            }
            final String formattedFees = CurrencyFormats.formatCurrency(CurrencyFormats.preciseCurrencyFormat,
                    feesTotal, currency);
            final String formattedTotal = CurrencyFormats.formatCurrency(CurrencyFormats.preciseCurrencyFormat,
                    appointment.getTotal(), currency);
            final String formattedRefund = com.stripe.android.uicore.elements.a_2.g("- ",
                CurrencyFormats.formatCurrency(CurrencyFormats.preciseCurrencyFormat, appointment.getRefundedAmount(), currency));
            final boolean cancelled = appointment.isCancelled();
            // The recurrence interval in days becomes whole weeks by integer division: 14 gives 2,
            // 10 gives 1, and anything under 7 gives 0.
            final int weeks = state.getAppointment().getRecurrEveryNumDays() / 7;
            final boolean taxesShown = state.getTaxesExpanded();
            final Costs costs5 = appointment.getCosts();
            Taxes taxes3;
            long taxesTotal2;
            if (costs5 != null && (taxes3 = costs5.getTaxes()) != null) {
                taxesTotal2 = taxes3.getTotal();
            } else {
                taxesTotal2 = 0L;
            }
            // Rows for taxes, fees, promo and refund show only for strictly positive amounts; zero
            // or negative totals hide them.
            final boolean hasTaxes = taxesTotal2 > 0L;
            final Costs costs6 = appointment.getCosts();
            Fees fees2;
            long feesTotal2;
            if (costs6 != null && (fees2 = costs6.getFees()) != null) {
                feesTotal2 = fees2.getTotal();
            } else {
                feesTotal2 = 0L;
            }
            final boolean hasFees = feesTotal2 > 0L;
            boolean hasPromo;

            if (promoTotal > 0L) {
                hasPromo = true;
            } else {
                hasPromo = false;
            }

            boolean hasRefund;

            if (appointment.getRefundedAmount() > 0L) {
                hasRefund = true;
            } else {
                hasRefund = false;
            }

            final boolean showCancel = state.getCancelIsShown();
            final boolean showReschedule = state.getRescheduleIsShown();
            final boolean isLoading = state.isLoading();
            final boolean isCancelLoading = state.isCancelLoading();
            final StaticMap staticMap = shop.getStaticMap();
            String url;
            if (staticMap != null) {
                url = staticMap.getUrl();
            } else {
                url = null;
            }

            final Barber barber1 = appointment.getBarber();
            Boolean canCancel;
            boolean canCustomerCancel;

            // The customer-cancel and tipping permissions default to true when the barber is
            // missing or the barber's flag is null.
            if (barber1 != null && (canCancel = barber1.getCanCustomerCancel()) != null) {
                canCustomerCancel = canCancel;
            } else {
                canCustomerCancel = true;
            }
            final Barber barber2 = appointment.getBarber();
            Boolean tipsEnabled;
            boolean tipEnabled;

            if (barber2 != null && (tipsEnabled = barber2.getTipEnabled()) != null) {
                tipEnabled = tipsEnabled;
            } else {
                tipEnabled = true;
            }
            boolean hasMembershipDiscount;
            if (membershipDiscount != 0L) {
                hasMembershipDiscount = true;
            } else {
                hasMembershipDiscount = false;
            }
            final Text.ColoredText membershipDiscountText = new Text.ColoredText(new Color.ResColor(com.privovik.SquireHobokenHair.R.color.validationGreen),
                    new Text.PlainText(CurrencyFormats.formatCurrency(CurrencyFormats.preciseCurrencyFormat, membershipDiscount, currency)));

            // Arguments are positional, so their order must match the ViewState constructor
            // exactly. The literal false in the twentieth position is the same for every
            // appointment.
            final AppointmentViewModel.ViewState viewState2 = new AppointmentViewModel.ViewState(confirmation, id, name, formattedAddress, location,
                fullName, services, dateText, formattedPromo, formattedRefund, formattedServiceTotal, formattedTaxes,
                formattedFees, tipText, tipCanBeModified, formattedTotal, taxLines,
                cancelled, after, false, weeks, taxesShown, hasTaxes, hasFees, showUnpaidMessage,
                hasPromo, hasRefund,
                showCancel, showReschedule, isLoading, isCancelLoading, paymentSource, giftCard, url,
                canCustomerCancel, tipEnabled, hasMembershipDiscount, membershipDiscountText);
            viewState = viewState2;
        }
        return viewState;
    }

    // Rethrows checked exceptions unchanged, as Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // declared RuntimeException return type lets callers write throw sneakyThrow(...) and
        // satisfy the compiler's flow analysis.
        throw (T) thrown;
    }
}
