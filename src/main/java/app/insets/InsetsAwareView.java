package app.insets;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.f_2;
import androidx.core.view.g_2;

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
    * -1 means no animation is tracked; otherwise it holds the tracked animation's type.
    */
   public int runningAnimationType;
   /**
    * Newest insets, kept so they can be replayed when the tracked animation ends.
    */
   public g_2 lastInsets;
   
   public InsetsAwareView(View view, InsetsConfig insetsConfig, Function1<? super g_2, Unit> onInsetsUpdated) {
      super(view, insetsConfig, onInsetsUpdated);
      runningAnimationType = -1;
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(insetsConfig, "insetsConfig");
      Intrinsics.checkNotNullParameter(onInsetsUpdated, "onInsetsUpdated");
      f_2.b_2 callback = new f_2.b_2(1) {
         @Override
         public final void b(f_2 animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            BottomInsetsConfig config = insetsConfig.bottomConfig;
            if (config == null) {
               return;
            }
            // Endings of any other animation are ignored.
            if (runningAnimationType == animation.a.c()) {
               // Cleared before the replay, so a() below passes the insets on to the delegate.
               runningAnimationType = -1;
               onInsetsAnimationEnd(config);
               g_2 lastInsets = InsetsAwareView.this.lastInsets;
               if (lastInsets != null) {
                  InsetsAwareView.this.a(view, lastInsets);
               }
            }
         }
   
         @Override
         public final void c(f_2 animation) {
            BottomInsetsConfig config = insetsConfig.bottomConfig;
            if (config == null) {
               return;
            }
            // Only one animation is tracked at a time; later starts are ignored until it ends.
            if (runningAnimationType == -1) {
               int animationType = animation.a.c();
               if ((animationType & typeMask) != 0) {
                  runningAnimationType = animation.a.c();
                  g_2 insets = ViewCompat.j_2.a(view);
                  // The type stays recorded even with null insets, so the end callback still
                  // clears it; only the start hook is skipped.
                  if (insets == null) {
                     return;
                  }
                  
                  onInsetsAnimationStart(insets, config);
               }
            }
         }
   
         @Override
         public final g_2 d(g_2 insets, List<f_2> runningAnimations) {
            Intrinsics.checkNotNullParameter(insets, "insets");
            Intrinsics.checkNotNullParameter(runningAnimations, "runningAnimations");
            BottomInsetsConfig config = insetsConfig.bottomConfig;
            if (config == null) {
               return insets;
            }
            boolean animationRunning;
            // Progress is forwarded only while the tracked type is still among the running
            // animations.
            search: {
               Iterable animations = (Iterable)runningAnimations;
               Iterator iterator = animations.iterator();
               f_2 animation;
               do {
                  if (!iterator.hasNext()) {
                     animationRunning = false;
                     break search;
                  }
                  animation = (f_2)iterator.next();
               } while(!(animation.a.c() == runningAnimationType));
      
               animationRunning = true;
            }
   
            if (animationRunning) {
               onInsetsProgress(insets, config);
            }
   
            return insets;
         }
      };
      // Without a bottom config every hook returns early, so no callback is registered.
      if (insetsConfig.bottomConfig != null) {
         ViewCompat.r(view, callback);
      }
   }
   
   @Override
   public final g_2 a(View v, g_2 insets) {
      Intrinsics.checkNotNullParameter(v, "v");
      // Always recorded, even when deferred, so the end callback replays the newest value.
      lastInsets = insets;
      // While an animation is tracked the delegate is not updated; the end callback catches up.
      if (runningAnimationType == -1) {
         super.a(v, insets);
      }
      
      return insets;
   }
   
   public void onInsetsAnimationStart(g_2 windowInsets, BottomInsetsConfig config) { }
   
   public void onInsetsAnimationEnd(BottomInsetsConfig config) { }
   
   public void onInsetsProgress(g_2 windowInsets, BottomInsetsConfig config) {
      Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
   }
}
