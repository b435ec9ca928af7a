/*
 * Immutable data for one alert row: an id, the source Alert, an optional animator that drives the
 * progress ring, and the text, icon and two colours the row is drawn with. Equality and hashing
 * cover all seven fields, so two items are equal only when every field matches, with the animator
 * compared by reference.
 */
package app.alerts;

import android.animation.ValueAnimator;

import com.privovik.alerts.data.Alert;
import com.privovik.resources.Color;
import com.privovik.resources.Image;
import com.privovik.resources.Text;

import recycler.adapter.ChooseBarberCellItemBase;

import kotlin.jvm.internal.Intrinsics;

public final class AlertListItem extends ChooseBarberCellItemBase {
    public final String id;

    public final Alert alert;

    /**
     * The only nullable field, and the constructor doesn't check it. Binding, hashing and equality
     * all treat null as having no animator.
     */
    public final ValueAnimator animator;

    public final Text message;

    public final Image icon;

    public final Color contentColor;

    public final Color backgroundColor;

    @Override
    public String getId() {
        return this.id;
    }

    /**
     * Every reference parameter except animator is rejected when null; the Intrinsics checks throw
     * before any field is set.
     */
    public AlertListItem(String id, Alert alert, ValueAnimator animator, Text message, Image icon, Color contentColor, Color backgroundColor) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(alert, "alert");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(contentColor, "contentColor");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        this.id = id;
        this.alert = alert;
        this.animator = animator;
        this.message = message;
        this.icon = icon;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
    }

    public int hashCode() {
        // A 31-multiplier fold over the same fields that equals compares, in declaration order; a
        // null animator adds 0.
        int iHashCode = ((this.id.hashCode() * 31) + this.alert.hashCode()) * 31;
        ValueAnimator valueAnimator = this.animator;
        return ((((((((iHashCode + (valueAnimator == null ? 0 : valueAnimator.hashCode())) * 31) + this.message.hashCode()) * 31) + this.icon.hashCode()) * 31) + this.contentColor.hashCode()) * 31) + this.backgroundColor.hashCode();
    }

    public String toString() {
        return "AlertListItem(id=" + this.id + ", alert=" + this.alert + ", animator=" + this.animator + ", message=" + this.message + ", icon=" + this.icon + ", contentColor=" + this.contentColor + ", backgroundColor=" + this.backgroundColor + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertListItem)) {
            return false;
        }
        AlertListItem alertListItem = (AlertListItem) other;
        // ValueAnimator does not override equals, so two items that differ only in their animator
        // instance are unequal, even when both animators are in the same state.
        if (!Intrinsics.areEqual(this.id, alertListItem.id) || !Intrinsics.areEqual(this.alert, alertListItem.alert) || !Intrinsics.areEqual(this.animator, alertListItem.animator) || !Intrinsics.areEqual(this.message, alertListItem.message) || !Intrinsics.areEqual(this.icon, alertListItem.icon) || !Intrinsics.areEqual(this.contentColor, alertListItem.contentColor) || !Intrinsics.areEqual(this.backgroundColor, alertListItem.backgroundColor)) {
            return false;
        }
        return true;
    }
}
