/*
 * Runnable that asks the given BaseInputView to take input focus when run, so a focus request can
 * be posted and run later.
 */
package cardinput.delegates;

import listeners.BaseInputView;

public final class DeferredRunnable implements Runnable {
    public final BaseInputView task;

    public DeferredRunnable(BaseInputView baseInputView) {
        this.task = baseInputView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.task.requestInputFocus();
    }
}
