/*
 * An RxJava error consumer that passes each Throwable it receives to the shared AppLogger
 * instance.
 */
package app.errors2;

import io.reactivex.functions.Consumer;
import logging.AppLogger;

public final class ErrorLogger implements Consumer<Throwable> {
    public ErrorLogger() {
    }

    @Override // consumers.Consumer
    public final void accept(Throwable throwable) {
        AppLogger.INSTANCE.log(throwable);
    }
}
