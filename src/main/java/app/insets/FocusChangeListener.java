/*
 * Global focus listener tied to one FocusAwareBottomInsets host. On each focus change it writes
 * the new view into the host's focusedView, then acts on the host's view at once or on attachment.
 */
package app.insets;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;

import ui.insets.AttachStateListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Remembers the newly focused view and requests insets again, waiting for attachment if needed.
 */
public final class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
   public final FocusAwareBottomInsets host;
   
   public FocusChangeListener(FocusAwareBottomInsets focusAwareBottomInsets) {
      host = focusAwareBottomInsets;
   }
   
   @Override
   public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
      final FocusAwareBottomInsets owner = host;
      // The constructor does not check the host, so a null host only fails here on the first focus
      // change.
      Intrinsics.checkNotNullParameter(owner, "this$0");
      owner.focusedView = newFocus;
      View view = owner.view;
      Intrinsics.checkNotNullParameter(view, "<this>");
      if (view.isAttachedToWindow()) {
         ViewCompat.h_2.c(view);
      } else {
         // While the view stays detached, each focus change adds another AttachStateListener.
         view.addOnAttachStateChangeListener(new AttachStateListener());
      }
   }
}
