// Stand-in for Stripe's 3DS2 ChallengeFragment (stripe-android, not served): a click cancels the challenge.
package com.stripe.android.stripe3ds2.views;

import android.view.View;

import androidx.fragment.app.Fragment;

public class ChallengeFragment extends Fragment {
    public static void e(ChallengeFragment fragment, View view) {
        fragment.requireActivity().finish();
    }
}
