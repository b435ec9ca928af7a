// Stand-in for android-maps-utils' IconGenerator (not served): draws a content view on a background into a marker bitmap.
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class IconGenerator {
    private final Context context;
    private final FrameLayout container;
    private TextView textView;

    public IconGenerator(Context context) {
        this.context = context;
        // Starts as an empty frame with no background here; the library's starts with a text view
        // on a white bubble, so makeIcon(text) shows text without setContentView.
        container = new FrameLayout(context);
    }

    /** The view drawn; its text view with id amu_text, if any, shows makeIcon's text. */
    public void setContentView(View contentView) {
        container.removeAllViews();
        container.addView(contentView);
        View text = container.findViewById(com.privovik.SquireHobokenHair.R.id.amu_text);
        textView = text instanceof TextView ? (TextView) text : null;
    }

    public void setBackground(Drawable background) {
        container.setBackground(background);
    }

    public void setTextAppearance(Context context, int resId) {
        if (textView != null) {
            textView.setTextAppearance(context, resId);
        }
    }

    public void setTextAppearance(int resId) {
        setTextAppearance(context, resId);
    }

    public Bitmap makeIcon(CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
        return makeIcon();
    }

    public Bitmap makeIcon() {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(spec, spec);
        int width = Math.max(1, container.getMeasuredWidth());
        int height = Math.max(1, container.getMeasuredHeight());
        container.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(bitmap));
        return bitmap;
    }
}
