/*
 * Wraps one main activity reference, fixed at construction, so it can be passed where the
 * implemented interface type is expected.
 */
package app.errors3;

import com.privovik.squire.android.main.MainActivity;

public final class MainActivityHolder implements l3.b_2.e {
    //region Public Fields & Properties
    public final MainActivity activity;
    //endregion

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
