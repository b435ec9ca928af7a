/*
 * Opens the Google Pay payment sheet for the given activity. It builds a PaymentDataRequest as
 * JSON: a card method with the same auth methods and networks as the readiness check, plus billing
 * address, phone and e-mail, tokenized for Stripe with the service's stripeKey. It then hands the
 * loadPaymentData task to AutoResolveHelper. Only Unit is returned, and the chosen payment data
 * arrives later in the activity's result callback.
 */
package app.appointment;

import android.app.Activity;

import com.privovik.squire.data.GooglePayService;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.stripe.android.GooglePayConfig;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadPaymentDataAction extends Lambda implements Function1 {

    public final GooglePayService service;

    public LoadPaymentDataAction(GooglePayService googlePayService) {
        super(1);
        this.service = googlePayService;
    }

    @Override
    public final Object invoke(Object o) {
        // JSONException cannot leave invoke as a checked exception, so it is rethrown wrapped in
        // an IllegalStateException.
        try {
            return load(o);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object load(Object o) throws org.json.JSONException {
        Activity activity = (Activity) o;
        Intrinsics.checkNotNullParameter(activity, "activity");
        PaymentsClient paymentsClient = GooglePayService.createPaymentsClient(this.service, activity);
        GooglePayService service = this.service;
        service.getClass();
        org.json.JSONObject cardPaymentMethod = new org.json.JSONObject().put("type", "CARD");
        org.json.JSONObject parameters = new org.json.JSONObject();
        org.json.JSONArray authMethods = new org.json.JSONArray();
        authMethods.put("PAN_ONLY");
        authMethods.put("CRYPTOGRAM_3DS");
        org.json.JSONObject parametersWithAuth = parameters.put("allowedAuthMethods", authMethods);
        org.json.JSONArray cardNetworks = new org.json.JSONArray();
        cardNetworks.put("AMEX");
        cardNetworks.put("DISCOVER");
        cardNetworks.put("JCB");
        cardNetworks.put("MASTERCARD");
        cardNetworks.put("VISA");
        // The tokenization specification comes from Stripe's GooglePayConfig built with the
        // service key. The billing address uses format MIN and requires a phone number.
        org.json.JSONObject cardWithTokenization = cardPaymentMethod.put("parameters",
                parametersWithAuth.put("allowedCardNetworks", cardNetworks).put("billingAddressRequired", true)
                .put("billingAddressParameters", new org.json.JSONObject().put("format", "MIN").put("phoneNumberRequired", true)))
                .put("tokenizationSpecification", new GooglePayConfig(service.stripeKey, "").getTokenizationSpecification());
        org.json.JSONObject base = new org.json.JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0);
        org.json.JSONArray allowedPaymentMethods = new org.json.JSONArray();
        allowedPaymentMethods.put(cardWithTokenization);
        // The total is the fixed string 10.00 in USD with status FINAL, and the request also
        // requires an e-mail address.
        String jSONObject = base.put("allowedPaymentMethods", allowedPaymentMethods)
                .put("transactionInfo",
                new org.json.JSONObject().put("totalPrice", "10.00").put("totalPriceStatus", "FINAL").put("currencyCode", "USD"))
                .put("emailRequired", true).toString();
        Intrinsics.checkNotNullExpressionValue(jSONObject, "JSONObject()\n      .put(\u2026, true)\n      .toString()");
        // resolveTask shows any UI the task needs and delivers the outcome to the activity's
        // onActivityResult with request code 53, so the activity must match that code to read the
        // payment data.
        AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(PaymentDataRequest.fromJson(jSONObject)), activity, 53);
        return Unit.INSTANCE;
    }
}
