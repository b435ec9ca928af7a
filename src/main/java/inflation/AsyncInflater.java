package inflation;

import android.view.View;
import android.view.ViewGroup;

/**
 * Names the callback a layout inflation reports to once its view exists.
 */
public final class AsyncInflater {
    private AsyncInflater() {
    }

    public interface InflateListener {
        void onInflateFinished(View view, ViewGroup parent);
    }
}
