package android.support.v4.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shared helpers of the app's views and data classes: inflating a layout for a parent, starting a
 * toString text, folding a value into a hash code.
 */
public final class d_2 {
    private d_2() {
    }

    /** Inflates the layout with the parent's inflater. */
    public static View d(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /** A builder holding the five parts one after another. */
    public static StringBuilder g(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** Adds the value to the hash so far and multiplies by the factor. */
    public static int a(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
