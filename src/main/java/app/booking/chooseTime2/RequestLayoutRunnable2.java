/*
 * Queued work that asks the title and description views of a checkable card to lay out again;
 * CardItemBinder runs it just before a draw.
 */
package app.booking.chooseTime2;

import android.view.View;

import app.binding3.CheckableCardBinding;

public final class RequestLayoutRunnable2 implements Runnable {
    public final CheckableCardBinding binding;

    public RequestLayoutRunnable2(View view, CheckableCardBinding checkableCardBinding) {
        this.binding = checkableCardBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.binding.title.requestLayout();
        this.binding.description.requestLayout();
    }
}
