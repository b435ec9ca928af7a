package app.signup.photo;

/**
 * Consumer that ignores every event it receives.
 */
public final class NoOpConsumer implements io.reactivex.functions.Consumer<SignupSetPhotoEvent> {
    /**
     * Events sent to the interactor's output end here and are dropped when the dependencies supply
     * this consumer.
     */
    @Override
    public final void accept(SignupSetPhotoEvent event) {
    }
}
