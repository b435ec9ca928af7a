/*
 * A waiting-list button cell holding a date, an icon, a text and an optional background image.
 * Equality and hash cover all four fields. The id is the item's string form, built on the first
 * request and then cached for later calls.
 */
package app.booking.chooseTime2;

import java.time.LocalDate;

import com.privovik.resources.Image;
import com.privovik.resources.Text;

import recycler.adapter.ChooseBarberCellItemBase;
import addpromocode.ReviewFlowHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WaitingListButtonItem extends ChooseBarberCellItemBase {
    public final LocalDate date;
    public final Image icon;
    public final Text text;
    public final Image backgroundImage;
    /**
     * Holds the lazily built id string; since all four fields are final references, it is computed
     * at most once.
     */
    public final Lazy label;

    public WaitingListButtonItem(LocalDate localDate, Image image, Text text, Image image2) {
        super();
        // Date, icon and text are required; only backgroundImage may be null.
        Intrinsics.checkNotNullParameter(localDate, "date");
        Intrinsics.checkNotNullParameter(image, "icon");
        Intrinsics.checkNotNullParameter(text, "text");
        this.date = localDate;
        this.icon = image;
        this.text = text;
        this.backgroundImage = image2;
        // The label is the item's string form, computed on first use.
        final class LabelProvider extends Lambda<String> implements Function0<String> {
            LabelProvider() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final String invoke() {
                return WaitingListButtonItem.this.toString();
            }
        }
        // Created after every field is set and evaluated only on the first getId call, so toString
        // sees the final values.
        this.label = LazyKt.lazy(new LabelProvider());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaitingListButtonItem)) {
            return false;
        }
        WaitingListButtonItem waitingListButtonItem = (WaitingListButtonItem) obj;
        return Intrinsics.areEqual(this.date, waitingListButtonItem.date) && Intrinsics.areEqual(this.icon, waitingListButtonItem.icon) && Intrinsics.areEqual(this.text, waitingListButtonItem.text) && Intrinsics.areEqual(this.backgroundImage, waitingListButtonItem.backgroundImage);
    }

    @Override // recycler.adapter.ChooseBarberCellItemBase
    public String getId() {
        // The first call builds and stores the string, and later calls return that same string.
        return (String) this.label.getValue();
    }

    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31 in the order date, icon, text, background, and a
        // null background adds 0; e.g. a date hash of 1 and an icon hash of 2 give (2 + 31) * 31 =
        // 1023 before hashStep combines it with the text.
        int hashCode = (this.icon.hashCode() + (this.date.hashCode() * 31)) * 31;
        int hashCombine = ReviewFlowHelper.hashStep(this.text, hashCode, 31);
        Image image = this.backgroundImage;
        return hashCombine + (image == null ? 0 : image.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WaitingListButtonItem(date=");
        sb.append(this.date);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", backgroundImage=");
        sb.append(this.backgroundImage);
        // This format also defines getId, so changing it changes every item's id.
        sb.append(')');
        return sb.toString();
    }
}
