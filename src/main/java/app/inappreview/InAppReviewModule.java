package app.inappreview;

import android.content.Context;

/** The context the in-app review manager is made with. */
public final class InAppReviewModule {
    public final Context context;

    public InAppReviewModule(Context context) {
        this.context = context;
    }
}
