/*
 * An Rx consumer whose behaviour is fixed by the type given at construction. RootInteractor passes
 * type 1 as the error callback of its 401 notifier subscription.
 */
package app.booking2;

import logging.AppLogger;

import io.reactivex.functions.Consumer;

/** Type 0 ignores root output; any other type logs the received error. */
public final class ConsumerHandler implements Consumer {
    public final int type;

    public ConsumerHandler(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Object t) {
        switch (type) {
            case 0:
                {
                    // The cast still runs, so a value that is not a RootBase throws
                    // ClassCastException even though type 0 does nothing with it.
                    RootRouterContract.RootBase output = (RootRouterContract.RootBase) t;
                    return;
                }
            default:
                {
                    Throwable error = (Throwable) t;
                    AppLogger.INSTANCE.logError(error);
                    return;
                }
        }
    }
}
