/*
 * Holds the views of a web viewer layout so callers reach the close button, the page and its title
 * through fields; the constraint layout passed as root is what getRoot returns.
 */
package app.binding3;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.CloseButton;

/**
 * Binding of rib_web_viewer: the close button, the page and its title.
 */
public final class WebViewerBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final CloseButton button;

  public final WebView webView;

  public final TextView title;

  /**
   * The constructor only stores the given views; it neither inflates nor looks anything up.
   */
  public WebViewerBinding(ConstraintLayout root, CloseButton button, WebView webView, TextView title) {
    this.root = root;
    this.button = button;
    this.webView = webView;
    this.title = title;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return root;
  }
}
