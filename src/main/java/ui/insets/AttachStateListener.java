/*
 * A one-shot listener that requests a new insets pass once the view is attached to a window. It is
 * used when the view was not attached at the time a listener was installed.
 */
package ui.insets;

import android.view.View;

import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        
        // Removing itself first means the request is made only on the first attach.
        v.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(v);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Detach is ignored; after the first attach the listener has already been removed.
        Intrinsics.checkNotNullParameter(v, "v");
    }
}
