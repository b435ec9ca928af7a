/*
 * Callback that receives the item a user picks from a list of text items.
 */
package app.recurring.selection;

public interface SelectionListener<T> {
    void onSelected(SimpleTextItem<T> item);
}
