/*
 * Button item that carries a date, an icon and a label text. Its list id is its own toString
 * output, built once on first request. Equality and hashing cover all three fields, so two buttons
 * with equal fields share both an id and content equality.
 */
package app.booking.chooseTime2;

import recycler.adapter.ChooseBarberCellItemBase;

import com.privovik.resources.Image;
import com.privovik.resources.Text;

import java.time.LocalDate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * DateGridDelegate builds one per holder, and its first delegate renders it.
 */
public final class NextAvailableButtonItem extends ChooseBarberCellItemBase {

    public final LocalDate date;
    public final Image icon;
    public final Text text;
    /**
     * The key text is built on the first getId call and then cached. All fields are final, so the
     * cached text cannot go stale.
     */
    public final Lazy stringValue;

    public NextAvailableButtonItem(LocalDate date, Image icon, Text text) {
        super();
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(text, "text");
        this.date = date;
        this.icon = icon;
        this.text = text;
        // The key is the item's string form, computed on first use
        final class KeyInitializer extends Lambda implements Function0 {
            public KeyInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return NextAvailableButtonItem.this.toString();
            }
        }
        // LazyKt.lazy uses the synchronized mode, so concurrent first calls to getId still build
        // the key once.
        this.stringValue = LazyKt.lazy(new KeyInitializer());
    }

    @Override
    public String getId() {
        // The id contains the date, so buttons for different days get different ids even with the
        // same icon and text.
        return (String) this.stringValue.getValue();
    }

    public int hashCode() {
        // Equals (date.hashCode()*31 + icon.hashCode())*31 + text.hashCode().
        return this.text.hashCode() + ((this.icon.hashCode() + (this.date.hashCode() * 31)) * 31);
    }

    public java.lang.String toString() {
        LocalDate date = this.date;
        Image icon = this.icon;
        Text text = this.text;
        StringBuilder sb = new StringBuilder();
        sb.append("NextAvailableButtonItem(date=");
        sb.append(date);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(", text=");
        sb.append(text);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Compares date, icon and text. The lazy key is left out because it derives from them.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NextAvailableButtonItem)) {
            return false;
        }
        NextAvailableButtonItem nextAvailableButtonItem = (NextAvailableButtonItem) obj;
        if (!Intrinsics.areEqual(this.date, nextAvailableButtonItem.date) || !Intrinsics.areEqual(this.icon, nextAvailableButtonItem.icon) || !Intrinsics.areEqual(this.text, nextAvailableButtonItem.text)) {
            return false;
        }
        return true;
    }
}
