/*
 * Gives typed access to the picture-choosing screen's views, which are found elsewhere and handed
 * to the constructor. Three of the views are each held under two field names, so both spellings
 * reach one object.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.SquareButton;
import com.privovik.squireui.indicators.ProcessingIndicator;

/**
 * Binding of rib_choose_picture: the gallery grid, the chosen image's preview, the empty text, the
 * loading indicator and the accept and close buttons. The view calls close closeButton,
 * imageLoading loadingView and imagePreview selectedImageView.
 */
public final class RibChoosePictureBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Same object as closeButton, since the constructor assigns both from one parameter.
     */
    public final CloseButton close;

    public final CloseButton closeButton;

    public final SquareButton imageAccept;

    public final TextView imageEmpty;

    public final ProcessingIndicator imageLoading;

    public final ProcessingIndicator loadingView;

    public final AppCompatImageView imagePreview;

    public final AppCompatImageView selectedImageView;

    public final RecyclerView imagesList;

    /**
     * Takes seven views but fills ten fields, because close, imageLoading and imagePreview are
     * each stored twice. The fields are final, so each pair stays the same instance for the
     * binding's life.
     */
    public RibChoosePictureBinding(ConstraintLayout root, CloseButton close, SquareButton imageAccept,
            TextView imageEmpty, ProcessingIndicator imageLoading, AppCompatImageView imagePreview,
            RecyclerView imagesList) {
        this.root = root;
        this.close = close;
        this.closeButton = close;
        this.imageAccept = imageAccept;
        this.imageEmpty = imageEmpty;
        this.imageLoading = imageLoading;
        this.loadingView = imageLoading;
        this.imagePreview = imagePreview;
        this.selectedImageView = imagePreview;
        this.imagesList = imagesList;
    }

    /**
     * Hands back the ConstraintLayout typed as a plain View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
