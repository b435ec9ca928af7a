/*
 * Turns choose-picture feature news into contract events. A confirmed selection becomes
 * ImageSelected carrying the selected picture, and NoNews becomes the shared Cancelled object.
 */
package choosepicture;

import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import profile.choosepicture.ChoosePictureContract;

import kotlin.jvm.internal.Intrinsics;

public final class ChoosePictureNewsMapper
    implements Function1 {

    public static final ChoosePictureNewsMapper INSTANCE = new ChoosePictureNewsMapper();

    @Override
    public final Object invoke(Object obj) {
        // The cast runs before the null check, so an argument of another type fails with
        // ClassCastException.
        ChoosePictureFeature.News news = (ChoosePictureFeature.News) obj;
        Intrinsics.checkNotNullParameter(news, "news");
        if(news instanceof ChoosePictureFeature.News.SelectionConfirmed) {
            return new ChoosePictureContract.ChoosePictureEvent.ImageSelected(((ChoosePictureFeature.News.SelectionConfirmed) news).selectedPicture);
        } else if(news instanceof ChoosePictureFeature.News.NoNews) {
            return ChoosePictureContract.ChoosePictureEvent.Cancelled.INSTANCE;
        } else {
            // Any other News subtype ends here, so a new News case needs its own branch above.
            throw new NoWhenBranchMatchedException();
        }
    }
}
