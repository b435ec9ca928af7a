/*
 * Asks Google Pay whether the user of the given activity can pay by card, and reports the answer
 * through a suspended coroutine. Invoked with an Activity, it builds an IsReadyToPay request as
 * JSON and sends it through a PaymentsClient from GooglePayService. It then attaches a
 * CompletionListener, which resumes the stored continuation with true only when the task succeeds
 * with a true result. The Task is returned at once, and the continuation is resumed later by the
 * listener.
 */
package app.appointment;

import android.app.Activity;

import com.privovik.squire.data.GooglePayService;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentsClient;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class IsReadyToPayAction extends Lambda implements Function1 {

    public final Continuation<Boolean> continuation;
    public final GooglePayService service;

    public IsReadyToPayAction(GooglePayService googlePayService, Continuation<Boolean> continuation) {
        super(1);
        this.service = googlePayService;
        this.continuation = continuation;
    }

    /**
     * Function1 cannot declare checked exceptions, so a JSONException thrown while building the
     * request comes out as an IllegalStateException that wraps it.
     */
    @Override
    public final Object invoke(Object o) {
        try {
            return check(o);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object check(Object o) throws org.json.JSONException {
        Activity activity = (Activity) o;
        Intrinsics.checkNotNullParameter(activity, "activity");
        PaymentsClient paymentsClient = GooglePayService.createPaymentsClient(this.service, activity);
        this.service.getClass();
        // JSONObject.put returns the same object, so each chain fills one object in place. The
        // finished request reads like
        // {"apiVersion":2,"apiVersionMinor":0,"allowedPaymentMethods":[{"type":"CARD","parameters":{...}}]}.
        org.json.JSONObject base = new org.json.JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0);
        org.json.JSONArray allowedPaymentMethods = new org.json.JSONArray();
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
        allowedPaymentMethods.put(cardPaymentMethod.put("parameters", parametersWithAuth.put("allowedCardNetworks", cardNetworks)));
        String jSONObject = base.put("allowedPaymentMethods", allowedPaymentMethods).toString();
        IsReadyToPayRequest isReadyToPayRequest = IsReadyToPayRequest.fromJson(jSONObject);
        // The listener is attached before the task is returned, so the continuation is resumed
        // whether or not the caller uses the returned task.
        Task<Boolean> task = paymentsClient.isReadyToPay(isReadyToPayRequest).addOnCompleteListener(new CompletionListener<>(this.continuation));
        Intrinsics.checkNotNullExpressionValue(task, "cont ->\n    if (FeatureT\u2026 it.result)\n            }");
        return task;
    }
}
