/*
 * Forwards EnvironmentSwitcher output events to the owning fragment: a Closed event calls the
 * fragment's onDismissed, while a Dismissed event and any other output are ignored.
 */
package com.privovik.splash.environment_switcher;

public final class EnvironmentSwitcherOutputListener implements EnvironmentSwitcher.ParentListener {
    public final EnvironmentSwitcherFragment fragment;

    public EnvironmentSwitcherOutputListener(EnvironmentSwitcherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(EnvironmentSwitcher.Output output) {
        // Both branches compare against singleton instances, so an output of any other type falls
        // through with no effect.
        if (output.equals(EnvironmentSwitcher.Output.Dismissed.INSTANCE)) {
            // Nothing to do on dismissal.
        } else if (output.equals(EnvironmentSwitcher.Output.Closed.INSTANCE)) {
            this.fragment.onDismissed();
        }
    }
}
