/*
 * Supplies a WidgetHolder; each implementation decides what widget it wraps.
 */
package app.ui.factory;

import holder.WidgetHolder;

public interface ViewFactory {
    WidgetHolder create();
}
