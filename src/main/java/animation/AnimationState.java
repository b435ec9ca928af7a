package animation;

/** The running state of one animation: whether it currently plays backwards. */
public final class AnimationState {
    public boolean reversed;
}
