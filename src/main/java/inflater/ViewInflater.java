package inflater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import inflation.AsyncInflater;

/**
 * Inflates a layout for a parent (without attaching it) and hands the view to the listener.
 * The inflation runs at once, so the listener has the view before inflate returns.
 */
public final class ViewInflater {
    public final Context context;

    public ViewInflater(Context context) {
        this.context = context;
    }

    public void inflate(int layout, ViewGroup parent, AsyncInflater.InflateListener listener) {
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        listener.onInflateFinished(view, parent);
    }
}
