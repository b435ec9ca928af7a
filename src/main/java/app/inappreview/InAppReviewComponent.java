package app.inappreview;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import javax.inject.Provider;

/** Makes the Play in-app review manager for its module's context. */
public final class InAppReviewComponent {
    public final Provider<ReviewManager> managerProvider;

    public InAppReviewComponent(InAppReviewModule module) {
        this.managerProvider = () -> ReviewManagerFactory.create(module.context);
    }
}
