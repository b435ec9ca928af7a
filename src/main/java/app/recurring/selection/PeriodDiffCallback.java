/*
 * Tells the list diff how to compare SimpleTextItem entries. Two entries are the same item when
 * their text matches, and they have the same contents when the whole items are equal. Both methods
 * cast without a check, so only SimpleTextItem values may be passed.
 */
package app.recurring.selection;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((SimpleTextItem<?>) oldItem, (SimpleTextItem<?>) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        SimpleTextItem<?> oldTextItem = (SimpleTextItem<?>) oldItem;
        SimpleTextItem<?> newTextItem = (SimpleTextItem<?>) newItem;
        return Intrinsics.areEqual(oldTextItem.getText(), newTextItem.getText());
    }
}
