/*
 * Maps a parent ViewGroup to a LayoutInflater from that parent's context. Using the parent's
 * context means inflated cells pick up the theme the parent carries.
 */
package app.booking.barberadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentInflater extends Lambda implements Function1 {
    public static final ParentInflater INSTANCE = new ParentInflater();

    @Override
    public final Object invoke(Object o) {
        ViewGroup parent = (ViewGroup) o;
        return LayoutInflater.from(parent.getContext());
    }

    public ParentInflater() {
        super(1);
    }
}
