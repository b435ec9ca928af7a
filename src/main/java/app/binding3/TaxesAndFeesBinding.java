package app.binding3;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * The taxes and fees row: the fees label, value and info icon, the taxes value, and the minimized
 * line with its chevron, in a MotionLayout root; its minimized line is the content a tap on the
 * line or the chevron expands.
 */
public final class TaxesAndFeesBinding extends ExpandableButtonBinding {
  public final MotionLayout rootView;

  public final ImageView feesInfoIcon;

  public final TextView feesLabelText;

  public final TextView feesValueText;

  public final ImageView minimizedChevronIcon;

  public final TextView minimizedTextView;

  public final TextView taxesValueText;

  public TaxesAndFeesBinding(MotionLayout rootView, ImageView feesInfoIcon, TextView feesLabelText,
      TextView feesValueText, ImageView minimizedChevronIcon, TextView minimizedTextView,
      TextView taxesValueText) {
    super(rootView, minimizedTextView);
    this.rootView = rootView;
    this.feesInfoIcon = feesInfoIcon;
    this.feesLabelText = feesLabelText;
    this.feesValueText = feesValueText;
    this.minimizedChevronIcon = minimizedChevronIcon;
    this.minimizedTextView = minimizedTextView;
    this.taxesValueText = taxesValueText;
  }

  @Override
  public MotionLayout getRoot() {
    return rootView;
  }
}
