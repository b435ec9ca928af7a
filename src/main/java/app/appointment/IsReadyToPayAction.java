package app.appointment;

import android.app.Activity;

import com.privovik.squire.data.GooglePayService;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.wallet.IsReadyToPayRequest;

import oy.Continuation;

import vy.Function1;

import wy.Intrinsics;
import wy.Lambda;

import yr.h_2;

/**
 * Builds a Google Pay readiness request for the activity. The continuation receives the boolean
 * answer later, through CompletionListener.
 */
public final class IsReadyToPayAction extends Lambda implements Function1 {

    public final Continuation<Boolean> continuation;
    public final GooglePayService service;

    public IsReadyToPayAction(GooglePayService googlePayService, oy.h_2 continuation) {
        super(1);
        this.service = googlePayService;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object o) {
        Activity activity = (Activity) o;
        Intrinsics.checkNotNullParameter(activity, "activity");
        zr.c_2 paymentsClient = GooglePayService.createPaymentsClient(this.service, activity);
        this.service.getClass();
        // This is API version 2.0. The auth methods and card networks below match
        // LoadPaymentDataAction, so change both together.
        t60.b_2 base = new t60.b_2().put("apiVersion", 2).put("apiVersionMinor", 0);
        t60.a_2 allowedPaymentMethods = new t60.a_2();
        t60.b_2 cardPaymentMethod = new t60.b_2().put("type", "CARD");
        t60.b_2 parameters = new t60.b_2();
        t60.a_2 authMethods = new t60.a_2();
        authMethods.put("PAN_ONLY");
        authMethods.put("CRYPTOGRAM_3DS");
        t60.b_2 parametersWithAuth = parameters.put("allowedAuthMethods", authMethods);
        t60.a_2 cardNetworks = new t60.a_2();
        cardNetworks.put("AMEX");
        cardNetworks.put("DISCOVER");
        cardNetworks.put("JCB");
        cardNetworks.put("MASTERCARD");
        cardNetworks.put("VISA");
        // The readiness check sends only the allowed card method, without tokenization or
        // transaction info.
        allowedPaymentMethods.put(cardPaymentMethod.put("parameters", parametersWithAuth.put("allowedCardNetworks", cardNetworks)));
        String jSONObject = base.put("allowedPaymentMethods", allowedPaymentMethods).toString();
        IsReadyToPayRequest isReadyToPayRequest = new IsReadyToPayRequest();
        isReadyToPayRequest.X = Preconditions.checkNotNull(jSONObject, "isReadyToPayRequestJson cannot be null!");
        h_2<Boolean> task = paymentsClient.d(isReadyToPayRequest).b(new CompletionListener<>(this.continuation));
        Intrinsics.checkNotNullExpressionValue(task, "cont ->\n    if (FeatureT\u2026 it.result)\n            }");
        // Returns the task rather than Unit, because the continuation is resumed by the listener.
        return task;
    }
}
