// Stand-in for Stripe's PaymentMethodsAdapter (stripe-android, not served): the payment-method list's selection, set by a tap on a row.
package com.stripe.android.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PaymentMethodsAdapter {
    /** The position of the selected row, or NO_POSITION when none is selected. */
    public int selectedPosition = RecyclerView.NO_POSITION;

    /** A tap on a row's view selects that row. */
    public static void d(PaymentMethodsAdapter adapter, RecyclerView.ViewHolder holder, View view) {
        adapter.selectedPosition = holder.getBindingAdapterPosition();
    }

    /** An accessibility click on a payment method's row selects that row; the command is handled. */
    public static boolean e(PaymentMethodsAdapter adapter, ViewHolder.PaymentMethodViewHolder holder, View view,
                            androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments arguments) {
        d(adapter, holder, view);
        return true;
    }

    /** The list's rows. */
    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        /** A saved payment method's row. */
        public static final class PaymentMethodViewHolder extends ViewHolder {
            public PaymentMethodViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /** A tap on a view inside a row of the list selects that row. */
    public static void c(PaymentMethodsAdapter adapter, View view) {
        android.view.ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof RecyclerView)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            RecyclerView.ViewHolder holder = ((RecyclerView) parent).findContainingViewHolder(view);
            if (holder != null) {
                d(adapter, holder, view);
            }
        }
    }
}
