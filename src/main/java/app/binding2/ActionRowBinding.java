package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.privovik.squireui.buttons.OutlineButton;
import com.google.android.material.textview.MaterialTextView;

import f5.a_2;

public final class ActionRowBinding implements a_2 {
    public final LinearLayout rootLayout;

    /**
     * The LinearLayout passed first becomes the root view that getRoot returns to callers.
     */
    public ActionRowBinding(LinearLayout linearLayout, OutlineButton outlineButton, ImageView imageView, MaterialTextView materialTextView) {
        this.rootLayout = linearLayout;
    }

    @Override // f5.a_2
    public final View getRoot() {
        return this.rootLayout;
    }
}
