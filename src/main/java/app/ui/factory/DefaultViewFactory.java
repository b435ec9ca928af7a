/*
 * ViewFactory that wraps a new c1_2 instance in a WidgetHolder on every create call.
 */
package app.ui.factory;

import androidx.appcompat.widget.c1_2;

import holder.WidgetHolder;

public final class DefaultViewFactory implements ViewFactory {
    @Override
    public WidgetHolder create() {
        c1_2 view = new c1_2();
        return new WidgetHolder(view);
    }
}
