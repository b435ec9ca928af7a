/*
 * Builds the view binding for one alert row. It inflates the row layout, finds the icon, the
 * message text and the progress ring, and wraps them with the root, cast to ConstraintLayout, in
 * an AlertNotificationBinding. One stateless INSTANCE serves every call.
 */
package app.alerts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.compat.ViewBindingFinder;

import binding.AlertNotificationBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertItemInflater extends Lambda<AlertNotificationBinding> implements Function2<LayoutInflater, ViewGroup, AlertNotificationBinding> {
    public static final AlertItemInflater INSTANCE = new AlertItemInflater();

    public AlertItemInflater() {
        super(2);
    }

    @Override
    public final AlertNotificationBinding invoke(LayoutInflater from, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(from, "inflater");
        Intrinsics.checkNotNullParameter(parent, "root");
        // attachToRoot is false, so the parent supplies only layout parameters and the returned
        // view is left for the caller to add.
        View viewInflate = from.inflate(com.privovik.SquireHobokenHair.R.layout.item_alert_notification, parent, false);
        // missingId always holds the id about to be looked up, so a failed lookup reports that
        // view. For example, if the icon is found but the message is missing, missingId is left at
        // the message id.
        int missingId = com.privovik.SquireHobokenHair.R.id.icon;
        ImageView imageView = (ImageView) ViewBindingFinder.findViewById(com.privovik.SquireHobokenHair.R.id.icon, viewInflate);
        if (imageView != null) {
            missingId = com.privovik.SquireHobokenHair.R.id.message;
            TextView textView = (TextView) ViewBindingFinder.findViewById(com.privovik.SquireHobokenHair.R.id.message, viewInflate);
            if (textView != null) {
                missingId = com.privovik.SquireHobokenHair.R.id.progress;
                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindingFinder.findViewById(com.privovik.SquireHobokenHair.R.id.progress, viewInflate);
                if (circularProgressIndicator != null) {
                    return new AlertNotificationBinding((ConstraintLayout) viewInflate, imageView, textView, circularProgressIndicator);
                }
            }
        }
        // Reached only when one of the three lookups returned null. The message carries the
        // resource name of the first id that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
