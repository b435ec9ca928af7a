package authflow;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Logs a failed call's error to the given tree and swallows it.
 */
public final class ErrorLogConsumer implements Consumer<Throwable> {
    public final Timber.Tree tree;
    public final int kind;

    public ErrorLogConsumer(Timber.Tree tree, int kind) {
        this.tree = tree;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        this.tree.e(error);
    }
}
