/*
 * Carries navigation commands out on MainActivity's fragments, hosted in the mvu_container view.
 * Each command is logged before the base adapter applies it, exit becomes the activity's back
 * press, and a fragment that supplies its own transition settings gets those animations on the
 * transaction that shows it.
 */
package com.privovik.squire.android.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.privovik.SquireHobokenHair.R;
import com.privovik.common.presentation.fragments.EffektFragment;

import app.fragments.TransitionAnim;

import logging.AppLogger;

import app.navigation2.Command;

import navigator.BaseFragmentAdapter;

public final class MainNavigator extends BaseFragmentAdapter {

    public final MainActivity activity;

    @Override
    public final void applyCommand(Command command) {
        AppLogger.logger.log("applyCommand: " + command);
        super.applyCommand(command);
    }

    @Override
    public final void exit() {
        activity.onBackPressed();
    }

    @Override
    public final void setTransitionAnimations(FragmentTransaction fragmentTransaction, Fragment currentFragment, Fragment nextFragment) {
        // A next fragment that is not an EffektFragment, or whose default config is null, gets no
        // custom animations from this method.
        if (nextFragment instanceof EffektFragment) {
            TransitionAnim config = ((EffektFragment) nextFragment).getDefaultConfig();
            if (config != null) {
                int enter = config.enterAnim;
                int exit = config.exitAnim;
                int popEnter = config.popEnterAnim;
                int popExit = config.popExitAnim;
                fragmentTransaction.setCustomAnimations(enter, exit, popEnter, popExit);
            }
        }
    }

    /**
     * The activity is both the host given to the base adapter and the target of exit, so each
     * navigator is tied to one activity.
     */
    public MainNavigator(MainActivity activity) {
        super(activity, R.id.mvu_container);
        this.activity = activity;
    }

}
