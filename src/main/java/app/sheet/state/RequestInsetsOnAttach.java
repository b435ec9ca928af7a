/*
 * Waits for a view's attach to a window, unregisters itself so it fires once, and then makes a
 * ViewCompat call on that view.
 */
package app.sheet.state;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

import p3.t0_2;

/** Requests insets on a view that is attached. */
public final class RequestInsetsOnAttach implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        // The listener is removed before the call, so a later detach and re-attach does not
        // trigger it again.
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap<View, t0_2> weakHashMap = ViewCompat.a;
        ViewCompat.h_2.c(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
