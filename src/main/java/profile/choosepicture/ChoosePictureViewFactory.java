/*
 * Turns a parent ViewGroup into a ChoosePictureView. It gets the rib_choose_picture root and finds
 * six children by id: the close button, accept button, empty text, loading indicator, preview
 * image and image list. These are packed with the root into a RibChoosePictureBinding. Lookups are
 * nested in that order, so the first missing child ends the search and its id is named in a
 * NullPointerException. One INSTANCE is shared because the factory keeps no state.
 */
package profile.choosepicture;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.SquareButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.compat.ViewBindingFinder;
import databinding.RibChoosePictureBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChoosePictureViewFactory extends Lambda<ChoosePictureViewModel> implements Function1<ViewGroup, ChoosePictureViewModel> {
    public static final ChoosePictureViewFactory INSTANCE = new ChoosePictureViewFactory();

    public ChoosePictureViewFactory() {
        super(1);
    }

    @Override
    public final ChoosePictureViewModel invoke(ViewGroup param1) {
        ViewGroup parent = param1;
        // A null parent is rejected before the layout is touched.
        Intrinsics.checkNotNullParameter(parent, "it");

        final View root = android.support.v4.media.d_2.d(parent, R.layout.rib_choose_picture, parent, false);

        // resourceId is set before each lookup, so on failure it still names the child that was
        // missing.
        int resourceId = R.id.close;
        CloseButton close = (CloseButton) ViewBindingFinder.findChildView(resourceId, root);
        if (close != null) {

            resourceId = R.id.imageAccept;
            SquareButton imageAccept = (SquareButton) ViewBindingFinder.findChildView(resourceId, root);
            if (imageAccept != null) {

                resourceId = R.id.imageEmpty;
                MaterialTextView imageEmpty = (MaterialTextView) ViewBindingFinder.findChildView(resourceId, root);
                if (imageEmpty != null) {

                    resourceId = R.id.imageLoading;
                    ProcessingIndicator imageLoading = (ProcessingIndicator) ViewBindingFinder.findChildView(resourceId, root);
                    if (imageLoading != null) {

                        resourceId = R.id.imagePreview;
                        AppCompatImageView imagePreview = (AppCompatImageView) ViewBindingFinder.findChildView(resourceId, root);
                        if (imagePreview != null) {

                            resourceId = R.id.imagesList;
                            RecyclerView imagesList = (RecyclerView) ViewBindingFinder.findChildView(resourceId, root);
                            if (imagesList != null) {

                                // The root is cast to ConstraintLayout only after all six children
                                // are found; a different root type fails with ClassCastException
                                // rather than the missing-view message.
                                RibChoosePictureBinding binding = new RibChoosePictureBinding((ConstraintLayout)root, close, imageAccept, imageEmpty, imageLoading, imagePreview, imagesList);
                                return new ChoosePictureView(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For a missing image list, the message ends
        // with the package-qualified id/imagesList name.
        String str = root.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

}
