/*
 * Inflates the root layout and keeps its outer frame and its content frame. The static inflate
 * does the lookup, and the constructor only stores references.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;

/**
 * Binding of rib_root: the root RIB's frame and the content container its children attach to.
 */
public final class RibRootBinding implements ViewBinding {
  public final FrameLayout root;

  public final FrameLayout ribRoot;

  public final FrameLayout rootContent;

  public RibRootBinding(FrameLayout root, FrameLayout ribRoot, FrameLayout rootContent) {
    this.root = root;
    this.ribRoot = ribRoot;
    this.rootContent = rootContent;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static RibRootBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.rib_root, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    FrameLayout root = (FrameLayout) view;
    // The layout root fills both root and ribRoot, and root_content becomes rootContent. Both
    // casts to FrameLayout throw if the layout's views are of another type.
    return new RibRootBinding(root, root, (FrameLayout) view.findViewById(R.id.root_content));
  }
}
