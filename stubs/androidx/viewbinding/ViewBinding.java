// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, not served): the one-method interface.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
