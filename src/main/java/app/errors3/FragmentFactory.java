package app.errors3;

import androidx.fragment.app.Fragment;

import app.screens.ScreenFactory;

public final class FragmentFactory<A, R> implements ScreenFactory {
    @Override
    final public Object create(Object receiver) {
        androidx.fragment.app.t_2 it = (androidx.fragment.app.t_2) receiver;
        // Every call returns a new empty Fragment. The receiver is only cast, and any other
        // receiver type throws.
        return new Fragment();
    }
}
