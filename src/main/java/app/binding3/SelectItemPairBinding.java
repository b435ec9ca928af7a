/*
 * Holds two select-item widgets as a view binding with no container. getRoot returns the first, so
 * the second is reachable only through secondItem.
 */
package app.binding3;

import android.view.View;

import com.privovik.squireui.widgets.SelectItemWidget;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SelectItemPairBinding implements ViewBinding {
    @NonNull
    public final SelectItemWidget firstItem;

    @NonNull
    public final SelectItemWidget secondItem;

    public SelectItemPairBinding(@NonNull SelectItemWidget firstItem, @NonNull SelectItemWidget secondItem) {
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }

    @Override
    @NonNull
    public View getRoot() {
        return firstItem;
    }
}
