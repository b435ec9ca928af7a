package androidx.appcompat.widget;

import android.graphics.drawable.Animatable;

/**
 * The app's shared runnable: kind selects what it does with its target. 5 starts an animatable
 * drawable again; 4 dismisses the error dialog whose display time is up.
 */
public final class p1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public p1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                ((dialog.ErrorDialogController) this.target).dismiss();
                return;
            case 5:
                ((Animatable) this.target).start();
                return;
            default:
                return;
        }
    }
}
