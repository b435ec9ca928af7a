package app.binding3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.PrimaryButton;

/**
 * Views of a booking screen with a submit button: the root and that button.
 */
public final class BookingBinding implements ViewBinding {
    public final View root;
    public final PrimaryButton submitButton;

    public BookingBinding(View root, PrimaryButton submitButton) {
        this.root = root;
        this.submitButton = submitButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
