/*
 * Binds a title, a header and a list slot for two layouts that share this one class. Each
 * constructor sets variant itself: the FrameLayout one sets 1 and the LinearLayout one sets 0.
 * getRoot uses that value to decide the cast.
 */
package app.binding3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.inputs.LabeledInput;
import com.privovik.squireui.list.SquireRecyclerView;
import com.google.android.material.textview.MaterialTextView;

public final class ContentListBinding implements ViewBinding {
  // Which of the two layouts this binding holds: 0 for the LinearLayout one, 1 for the FrameLayout one.
  public final int variant;

  public final View rootView;

  public final View header;

  public final TextView title;

  public final ViewGroup list;

  public ContentListBinding(FrameLayout rootView, View header, TextView title,
      SquireRecyclerView list) {
    // Set here rather than passed in, so variant always matches the constructor that was used.
    variant = 1;
    this.rootView = rootView;
    this.header = header;
    this.title = title;
    this.list = list;
  }

  @Override
  public final View getRoot() {
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return rootView;
    }
  }

  /**
   * Here the list slot holds a LabeledInput and the header is a LinearLayout. Callers must check
   * variant before treating list as a recycler view.
   */
  public ContentListBinding(LinearLayout rootView, MaterialTextView title, LabeledInput list,
      LinearLayout header) {
    variant = 0;
    this.rootView = rootView;
    this.title = title;
    this.list = list;
    this.header = header;
  }
}
