/*
 * RecyclerView holder for one payment-method row. Its constructor looks up the row's icon, label,
 * selection icon and foreground container once and keeps them together with the item-click
 * callback.
 */
package payment.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privovik.SquireHobokenHair.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ImageView icon;
    public final Function1<PaymentCardAdapter.PaymentItem, Unit> onItemClick;
    public final ViewGroup paymentLayer;
    public final ImageView selectionIcon;
    public final TextView text;

    public enum PaymentMethodSize {
        SMALL,
        BIG
    }

    public PaymentMethodViewHolder(View view, Function1<? super PaymentCardAdapter.PaymentItem, Unit> onItemClick) {
        super(view);
        // The unchecked cast drops the wildcard so the field can store the callback. The callback
        // takes a PaymentCardAdapter.PaymentItem and returns Unit.
        this.onItemClick = (Function1<PaymentCardAdapter.PaymentItem, Unit>) onItemClick;
        // findViewById returns null when the view lacks an id, so the row layout must contain
        // paymentIcon, paymentText, paymentSelection and paymentForeground for these fields to be
        // set.
        this.icon = (ImageView) view.findViewById(R.id.paymentIcon);
        this.text = (TextView) view.findViewById(R.id.paymentText);
        this.selectionIcon = (ImageView) view.findViewById(R.id.paymentSelection);
        this.paymentLayer = (ViewGroup) view.findViewById(R.id.paymentForeground);
        ViewGroup onboardingLayer = (ViewGroup) view.findViewById(R.id.paymentBackground);
    }
}
