/*
 * Ignores the receiver and returns a new, empty androidx Fragment on every create call.
 */
package app.errors3;

import androidx.fragment.app.Fragment;

import app.screens.ScreenFactory;

public final class FragmentFactory<A, R> implements ScreenFactory<androidx.fragment.app.FragmentFactory, Fragment> {
    @Override
    final public Fragment create(androidx.fragment.app.FragmentFactory receiver) {
        androidx.fragment.app.FragmentFactory it = receiver;
        return new Fragment();
    }
}
