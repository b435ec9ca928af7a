package app.binding3;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

/**
 * An expandable button row: a motion layout that moves between its expanded and minimized states,
 * and the content shown while minimized. The taxes and fees row is one (TaxesAndFeesBinding).
 */
public class ExpandableButtonBinding implements ViewBinding {
  public final MotionLayout motionLayout;

  public final View minimizedContent;

  public ExpandableButtonBinding(MotionLayout motionLayout, View minimizedContent) {
    this.motionLayout = motionLayout;
    this.minimizedContent = minimizedContent;
  }

  @Override
  public MotionLayout getRoot() {
    return motionLayout;
  }
}
