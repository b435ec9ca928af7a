/*
 * Holds direct references to a constraint layout root and its icon, title and circular progress
 * views, so callers skip view lookups. getRoot returns the layout.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/** Binding for a simple icon + text + progress control. */
public final class AlertNotificationBinding implements ViewBinding
{
	public final ConstraintLayout root;

	public final CircularProgressIndicator progress;

	public final ImageView icon;

	public final TextView title;

	/**
	 * The constructor takes icon and title before progress, unlike the field order, so callers
	 * must pass the views in parameter order.
	 */
	public AlertNotificationBinding(ConstraintLayout root, ImageView icon,
	                           TextView title, CircularProgressIndicator progress)
	{
		this.root = root;
		this.progress = progress;
		this.icon = icon;
		this.title = title;
	}

	@Override public final View getRoot() { return root; }
}
