/*
 * Follows one window-insets animation on top of DelegateInsets, but only when the config has a
 * bottom section. runningAnimationType holds the mask of the followed animation, or -1 when none.
 * While it is set, onApplyWindowInsets saves the insets but skips the DelegateInsets handling.
 * onPrepare claims a matching animation, onProgress forwards progress only while that animation
 * runs, and onEnd releases it and replays the saved insets.
 */
package app.insets;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import ui.insets.BottomInsetsConfig;
import ui.insets.InsetsConfig;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extension of DelegateInsets that includes Animation Callback
 */
public abstract class InsetsAwareView extends DelegateInsets {
   /**
    * Either -1 or the exact type mask of the claimed animation, which onEnd and onProgress compare
    * for equality.
    */
   public int runningAnimationType;
   /**
    * Updated on every apply, even during an animation, so onEnd can replay the newest value.
    */
   public WindowInsetsCompat lastInsets;
   
   public InsetsAwareView(View view, InsetsConfig insetsConfig, Function1<? super WindowInsetsCompat, Unit> onInsetsUpdated) {
      super(view, insetsConfig, onInsetsUpdated);
      runningAnimationType = -1;
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(insetsConfig, "insetsConfig");
      Intrinsics.checkNotNullParameter(onInsetsUpdated, "onInsetsUpdated");
      // The constructor argument is the callback's dispatch mode.
      WindowInsetsAnimationCompat.Callback callback = new WindowInsetsAnimationCompat.Callback(1) {
         @Override
         public final void onEnd(WindowInsetsAnimationCompat animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            BottomInsetsConfig config = insetsConfig.bottom;
            if (config == null) {
               return;
            }
            // Only the end of the claimed animation releases it, and other ending animations are
            // ignored.
            if (runningAnimationType == animation.getTypeMask()) {
               runningAnimationType = -1;
               onInsetsAnimationEnd(config);
               WindowInsetsCompat lastInsets = InsetsAwareView.this.lastInsets;
               if (lastInsets != null) {
                  // runningAnimationType is already -1 here, so the deferred DelegateInsets
                  // handling runs once with the final insets.
                  InsetsAwareView.this.onApplyWindowInsets(view, lastInsets);
               }
            }
         }
   
         @Override
         public final void onPrepare(WindowInsetsAnimationCompat animation) {
            BottomInsetsConfig config = insetsConfig.bottom;
            if (config == null) {
               return;
            }
            // Only one animation is followed at a time, so one that starts while another is
            // claimed is ignored.
            if (runningAnimationType == -1) {
               int animationType = animation.getTypeMask();
               // Any shared bit claims the animation. For example, mask 0b1010 against typeMask
               // 0b0010 gives 0b0010 and is claimed, while 0b0100 gives 0 and is ignored. The full
               // mask is stored, not just the overlap.
               if ((animationType & typeMask) != 0) {
                  runningAnimationType = animation.getTypeMask();
                  WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
                  // The mask stays claimed even when root insets are null, so
                  // onInsetsAnimationStart is skipped but progress and end still run.
                  if (insets == null) {
                     return;
                  }
                  
                  onInsetsAnimationStart(insets, config);
               }
            }
         }
   
         @Override
         public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
            Intrinsics.checkNotNullParameter(insets, "insets");
            Intrinsics.checkNotNullParameter(runningAnimations, "runningAnimations");
            BottomInsetsConfig config = insetsConfig.bottom;
            if (config == null) {
               return insets;
            }
            boolean animationRunning;
            // Scans runningAnimations for one whose mask equals the claimed one. The break sets
            // false when the list runs out, and a match leaves the loop with true.
            search: {
               Iterable animations = (Iterable)runningAnimations;
               Iterator iterator = animations.iterator();
               WindowInsetsAnimationCompat animation;
               do {
                  if (!iterator.hasNext()) {
                     animationRunning = false;
                     break search;
                  }
                  animation = (WindowInsetsAnimationCompat)iterator.next();
               } while(!(animation.getTypeMask() == runningAnimationType));
      
               animationRunning = true;
            }
   
            if (animationRunning) {
               onInsetsProgress(insets, config);
            }
   
            // The insets are returned unchanged whether or not the hook ran.
            return insets;
         }
      };
      // Without a bottom config no callback is registered, so runningAnimationType stays -1 and
      // every apply reaches DelegateInsets.
      if (insetsConfig.bottom != null) {
         ViewCompat.setWindowInsetsAnimationCallback(view, callback);
      }
   }
   
   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
      Intrinsics.checkNotNullParameter(v, "v");
      lastInsets = insets;
      // During a claimed animation this handling is deferred until onEnd replays lastInsets.
      if (runningAnimationType == -1) {
         super.onApplyWindowInsets(v, insets);
      }
      
      return insets;
   }
   
   /**
    * The hooks are no-ops by default, and subclasses override the ones they need.
    */
   public void onInsetsAnimationStart(WindowInsetsCompat windowInsets, BottomInsetsConfig config) { }
   
   public void onInsetsAnimationEnd(BottomInsetsConfig config) { }
   
   public void onInsetsProgress(WindowInsetsCompat windowInsets, BottomInsetsConfig config) {
      Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
   }
}
