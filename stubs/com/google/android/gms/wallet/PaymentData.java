// Stand-in for Google Pay's PaymentData (play-services-wallet, not served): the payment sheet's answer, as JSON.
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PaymentData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PaymentData> CREATOR = new Parcelable.Creator<PaymentData>() {
        @Override
        public PaymentData createFromParcel(Parcel source) {
            return new PaymentData(source.readString());
        }

        @Override
        public PaymentData[] newArray(int size) {
            return new PaymentData[size];
        }
    };

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    public String toJson() {
        return json;
    }

    /**
     * The parcel holds only the JSON string, unlike the library's class, which writes its fields
     * in safe-parcel form.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
    }
}
