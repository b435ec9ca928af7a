package inflater;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import inflation.AsyncInflater;

/**
 * Inflates a layout for a parent (without attaching it) and hands the view to the listener on
 * the main looper's next turn, as an asynchronous inflater does: the caller's placeholder is in
 * the parent by then, and the listener swaps the view in for it.
 */
public final class ViewInflater {
    public final Context context;

    public ViewInflater(Context context) {
        this.context = context;
    }

    public void inflate(int layout, ViewGroup parent, AsyncInflater.InflateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            View view = LayoutInflater.from(context).inflate(layout, parent, false);
            listener.onInflateFinished(view, parent);
        });
    }
}
