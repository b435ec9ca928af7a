/*
 * Stateless function that returns a LayoutInflater for a parent ViewGroup. The single INSTANCE is
 * shared, and the lookup is handed to a helper together with the parent.
 */
package app.alerts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.ui.platform.x_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemBindingFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final ItemBindingFactory INSTANCE = new ItemBindingFactory();

    public ItemBindingFactory() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        return x_2.b(parent, "parent", "from(parent.context)");
    }
}
