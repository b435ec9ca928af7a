package app.di;

import com.privovik.squire.android.app.SquireApp;
import com.privovik.squire.data.network.error.RetrofitException;

import app.home.HomeEvents;
import logging.AppLogger;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error consumer with two variants.
 *
 * Variant 0 handles errors that RxJava could not deliver. RxJava forwards such errors as UndeliverableExceptions
 * to the default error handler; this consumer unwraps them and, for CompositeExceptions, picks out the first
 * RetrofitException. RetrofitExceptions and InterruptedExceptions are ignored, anything else is passed to the
 * current thread's uncaught exception handler.
 *
 * Any other variant logs the error.
 */
public final class ErrorConsumer implements Consumer<Throwable> {

    /**
     * 0 selects the undeliverable-error handling. Any other value only logs.
     */
    public final int variant;

    public ErrorConsumer(int variant) {
        this.variant = variant;
    }

    @Override
    public void accept(final Throwable e) {
        switch (variant) {
            case 0: {
                SquireApp.Companion companion = SquireApp.Companion;
                Intrinsics.checkNotNullParameter(e, "e");
                Throwable realCause;
                if (e instanceof UndeliverableException) {
                    // getCause can be null. A null realCause matches neither check below, so the
                    // error is forwarded to the handler.
                    realCause = e.getCause();
                } else {
                    realCause = e;
                }
                if (realCause instanceof CompositeException) {
                    // Only the first RetrofitException in the composite is kept. If there is none,
                    // the composite itself stays as realCause and gets forwarded.
                    Iterable exceptions = ((CompositeException) realCause).getExceptions();
                    Intrinsics.checkNotNullExpressionValue(exceptions, "realCause.exceptions");
                    Iterator it = exceptions.iterator();
                    Object match = null;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (((Throwable) next) instanceof RetrofitException) {
                            match = next;
                            break;
                        }
                    }
                    Throwable retrofitException = (Throwable) match;
                    if (retrofitException != null) {
                        realCause = retrofitException;
                    }
                }

                // Network errors and interruptions are dropped here without logging.
                if (!(realCause instanceof RetrofitException) && !(realCause instanceof InterruptedException)) {
                    final Thread.UncaughtExceptionHandler defaultHandler = Thread.currentThread().getUncaughtExceptionHandler();
                    if (defaultHandler != null) {
                        // The original e is passed, not realCause, so the handler still sees the
                        // UndeliverableException wrapper.
                        defaultHandler.uncaughtException(Thread.currentThread(), e);
                    }
                }
                return;
            }
            default: {
                int eventCount = HomeEvents.eventCount;
                AppLogger.INSTANCE.logError(e);
                return;
            }
        }
    }
}
