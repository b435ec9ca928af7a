package tracking;

import android.content.Context;

/** Attached to a context while it lives, detached when it goes. */
public interface ContextAttachable {
    void onAttach(Context context);

    void onDetach(Context context);
}
