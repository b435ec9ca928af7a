/*
 * Implemented by a host that names which fragment class goes into which container view.
 * NestedFragmentsAttacher reads this map on every pass.
 */
package app.fragments;

import android.view.ViewGroup;

import com.privovik.common.presentation.fragments.EffektFragment;

import java.util.Map;

/* compiled from: NestedFragmentsHost.kt */
public interface NestedFragmentsOwner {
    Map<Class<? extends EffektFragment<?, ?, ?>>, ViewGroup> getNestedFragments();
}
