/*
 * Stateless function, shared through its single INSTANCE, that returns a LayoutInflater built from
 * the context of the parent view group the adapter passes in.
 */
package booking.confirm;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContactItemParentBinder extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final ContactItemParentBinder INSTANCE = new ContactItemParentBinder();

    public ContactItemParentBinder() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }
}
