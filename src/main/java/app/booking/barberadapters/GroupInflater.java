/*
 * Turns a parent ViewGroup into a LayoutInflater built from the parent's context. That is the
 * inflater a two-argument layout builder such as AnyCellBinder takes along with the parent.
 */
package app.booking.barberadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupInflater extends Lambda implements Function1 {
    public static final GroupInflater INSTANCE = new GroupInflater();

    @Override
    public final Object invoke(Object o) {
        ViewGroup parent = (ViewGroup) o;
        return LayoutInflater.from(parent.getContext());
    }

    public GroupInflater() {
        super(1);
    }
}
