/*
 * Asks the title and description views of a checkable card to lay out again.
 * BindUnavailableDayAction registers it as a one-shot pre-draw action after setting their texts.
 */
package app.booking.chooseTime2;

import android.view.View;

import app.binding3.CheckableCardBinding;

public final class RequestLayoutRunnable implements Runnable {
    public final CheckableCardBinding holder;

    public RequestLayoutRunnable(View view, CheckableCardBinding checkableCardBinding) {
        this.holder = checkableCardBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.holder.title.requestLayout();
        this.holder.description.requestLayout();
    }
}
