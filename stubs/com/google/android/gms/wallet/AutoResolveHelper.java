// Stand-in for Google Pay's AutoResolveHelper (play-services-wallet, not served): hands a finished task's outcome to the activity as an activity result.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    /** When the task is done, the activity gets RESULT_OK with the payment data, or RESULT_ERROR with the failure's status. */
    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(done -> {
            Intent data = new Intent();
            int resultCode;
            if (done.isSuccessful()) {
                SafeParcelableSerializer.serializeToIntentExtra(done.getResult(), data, "com.google.android.gms.wallet.PaymentData");
                resultCode = Activity.RESULT_OK;
            } else {
                Exception e = done.getException();
                Status status = e instanceof ApiException ? ((ApiException) e).getStatus() : new Status(8, String.valueOf(e));
                SafeParcelableSerializer.serializeToIntentExtra(status, data, EXTRA_STATUS);
                resultCode = RESULT_ERROR;
            }
            try {
                activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT).send(activity, resultCode, data);
            } catch (PendingIntent.CanceledException ignored) {
                // The activity is gone; nobody waits for the result.
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : SafeParcelableSerializer.deserializeFromIntentExtra(data, EXTRA_STATUS, Status.CREATOR);
    }
}
