/*
 * Finishes the root router when run, so the interactor's router must already have been set.
 */
package app.booking2;

public final class RouterRunnable implements Runnable {
    public final RootInteractor $this_with;

    @Override
    public final void run() {
        $this_with.getRouter().finish();
    }

    public RouterRunnable(RootInteractor rootInteractor) {
        this.$this_with = rootInteractor;
    }
}
